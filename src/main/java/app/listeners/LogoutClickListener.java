/*
 * Asks MenuActivity's user to confirm logging out: a warning SweetAlertDialog is styled by
 * UiHelper.styleDialog with title, text and confirm label, and LogoutConfirmListener runs the
 * logout only on confirm.
 */
package app.listeners;

import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.MenuActivity;

import helpers.UiHelper;

public class LogoutClickListener implements View.OnClickListener {
	public final MenuActivity activity;

	public LogoutClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SweetAlertDialog pDialog = new SweetAlertDialog(activity,
			SweetAlertDialog.WARNING_TYPE);
		UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(), pDialog,
			"خروج از حساب کاربری",
			"آیا میخواهید از حساب کاربری خارج شوید ؟",
			"بله").setConfirmClickListener(new LogoutConfirmListener(this)).show();

	}
}
