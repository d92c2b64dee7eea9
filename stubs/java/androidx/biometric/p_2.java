// Stand-in for an R8-renamed class of biometric (BiometricFragment: j0 = its host, e() = fragment manager, p0 = show the dialog for a view model), used by app/campaign/TaskRunnable.java.
package androidx.biometric;

public class p_2 {
    public Host j0 = new Host();

    public static class Host {
        public Dialogs e() {
            return new Dialogs();
        }
    }

    public static class Dialogs {
        public void p0(u_2 viewModel) {
        }
    }
}
