/*
 * Routes menu buttons by the action code given at construction: 0 opens ContactUsActivity, 1
 * AboutUsActivity, 2 AbleFingerPrintActivity and 3 UpdateActivity, each on top of the menu so Back
 * returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.AbleFingerPrintActivity;
import ir.sydebex.Customers.AboutUsActivity;
import ir.sydebex.Customers.ContactUsActivity;
import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.UpdateActivity;

public class MenuClickListener implements View.OnClickListener {
    /**
     * One listener per button; the value never changes after construction.
     */
    public final int action;
    public final MenuActivity activity;

    public MenuClickListener(MenuActivity activity, int action) {
        this.action =  action;
        this.activity = activity;
    }


    @Override
    public void onClick(View v){
        switch(action) {
            case 0: {
                Intent intent = new Intent(activity, ContactUsActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Intent intent = new Intent(activity, AboutUsActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(activity, AbleFingerPrintActivity.class);
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(intent);
                break;
            }
            // Any other code, e.g. 4 or -1, starts MainActivity in a cleared new task and finishes
            // the menu, leaving MainActivity alone in the stack.
            default:
                Intent i = new Intent(activity, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                activity.finish();
                break;
        }
    }
}
