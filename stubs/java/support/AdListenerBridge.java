// Stand-in for the ads SDK's AdListener wrapper, which app/core/InstanceIdClient.java builds.
package support;

public class AdListenerBridge {
    public AdListenerBridge(Object listener) {
    }
}
