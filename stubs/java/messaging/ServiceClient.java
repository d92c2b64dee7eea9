// Stand-in for firebase-iid's Rpc client, which app/core/InstanceIdClient.java builds.
package messaging;

import android.content.Context;

public class ServiceClient {
    public ServiceClient(Context context, device.AppMetadata metadata) {
    }
}
