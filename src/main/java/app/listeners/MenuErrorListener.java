/*
 * Volley error callback for MenuActivity requests. Every failure, whatever its type, is logged,
 * the activity's progress dialog is closed and a SweetAlert error dialog with Persian text is
 * shown; its confirm button hands off to DeactivatedDialogListener to restart at a login screen.
 */
package app.listeners;

import android.util.Log;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.MenuActivity;

import helpers.UiHelper;

public class MenuErrorListener implements Response.ErrorListener {

    public final MenuActivity activity;

    public MenuErrorListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        Log.e("onErrorResponse", error.toString());
        // The progress dialog is closed first so it does not stay over the error dialog.
        activity.progressDialog.dismiss();
        SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE);
        // The result of styleDialog is used as the dialog, so the confirm listener and show()
        // chain straight onto it.
        UiHelper.styleDialog("#A5DC86", dialog.getProgressHelper(), dialog,
                        "نشست منقضی شده است",
                        "لطفا دوباره وارد شوید",
                        "متوجه شدم!")
                .setConfirmClickListener(new DeactivatedDialogListener(this))
                .show();
    }

}
