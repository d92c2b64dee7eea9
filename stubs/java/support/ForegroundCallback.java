// Stand-in for firebase-iid's token result continuation, which app/core/InstanceIdClient.java passes.
package support;

public class ForegroundCallback {
    public ForegroundCallback(Object owner) {
    }
}
