/*
 * Click handler for the web-view menu screen. Mode 0 opens MenuActivity on top of the current
 * stack; any other mode restarts at MainActivity with the task cleared.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.WebViewMenuActivity;

public class WebViewMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final WebViewMenuActivity activity;

    public WebViewMenuClickListener(WebViewMenuActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {

        switch (mode) {
            case 0:
                // No flags are set, so Back from MenuActivity returns to this web view.
                Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                break;
            default:
                Intent intent1 = new Intent(activity, MainActivity.class);
                // Clearing the task drops this screen and everything under it, leaving
                // MainActivity as the only entry.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent1);
                break;
        }
    }
}
