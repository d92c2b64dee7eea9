package app.callbacks;

import android.content.Intent;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.SavedPassLoginActivity;

public class ServiceLoginRedirectListener implements SweetAlertDialog.OnSweetClickListener {
    public final ServiceErrorListener errorListener;

    public ServiceLoginRedirectListener(ServiceErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        Intent intent;

        // equals is called on the field, so a null loginStatus throws here. Any value other
        // than "deactive" opens the saved-password login.
        if (errorListener.fragment.loginStatus.equals("deactive")) {
            intent = new Intent(errorListener.fragment.getActivity(), LoginActivity.class);
        } else {
            intent = new Intent(errorListener.fragment.getActivity(), SavedPassLoginActivity.class);
        }

        // NEW_TASK with CLEAR_TASK drops the existing back stack, so Back cannot return to these
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        errorListener.fragment.startActivity(intent);
    }
}
