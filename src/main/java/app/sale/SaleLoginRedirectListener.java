/*
 * Completes SaleErrorListener2's dialog flow. A confirm click reads ablePasswordStatus from the
 * fragment, reached through the owning error listener, and starts the chosen login screen from
 * that fragment.
 */
package app.sale;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

/**
 * Confirm handler for SaleErrorListener2's dialog. It picks LoginActivity or
 * SavedPassLoginActivity by the fragment's ablePasswordStatus.
 */
public class SaleLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final SaleErrorListener2 owner;

    public SaleLoginRedirectListener(SaleErrorListener2 errorListener) {
        this.owner = errorListener;
    }

    @Override
    public void onClick(SweetAlertDialog dialog_) {
        Intent intent;
        // A null ablePasswordStatus does not throw here. It leads to SavedPassLoginActivity, as
        // does any value other than deactive.
        if ("deactive".equals(this.owner.fragment.ablePasswordStatus)) {
            intent = new Intent(this.owner.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(this.owner.fragment.getActivity(), SavedPassLoginActivity.class);
        }
        intent.setFlags(268468224);
        this.owner.fragment.startActivity(intent);
    }
}
