/*
 * Routes a dialog button click to one of eleven actions chosen by mode, and each action casts
 * target to the type that mode expects. Mode 0 passes a cancel message to b on a zzaae. Mode 1
 * hands the host's context and a parsed support Uri to zzakk.f. Mode 2 cancels a JavaScript
 * prompt. Mode 3 unchecks a fingerprint password switch and dismisses the dialog, and mode 5 only
 * dismisses. Modes 4 and 6 to 9, and the default, start LoginActivity from the screen held by the
 * target, all with the same intent flag value.
 */
package app.ads.support;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaae;
import com.google.android.gms.internal.ads.zzakk;

import ir.sydebex.Customers.AbleFingerPrintActivity;
import ir.sydebex.Customers.LoginActivity;
import ir.sydebex.Customers.ProfileNameResponseListener;
import ir.sydebex.Customers.UpdateResponseListener;
import app.sale.MenusResponseListener;
import app.callbacks.ServiceMenuResponseListener2;
import app.callbacks.SubmitRequestP2ResponseListener;
import app.evrato.requests.MenuResponseListener;

public class DialogClickDispatcher implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    /**
     * target must match the type that mode casts it to. A mismatch is not caught here; it throws
     * ClassCastException only when the click arrives.
     */
    public DialogClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
        case 0:
            ((zzaae) this.target).b("User canceled the download.");
            return;
        case 1:
            zzbv.d();
            zzakk.f(((DebugDialogHost) this.target).context,
                    Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
            return;
        case 2:
            ((JsPromptResult) this.target).cancel();
            return;
        case 3:
            AbleFingerPrintActivity activity3 = (AbleFingerPrintActivity) this.target;
            activity3.passwordSwitch.setChecked(false);
            dialog.dismiss();
            return;
        case 4:
            Intent intent4 = new Intent((
                    (ProfileNameResponseListener) this.target).menuActivity, LoginActivity.class);
            // Every login branch uses this same flag value, so changing it in one place alone
            // makes that path open the login screen differently from the rest.
            intent4.setFlags(268468224);
            ((ProfileNameResponseListener) this.target).menuActivity.startActivity(intent4);
            return;

        case 5:

            dialog.dismiss();

            return;
        case 6:
            Intent intent6 = new Intent((
                    (UpdateResponseListener) this.target).updateActivity, LoginActivity.class);
            intent6.setFlags(268468224);
            ((UpdateResponseListener) this.target).updateActivity.startActivity(intent6);
            return;
        case 7:
            // Fragment branches build the intent from the host activity but start it through the
            // fragment's own startActivity.
            Intent intent7 = new Intent((
                    (MenusResponseListener) this.target).saleFragment.getActivity(), LoginActivity.class);
            intent7.setFlags(268468224);
            ((MenusResponseListener) this.target).saleFragment.startActivity(intent7);
            return;
        case 8:
            Intent intent8 = new Intent((
                    (ServiceMenuResponseListener2) this.target).fragment.getActivity(),
                    LoginActivity.class);
            intent8.setFlags(268468224);
            ((ServiceMenuResponseListener2) this.target).fragment.startActivity(intent8);
            return;
        case 9:
            Intent intent9 = new Intent((
                    (SubmitRequestP2ResponseListener) this.target).activity,
                    LoginActivity.class);
            intent9.setFlags(268468224);
            ((SubmitRequestP2ResponseListener) this.target).activity.startActivity(intent9);
            return;
        // Any mode outside 0 to 9 lands here and expects the target to be a MenuResponseListener.
        default:
            Intent intent = new Intent((
                    (MenuResponseListener) this.target).cf.getActivity(), LoginActivity.class);
            intent.setFlags(268468224);
            ((MenuResponseListener) this.target).cf.startActivity(intent);
            return;
        }
    }
}
