// Stand-in for an R8-renamed class of navigation (Navigator.Name), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface q0_2 {
    String value();
}
