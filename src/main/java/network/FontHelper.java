package network;

import android.content.Context;
import android.graphics.Typeface;

import androidx.biometric.BiometricManager;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the app's Volley request queue and loads fonts.
 */
public class FontHelper {
    private static RequestQueue requestQueue;
    private static Context queueContext;

    /** The one request queue of the running application; a new application gets a new queue. */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        Context app = context.getApplicationContext();
        if (requestQueue == null || queueContext != app) {
            if (requestQueue != null) {
                requestQueue.stop();
            }
            requestQueue = Volley.newRequestQueue(app);
            queueContext = app;
        }
        return requestQueue;
    }

    public static Typeface getFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    /** Whether a biometric prompt may ask for this combination of authenticators (0: the default). */
    public static boolean isSupportedAuthenticators(int authenticators) {
        int strong = BiometricManager.Authenticators.BIOMETRIC_STRONG;
        int weak = BiometricManager.Authenticators.BIOMETRIC_WEAK;
        int credential = BiometricManager.Authenticators.DEVICE_CREDENTIAL;
        if (authenticators == 0 || authenticators == strong || authenticators == weak
                || authenticators == (weak | credential)) {
            return true;
        }
        if (authenticators == (strong | credential)) {
            return android.os.Build.VERSION.SDK_INT < 28 || android.os.Build.VERSION.SDK_INT > 29;
        }
        return false;
    }
}
