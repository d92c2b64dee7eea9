// Stand-in for an R8-renamed class of navigation (NavType), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

public class n0_2 {
}
