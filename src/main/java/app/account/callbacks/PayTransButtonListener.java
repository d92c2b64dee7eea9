/*
 * Click handler for buttons on the payment detail screen; the action code fixed at construction
 * picks which screen opens.
 */
package app.account.callbacks;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.account.PayTransDetailActivity;

public class PayTransButtonListener implements View.OnClickListener {
    public final int action;
    public final PayTransDetailActivity activity;

    public PayTransButtonListener(PayTransDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // Action 0 opens MenuActivity on top of the current stack; every other value takes the
            // default branch to MainActivity.
            case 0:
                Intent intent = new Intent(activity, MenuActivity.class);
                activity.startActivity(intent);
                break;
            default:
                Intent intentTwo = new Intent(activity, MainActivity.class);
                // NEW_TASK with CLEAR_TASK discards the current task, so Back from MainActivity
                // cannot return to the payment screen.
                intentTwo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intentTwo);
                break;
        }
    }
}
