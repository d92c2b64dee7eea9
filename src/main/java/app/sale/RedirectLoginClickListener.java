/*
 * Confirm handler for OrdersErrorListener's dialog. It sends the user to a login screen chosen by
 * the activity's ablePasswordStatus.
 */
package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class RedirectLoginClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersErrorListener owner;

    public RedirectLoginClickListener(OrdersErrorListener errorListener) {
        this.owner = errorListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        Intent intent;
        // The literal comes first, so a null status does not throw. Null, or any value other than
        // deactive, picks SavedPassLoginActivity.
        if ("deactive".equals(this.owner.activity.ablePasswordStatus)) {
            intent = new Intent(this.owner.activity, LoginActivity.class);
        } else {
            intent = new Intent(this.owner.activity, SavedPassLoginActivity.class);
        }
        intent.setFlags(268468224);
        this.owner.activity.startActivity(intent);
    }
}
