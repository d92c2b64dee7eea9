// Stand-in for Lottie's Logger, which app/core/ImageAssetManager.java and InstanceIdClient.java
// call; only warning.
package logging;

import android.util.Log;

public final class Logger {
    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
