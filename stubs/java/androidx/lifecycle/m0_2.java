// Stand-in for an R8-renamed class of lifecycle (ViewModelStore: a = its map), used by app/navigation/ServiceLocator.java.
package androidx.lifecycle;

import java.util.HashMap;

public class m0_2 {
    public final HashMap a = new HashMap();
}
