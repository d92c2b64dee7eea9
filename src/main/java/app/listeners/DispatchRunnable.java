package app.listeners;

import android.content.Intent;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;
import ir.sydebex.Customers.SplashActivity;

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
            default:
                break;
        }
    }
}
