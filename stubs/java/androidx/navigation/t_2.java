// Stand-in for an R8-renamed class of navigation (NavController), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

public class t_2 {
}
