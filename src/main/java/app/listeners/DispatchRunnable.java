package app.listeners;

import android.content.Intent;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.SplashActivity;
import app.sale.MenusResponseListener;
import app.sale.SaleMenuResponseListener;
import app.sale.SaleResponseListener;
import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;

/**
 * The delayed actions of the screens and their response listeners; the mode says whose action it
 * is (modes and their owners: /work/coord/DECISIONS.md).
 */
public class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int mode;

    public DispatchRunnable(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Splash delay over: the PIN screen once a PIN was saved in the settings, else login.
                SplashActivity splash = (SplashActivity) owner;
                Class<?> next = splash.loginViaPasswordTxt.equals("deactive") ? LoginActivity.class : SavedPassLoginActivity.class;
                splash.startActivity(new Intent(splash, next));
                splash.finish();
                break;
            }
            case 2:
                // a second after the page was asked for: the history cleared before loadUrl
                // can't drop that load, so it is cleared again here
                ((WebViewMenuActivity) owner).webView.clearHistory();
                break;
            case 6:
                ((PayOrderListAdapterActivity) owner).webView.clearHistory();
                break;
            case 7:
                ((MenusResponseListener) owner).saleFragment.fetchSliderImages();
                break;
            case 8:
                ((SaleResponseListener) owner).fragment.loadMenus();
                break;
            case 9:
                ((SaleMenuResponseListener) owner).fragment.refreshMenus();
                break;
            default:
                break;
        }
    }
}
