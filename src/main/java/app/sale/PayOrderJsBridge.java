/*
 * Bridge object exposed to the pay-order page's JavaScript. The page reports URL changes through
 * onUrlChange, and a matching URL sends the user back to MainActivity.
 */
package app.sale;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;

public class PayOrderJsBridge {
    public final PayOrderListAdapterActivity activity;

    public PayOrderJsBridge(PayOrderListAdapterActivity activity, PayOrderClickListener clickListener) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onUrlChange(String url) {
        Log.d("hydrated", "onUrlChange" + url);
        if (url.equals("")) {
            // Finishing the pay-order activity after launching MainActivity removes it from the
            // back stack.
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        }
    }
}
