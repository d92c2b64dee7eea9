/*
 * Receives the push-notification token through UserSubscriptionListener and logs it at info and
 * error level. One constructor stores the given PasswordLoginClickListener in target. The other
 * stores a Picasso LruCache sized from the device's memory class.
 */
package app.listeners;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.squareup.picasso.LruCache;

import com.najva.sdk.UserSubscriptionListener;

import text.SharedText;

public class NajvaSubscriptionListener implements UserSubscriptionListener{
    public final Object target;

    public NajvaSubscriptionListener(Context context) {
        // Value unused.
        StringBuilder sharedBuilder = SharedText.builder;
        // For example, a memory class of 256 MB gives 256 × 1048576 / 7 = 38347922 bytes. The long
        // factor keeps the product from overflowing int for memory classes of 2048 MB and above.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // One seventh of the app's memory class (large heap if requested), in bytes.
        int maxSize = (int) (((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass()) * 1048576L / 7L);
        this.target = new LruCache(maxSize);
    }

    @Override
    public void onUserSubscribed(String token) {
        Log.i("NajvaClient 1", "Token: "+token);
        Log.e("NajvaClient 2", "Token: "+token);
    }

    /**
     * Used by PasswordLoginClickListener when it registers with NajvaClient.
     */
    public NajvaSubscriptionListener(PasswordLoginClickListener listener) {
        target = listener;
    }
}
