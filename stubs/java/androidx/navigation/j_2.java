// Stand-in for an R8-renamed class of navigation (NavBackStackEntry), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

public class j_2 {
    public j_2(Context context, y_2 destination, Bundle arguments, androidx.lifecycle.o_2 lifecycle,
            o0_2 storeProvider, String id, Bundle savedState) {
    }
}
