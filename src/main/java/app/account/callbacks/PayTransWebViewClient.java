/*
 * WebView callbacks for the payment detail screen, with behaviour switched by mode. Mode 0 keeps
 * every link inside the WebView, drives the activity's progressBar from page start to page finish,
 * and shows a toast on load errors. Any other mode leaves loading to the default WebViewClient,
 * except that a finished page with an empty URL sends the user to MainActivity and closes the
 * screen.
 */
package app.account.callbacks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.ui.account.PayTransDetailActivity;

public class PayTransWebViewClient extends WebViewClient {
    /**
     * Only 0 has its own branches; every other value takes the default branches.
     */
    public int mode;
    public final PayTransDetailActivity activity;

    public PayTransWebViewClient(PayTransDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 0:
                // Loading the URL here and returning true keeps navigation inside this WebView
                // rather than passing it to another app.
                view.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                activity.progressBar.setVisibility(View.VISIBLE);
                // The bar restarts at 0 for each page and is hidden again at 100 when the page
                // finishes.
                activity.progressBar.setProgress(0);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                activity.progressBar.setVisibility(View.GONE);
                activity.progressBar.setProgress(100);
                // bringToFront raises the WebView above its sibling views in the parent once the
                // page has loaded.
                view.bringToFront();
                break;
            default:
                Log.d("ContentValues", "onPageFinished url: " + url);
                // Same empty-URL rule as the JavaScript bridge: leave for MainActivity and finish
                // this activity.
                if (url.equals("")) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    super.onPageFinished(view, url);
                }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (mode) {
            case 0:
                Toast.makeText(activity, "خطایی رخ داده!", Toast.LENGTH_SHORT).show();
                activity.progressBar.setVisibility(View.GONE);
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    // Always uses mode 1; the listener argument is not used
    public PayTransWebViewClient(PayTransDetailActivity activity, PayTransButtonListener listener) {
        this.mode = 1;
        this.activity = activity;
    }
}
