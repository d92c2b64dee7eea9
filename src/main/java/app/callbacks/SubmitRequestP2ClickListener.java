/*
 * Click handler for SubmitRequestP2Activity whose action is fixed by the mode passed in. Mode 0
 * opens MenuActivity. Any other value copies the two input fields into the activity and calls the
 * static sendRequest with that activity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

public class SubmitRequestP2ClickListener implements View.OnClickListener {
    public final int mode;
    public final SubmitRequestP2Activity activity;

    public SubmitRequestP2ClickListener(SubmitRequestP2Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {

        // Only 0 is singled out, so modes 1 and 5 both submit.
        switch (mode) {
            case 0: {
                Intent i = new Intent(activity, MenuActivity.class);
                // The current activity is not finished, so it stays beneath MenuActivity on the
                // back stack.
                activity.startActivity(i);
                break;
            }
            default: {
                // Copied before sendRequest runs, so the activity fields hold the text present
                // at click time.
                activity.requestId = activity.nationalCodeField.getText().toString();
                activity.description = activity.descriptionField.getText().toString();
                SubmitRequestP2Activity.sendRequest(activity);
                break;
            }
        }
    }
}
