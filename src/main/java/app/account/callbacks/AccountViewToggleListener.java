/*
 * Expands or collapses the fragment's extra-information layout. Mode 0 shows the layout, and any
 * other mode hides it. In both cases the more and less buttons swap visibility, so only one of
 * them is shown at a time.
 */
package app.account.callbacks;

import android.view.View;
import android.view.animation.Animation;

import ir.sydebex.Customers.ui.account.AccountFragment;

public class AccountViewToggleListener implements View.OnClickListener {
    public final int mode;
    public final AccountFragment fragment;
    public final Animation animation;
    public AccountViewToggleListener(AccountFragment fragment, Animation animation, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.lessInfoButton.setVisibility(View.VISIBLE);
                fragment.moreInfoButton.setVisibility(View.GONE);
                // The animation passed at construction plays in both modes, and it is started
                // before the visibility change.
                fragment.staticInfoLayout.startAnimation(animation);
                fragment.staticInfoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                fragment.moreInfoButton.setVisibility(View.VISIBLE);
                fragment.lessInfoButton.setVisibility(View.GONE);
                fragment.staticInfoLayout.startAnimation(animation);
                // GONE rather than INVISIBLE, so the collapsed layout stops taking up space and
                // the views below it move up.
                fragment.staticInfoLayout.setVisibility(View.GONE);
                break;
        }
    }
}
