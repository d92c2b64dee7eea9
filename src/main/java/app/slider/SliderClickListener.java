package app.slider;

import android.content.Intent;
import android.content.SharedPreferences;

import app.callbacks.ServiceMenuResponseListener2;
import app.sale.MenusResponseListener;
import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.sale.SaleFragment;

import app.progress.TargetCallback;
import app.progress.TargetState;
import app.ui.lists.ServiceAdapter;

/**
 * The click listener of the sliders' slides; the mode says whose slider it is (modes and their
 * owners: /work/coord/DECISIONS.md).
 */
public class SliderClickListener implements TargetCallback {
    public final Object owner;
    public final int mode;

    public SliderClickListener(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onTarget(TargetState state) {
        switch (mode) {
            case 1: {
                // sale slider: the slide's page opens like a web page tile of the grid
                SaleFragment fragment = ((MenusResponseListener) owner).saleFragment;
                SharedPreferences.Editor menuPrefs = fragment.getActivity().getSharedPreferences("MenuURL_Respond", 0).edit();
                menuPrefs.putString("MenuURL_use", state.extras.getString("extra"));
                menuPrefs.putString("MenuNAME_use", state.name);
                menuPrefs.commit();
                fragment.startActivity(new Intent(fragment.getActivity(), WebViewMenuActivity.class));
                break;
            }
            case 2:
                // A service slide opens its menu record's Url as a service tile does.
                ServiceAdapter.open(((ServiceMenuResponseListener2) owner).fragment.getActivity(),
                        state.extras.getString("extra"), state.name);
                break;
            default:
                break;
        }
    }
}
