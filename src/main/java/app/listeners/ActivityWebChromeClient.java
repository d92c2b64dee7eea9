/*
 * Routes WebView page events to one of several hosting screens, chosen by an integer code.
 * onPermissionRequest hands each request to a UiTask posted on the host activity's UI thread.
 * onProgressChanged copies load progress into the host's progress field and progress bar, and at
 * 100 it hides the bar and, for the activity hosts, raises the WebView. The host is held as a
 * plain Object, so hostType must match its real class: each branch casts host, and a mismatch
 * throws ClassCastException on the first callback.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ads.support.UiTask;

import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.account.PayTransDetailActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;
import ir.sydebex.Customers.ui.service.WebViewNewsActivity;
import ir.sydebex.Customers.ui.evrato.EvratoFragment;

public class ActivityWebChromeClient extends WebChromeClient {

    /**
     * Selects the branch in both callbacks: 0 WebViewMenuActivity, 1 PayTransDetailActivity, 2
     * PayOrderListAdapterActivity, 3 WebViewNewsActivity. Any other value is treated as an
     * EvratoFragment for progress and gets the default permission handling.
     */
    public final int hostType;
    public final Object host;

    public ActivityWebChromeClient(Object host, int hostType) {
        super();
        this.hostType = hostType;
        this.host = host;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // Each activity host posts a UiTask carrying this client, the request and a host-specific
        // code from 23 to 26. This method itself neither grants nor denies the request.
        switch (hostType) {
            case 0:
                Log.d("ContentValues", "onPermissionRequest");
                ((WebViewMenuActivity) host).runOnUiThread(new UiTask(this, request, 23));
                break;
            case 1:
                Log.d("ContentValues", "onPermissionRequest");
                ((PayTransDetailActivity) host).runOnUiThread(new UiTask(this, request, 24));
                break;
            case 2:
                Log.d("ContentValues", "onPermissionRequest");
                ((PayOrderListAdapterActivity) host).runOnUiThread(new UiTask(this, request, 25));
                break;
            case 3:
                Log.d("ContentValues", "onPermissionRequest");
                ((WebViewNewsActivity) host).runOnUiThread(new UiTask(this, request, 26));
                break;
            default:
                // Other host types get WebChromeClient's default handling, which denies the
                // request.
                super.onPermissionRequest(request);
                break;
        }

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Each case stores newProgress, from 0 to 100, in the host's own field, updates the bar,
        // then reads the field back for the completion test, so the value checked is the one just
        // stored.
        switch (hostType) {
            case 0:
                ((WebViewMenuActivity) host).counter = newProgress;

                ((WebViewMenuActivity) host).progressBar.setProgress(newProgress);
                Log.e("Load_progress CLASS", String.valueOf(((WebViewMenuActivity) host).counter));
                // Only the exact value 100 counts as done; for example, 99 leaves the bar visible.
                // At 100 the WebView is brought in front of its siblings and the bar is removed
                // from layout with GONE.
                if (((WebViewMenuActivity) host).counter == 100) {
                    view.bringToFront();
                    ((WebViewMenuActivity) host).progressBar.setVisibility(View.GONE);
                }
                break;
            case 1:
                ((PayTransDetailActivity) host).loadState = newProgress;
                ((PayTransDetailActivity) host).progressBar.setProgress(newProgress);
                if (((PayTransDetailActivity) host).loadState == 100) {
                    view.bringToFront();
                    ((PayTransDetailActivity) host).progressBar.setVisibility(View.GONE);
                }
                break;
            case 2:
                ((PayOrderListAdapterActivity) host).loadCount = newProgress;
                ((PayOrderListAdapterActivity) host).progressBar.setProgress(newProgress);
                Log.e("Load_progress CLASS", String.valueOf(((PayOrderListAdapterActivity) host).loadCount));
                if (((PayOrderListAdapterActivity) host).loadCount == 100) {
                    view.bringToFront();
                    ((PayOrderListAdapterActivity) host).progressBar.setVisibility(View.GONE);
                }
                break;
            case 3:
                ((WebViewNewsActivity) host).loadProgress = newProgress;

                ((WebViewNewsActivity) host).progressBar.setProgress(newProgress);
                Log.e("Load_progress CLASS", String.valueOf(((WebViewNewsActivity) host).loadProgress));
                if (((WebViewNewsActivity) host).loadProgress == 100) {
                    view.bringToFront();
                    ((WebViewNewsActivity) host).progressBar.setVisibility(View.GONE);
                }
                break;
            default:
            ((EvratoFragment) host).progressBar.setProgress(newProgress);
            if (newProgress == 100) {
                ((EvratoFragment) host).progressBar.setVisibility(View.GONE);
            }
            break;
        }

    }
}
