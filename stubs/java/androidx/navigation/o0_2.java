// Stand-in for an R8-renamed class of navigation (NavViewModelStoreProvider), used by app/navigation/ServiceLocator.java.
package androidx.navigation;

public interface o0_2 {
}
