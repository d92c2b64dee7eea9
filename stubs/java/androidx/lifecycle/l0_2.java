// Stand-in for an R8-renamed class of lifecycle (ViewModelProvider.KeyedFactory: a = create, b = onRequery), used by app/navigation/ServiceLocator.java.
package androidx.lifecycle;

public abstract class l0_2 implements k0_2 {
    public abstract i0_2 a(String key, Class modelClass);

    public void b(i0_2 viewModel) {
    }
}
