/*
 * Volley error callback for TransListReportActivity: every error, whatever its cause, is logged,
 * the progress dialog closes, the empty-list text appears, and an error dialog opens whose button
 * goes to a login screen through ReturnToLoginListener.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.andreseko.SweetAlert.SweetAlertDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.TransListReportActivity;

import helpers.UiHelper;

public class TransListErrorListener implements Response.ErrorListener
{

	/**
	 * Read by ReturnToLoginListener for ablePasswordStatus.
	 */
	public final TransListReportActivity activity;

	public TransListErrorListener(TransListReportActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{

		Log.e("onErrorResponse", error.toString());
		activity.progressDialog.dismiss();
		activity.noTransText.setVisibility(View.VISIBLE);

		SweetAlertDialog pDialog = new SweetAlertDialog(activity,
			SweetAlertDialog.ERROR_TYPE);
		UiHelper.styleDialog("#A5DC86", pDialog.getProgressHelper(), pDialog,
			"نشست منقضی شده است",
			"لطفا دوباره وارد شوید",
			"متوجه شدم!").setConfirmClickListener(new ReturnToLoginListener(this)).show();
	}
}
