package sale;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.navigation.ParamEncoder;
import ir.sydebex.Customers.MenuActivity;
import ir.sydebex.Customers.ui.sale.SaleFragment;

/**
 * The sale screen's buttons. Action 0 (the menu icon) opens MenuActivity; action 1 (the pay button
 * of the overdue-debt reminder) opens the payment address with the customer's national code in a
 * browser.
 */
public class SaleClickListener implements View.OnClickListener {
    public final SaleFragment fragment;
    public final int action;

    public SaleClickListener(SaleFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.startActivity(new Intent(fragment.getActivity(), MenuActivity.class));
                return;
            default:
                fragment.encodedNationalCode = ParamEncoder.encode(fragment.nationalCode);
                Intent browser = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(SaleFragment.OPEN_URL + fragment.encodedNationalCode.trim()));
                browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Chrome first; without it, any browser
                browser.setPackage("com.android.chrome");
                try {
                    fragment.getActivity().startActivity(browser);
                } catch (ActivityNotFoundException e) {
                    browser.setPackage(null);
                    fragment.getActivity().startActivity(browser);
                }
                return;
        }
    }
}
