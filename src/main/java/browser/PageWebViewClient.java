package browser;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.evrato.EvratoFragment;
import ir.sydebex.Customers.ui.service.WebViewNewsActivity;

/**
 * The web view client of the app's web pages; the mode says whose page it is (modes and their
 * screens: each case names them). A mode without a case gets the default handling.
 */
public class PageWebViewClient extends WebViewClient {
    public final Object owner;
    public final int mode;

    public PageWebViewClient(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (mode) {
            case 1:
            case 2:
            case 3:
                // the menu page, the news page and the evrato tab keep their links in their own web view
                view.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (mode) {
            case 1:
                // the bar that the chrome client hid at 100% shows again for the next page
                super.onPageStarted(view, url, favicon);
                ((WebViewMenuActivity) owner).progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                super.onPageStarted(view, url, favicon);
                ((WebViewNewsActivity) owner).progressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                super.onPageStarted(view, url, favicon);
                ((EvratoFragment) owner).progressBar.setVisibility(View.VISIBLE);
                break;
            default:
                super.onPageStarted(view, url, favicon);
                break;
        }
    }
}
