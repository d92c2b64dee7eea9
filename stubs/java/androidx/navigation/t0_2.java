// Stand-in for an R8-renamed class of navigation (NavigatorProvider: c = the name cache), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

import java.util.LinkedHashMap;
import java.util.Map;

public class t0_2 {
    public static final Map c = new LinkedHashMap();
}
