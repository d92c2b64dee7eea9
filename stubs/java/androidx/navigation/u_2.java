// Stand-in for an R8-renamed class of navigation (NavControllerViewModel: e = its factory), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

public class u_2 extends androidx.lifecycle.i0_2 {
    public static final androidx.lifecycle.k0_2 e = null;
}
