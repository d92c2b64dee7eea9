package app.listeners;

import android.content.Intent;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.SplashActivity;
import app.account.callbacks.AccountMenuResponseListener2;
import app.callbacks.ServiceMenuResponseListener;
import app.callbacks.ServiceMenuResponseListener2;
import app.callbacks.ServiceResponseListener;
import app.sale.MenusResponseListener;
import app.sale.SaleMenuResponseListener;
import app.sale.SaleResponseListener;
import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.account.PayTransDetailActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;

/**
 * The delayed actions of the screens and their response listeners; the mode says whose action it
 * is (each case names its owner).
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
            case 4:
                // the account menus are asked for again after a failed refresh
                ((AccountMenuResponseListener2) owner).fragment.loadApplicationMenus();
                break;
            case 5:
                // the payment page, as mode 2
                ((PayTransDetailActivity) owner).webView.clearHistory();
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
            case 10:
                // The service grid's first load (with the spinner) again.
                ((ServiceMenuResponseListener) owner).fragment.getMenus();
                break;
            case 11:
                // The service grid's background refresh again.
                ((ServiceResponseListener) owner).fragment.reload();
                break;
            case 12:
                // The service slider's request again.
                ((ServiceMenuResponseListener2) owner).fragment.retryLoad();
                break;
            default:
                break;
        }
    }
}
