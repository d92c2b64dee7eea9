// Stand-in for fragment's FragmentStrictMode.Policy (listener), used by app/campaign/TaskRunnable.java.
package type;

public class PolicyHolder {
    public Listener listener;

    public interface Listener {
        void onViolation(Violation violation);
    }
}
