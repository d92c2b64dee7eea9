package app.slider;

import app.callbacks.ServiceMenuResponseListener2;
import app.sale.MenusResponseListener;

import app.progress.TargetCallback;
import app.progress.TargetState;
import app.ui.lists.RowClickListener;

/**
 * The click listener of the sliders' slides; the mode says whose slider it is (each case names
 * its owner).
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
            case 1:
                // a sale slide opens its menu record's Url as a grid tile does
                RowClickListener.open(((MenusResponseListener) owner).saleFragment.getActivity(), state.extras.getString("extra"), state.name);
                break;
            case 2:
                // A service slide opens its menu record's Url as a service tile does.
                RowClickListener.open(((ServiceMenuResponseListener2) owner).fragment.getActivity(),
                        state.extras.getString("extra"), state.name);
                break;
            default:
                break;
        }
    }
}
