package base;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.listeners.DispatchRunnable;

import ir.sydebex.Customers.SplashActivity;
import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;

/**
 * The click listener of the screens' menu and back buttons; the mode says which screen's button it
 * is (modes and their screens: /work/coord/DECISIONS.md).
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
            case 10:
                // Main screen's toolbar menu icon: opens the side menu.
                MainActivity main = (MainActivity) owner;
                main.startActivity(new Intent(main, MenuActivity.class));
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
            default:
                break;
        }
    }
}
