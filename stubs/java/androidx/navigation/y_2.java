// Stand-in for an R8-renamed class of navigation (NavDestination), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

public class y_2 {
}
