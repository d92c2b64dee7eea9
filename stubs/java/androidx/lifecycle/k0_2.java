// Stand-in for an R8-renamed interface of lifecycle (ViewModelProvider.Factory), which app/navigation/ServiceLocator.java checks.
package androidx.lifecycle;

public interface k0_2 {
}
