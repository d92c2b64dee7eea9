package base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.listeners.DispatchRunnable;

import ir.sydebex.Customers.SplashActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.service.ServiceFragment;

/**
 * The click listener of the screens' menu and back buttons; the mode says which screen's button it
 * is (each case names its screens).
 */
public class MenuClickListener implements View.OnClickListener {
    public final Object owner;
    public final int mode;

    public MenuClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 8:
            case 9:
                // About us, Contact us: back to the menu they were opened from.
                ((ComponentActivity) owner).getOnBackPressedDispatcher().onBackPressed();
                break;
            case 11: {
                // Splash retry row: once a network is up, the splash goes on as when it starts online.
                SplashActivity splash = (SplashActivity) owner;
                if (splash.isNetworkAvailable()) {
                    splash.tryAgainLayout.setVisibility(View.GONE);
                    splash.lottieView.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new DispatchRunnable(splash, 0), 7000L);
                }
                break;
            }
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
                // The menu icon of the main screen, the transaction report, the account, orders and
                // service screens: opens the side menu.
                ((Activity) owner).startActivity(new Intent((Activity) owner, MenuActivity.class));
                break;
            case 23: {
                // The service tab's menu icon.
                ServiceFragment fragment = (ServiceFragment) owner;
                fragment.startActivity(new Intent(fragment.getActivity(), MenuActivity.class));
                break;
            }
            default:
                break;
        }
    }
}
