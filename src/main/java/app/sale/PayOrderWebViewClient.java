/*
 * WebViewClient for the pay-order activity whose behaviour is picked by mode. Mode 0 drives the
 * activity's progress bar through page start and finish, shows a toast on load errors and keeps
 * every link inside the same WebView. Any other mode keeps the WebView defaults, except that a
 * finished page whose URL matches sends the user to MainActivity. The second constructor always
 * selects the non-zero behaviour.
 */
package app.sale;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;

public class PayOrderWebViewClient extends WebViewClient {
    public final PayOrderListAdapterActivity activity;
    public int mode;

    public PayOrderWebViewClient(PayOrderListAdapterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public PayOrderWebViewClient(PayOrderListAdapterActivity activity, PayOrderClickListener clickListener) {
        // Mode is fixed at 1 here, so pages loaded with this client never touch the progress bar.
        this.mode = 1;
        this.activity = activity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, url, bitmap);
                this.activity.progressBar.setVisibility(0);
                this.activity.progressBar.setProgress(0);
                return;
            default:
                super.onPageStarted(view, url, bitmap);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                this.activity.progressBar.setVisibility(8);
                this.activity.progressBar.setProgress(100);
                // The WebView is raised above its sibling views once the page is ready.
                view.bringToFront();
                return;
            default:
                Log.d("ContentValues", "onPageFinished url: " + url);
                if (url.equals("")) {
                    // On this path the pay-order activity finishes after starting MainActivity,
                    // and super.onPageFinished is skipped.
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    this.activity.finish();
                    return;
                }
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView view, int i, String description, String failingUrl) {
        switch (this.mode) {
            case 0:
                Toast.makeText(this.activity, "خطایی رخ داده!", Toast.LENGTH_SHORT).show();
                this.activity.progressBar.setVisibility(8);
                return;
            default:
                super.onReceivedError(view, i, description, failingUrl);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
