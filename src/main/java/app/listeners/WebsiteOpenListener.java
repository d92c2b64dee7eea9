/*
 * Confirm handler for a dialog raised from UpdateResponseListener. It toasts the given message and
 * opens the given URL for viewing, preferring Chrome.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.UpdateResponseListener;

public class WebsiteOpenListener implements SweetAlertDialog.OnSweetClickListener {

    public final String message;
    public final String url;
    public final UpdateResponseListener owner;

    public WebsiteOpenListener(UpdateResponseListener owner, String message, String url) {
        this.owner = owner;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        Toast.makeText(owner.updateActivity, message, Toast.LENGTH_SHORT).show();
        String stringUrl = url;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringUrl));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Pinning the Chrome package makes startActivity throw ActivityNotFoundException when
        // Chrome is absent. The catch then clears the package and retries, so any app that can
        // view the URL may handle it.
        intent.setPackage("com.android.chrome");
        try {
           owner.updateActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            owner.updateActivity.startActivity(intent);
        }
    }
}
