// Stand-in for Firebase's FirebaseApp (checkAlive, context, options.appId), used by app/core/InstanceIdClient.java.
package runtime;

import android.content.Context;

public class AppHandle {
    public Context context;
    public final Options options = new Options();
    public boolean deleted;

    public void checkAlive() {
        if (deleted) throw new IllegalStateException("FirebaseApp was deleted");
    }

    public static class Options {
        public String appId;
    }
}
