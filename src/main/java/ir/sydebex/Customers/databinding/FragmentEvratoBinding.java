package ir.sydebex.Customers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.sydebex.Customers.R;

/**
 * View binding of the layout fragment_evrato (what the build's view binding would generate): it
 * inflates the layout and hands back its root.
 */
public final class FragmentEvratoBinding {
    private final LinearLayout rootView;

    private FragmentEvratoBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEvratoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_evrato, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentEvratoBinding((LinearLayout) root);
    }
}
