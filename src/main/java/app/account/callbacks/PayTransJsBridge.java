/*
 * Object exposed to page JavaScript in the payment WebView. The page reports URL changes through
 * onUrlChange, and an empty URL sends the user to MainActivity and closes the payment screen.
 */
package app.account.callbacks;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.ui.account.PayTransDetailActivity;

public class PayTransJsBridge {
    public final PayTransDetailActivity activity;

    public PayTransJsBridge(PayTransDetailActivity activity, PayTransButtonListener object) {
        this.activity = activity;
    }


    /**
     * The annotation makes this method callable from page script; WebView invokes such methods on
     * a background thread, not on the UI thread.
     */
    @JavascriptInterface
    public void onUrlChange(String url) {
        Log.d("hydrated", "onUrlChange" + url);
        if (url.equals("")) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
