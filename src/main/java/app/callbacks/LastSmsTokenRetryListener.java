package app.callbacks;

import com.andreseko.SweetAlert.SweetAlertDialog;

/**
 * Retry button of a failed last-SMS answer: requests the last SMS again, then cancels the dialog.
 */
public class LastSmsTokenRetryListener implements SweetAlertDialog.OnSweetClickListener {
    public final LastSmsResponseListener responseListener;

    public LastSmsTokenRetryListener(LastSmsResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        responseListener.activity.requestLastSms();
        sDialog.cancel();
    }
}
