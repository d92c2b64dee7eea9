/*
 * Click handler for the pay-order screen that opens the next activity according to the action code
 * given at construction.
 */
package app.sale;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.MainActivity;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;

public class PayOrderClickListener implements View.OnClickListener {
    public final int action;
    public final PayOrderListAdapterActivity activity;

    public PayOrderClickListener(PayOrderListAdapterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(View view) {
        // Action 0 opens MenuActivity and leaves the current screen in place. Any other code, for
        // example 1, opens MainActivity with the launch flags below instead.
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.activity, MenuActivity.class);
                this.activity.startActivity(intent);
                break;
            default:
                Intent intent2 = new Intent(this.activity, MainActivity.class);
                intent2.setFlags(268468224);
                this.activity.startActivity(intent2);
                break;
        }
    }
}
