package app.account.list;

import android.view.View;

/**
 * Expands or collapses the details of a credit row. Mode 0 only reveals the details, mode 1
 * expands the row and shows "less" in place of "more", any other mode collapses it again.
 */
public class CreditVisibilityListener implements View.OnClickListener {
    public final int mode;
    public final CreditViewHolder holder;

    public CreditVisibilityListener(MyCreditsAdapter myCreditsAdapter, CreditViewHolder credVH, int mode) {
        this.mode = mode;
        this.holder = credVH;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                holder.detailsLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.detailsLayout.setVisibility(View.VISIBLE);
                holder.lessText.setVisibility(View.VISIBLE);
                holder.lessLayout.setVisibility(View.VISIBLE);
                holder.moreText.setVisibility(View.GONE);
                holder.moreLayout.setVisibility(View.GONE);
                break;
            default:
                holder.detailsLayout.setVisibility(View.GONE);
                holder.lessText.setVisibility(View.GONE);
                holder.lessLayout.setVisibility(View.GONE);
                holder.moreText.setVisibility(View.VISIBLE);
                holder.moreLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
}
