/*
 * Handles clicks on the account screen's action views, where the action code given at construction
 * picks the target: code 0 opens a web page built from openUrl and the customer's national code,
 * and every other code opens MenuActivity. The fragment supplies the URL parts and the context,
 * and it receives the encoded national code back before the page is opened.
 */
package app.account.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.navigation.ParamEncoder;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountActionClickListener implements View.OnClickListener {
    public final int action;
    public final AccountFragment fragment;
    public AccountActionClickListener(AccountFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects the web page; any other value, negative or positive, falls through to the
        // menu screen.
        switch (action) {
            case 0:
                // The encoded value is stored on the fragment, replacing any earlier one, and is
                // then trimmed of surrounding whitespace before being appended to openUrl.
                fragment.decodedNationalCode = ParamEncoder.encode(fragment.nationalCode);
                String url = AccountFragment.openUrl + fragment.decodedNationalCode.trim();
                Intent twAct = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                twAct.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                twAct.setPackage("com.android.chrome");
                try {
                    fragment.getActivity().startActivity(twAct);
                } catch (ActivityNotFoundException ex) {
                    // Chrome is missing: let the system pick a browser
                    twAct.setPackage(null);
                    fragment.getActivity().startActivity(twAct);
                }
                return;
            default:
                // The intent is built from the fragment's context but started through the fragment
                // itself.
                Intent menuAct = new Intent(fragment.getContext(), MenuActivity.class);
                fragment.startActivity(menuAct);
                return;
        }

    }
}
