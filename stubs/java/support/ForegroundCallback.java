// Stand-in for firebase-iid's token result continuation, which app/core/InstanceIdClient.java passes.
package support;

public class ForegroundCallback {
    public final Object owner;

    public ForegroundCallback(Object owner) {
        this.owner = owner;
    }
}
