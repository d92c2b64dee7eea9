/*
 * Holds one row's widgets so MyCreditsAdapter can bind a recycled row without searching the view
 * tree again. CreditVisibilityListener reads the more, less and details views from this same
 * holder.
 */
package app.account.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;

/**
 * Caches the views of one data_list_my_credits row created by MyCreditsAdapter.
 */
public class CreditViewHolder extends ViewHolder {
    public TextView idText;
    public TextView creditNameText;
    public TextView descriptionText;
    public TextView limitText;
    public TextView installmentCountText;
    public TextView availableText;

    /**
     * CreditVisibilityListener switches these between the collapsed and the expanded row.
     */
    public TextView moreText;
    public TextView lessText;
    public RelativeLayout moreLayout;
    public RelativeLayout lessLayout;
    public LinearLayout detailsLayout;

    public CreditViewHolder(MyCreditsAdapter myCreditsAdapter, View view) {
        // super(view) makes the inflated row this holder's itemView, so it has to run before the
        // lookups.
        super(view);
        // Each cast must match the widget type in data_list_my_credits, or the constructor throws
        // ClassCastException when the row is created.
        idText = (TextView) view.findViewById(R.id.shenase_mycredit);
        creditNameText = (TextView) view.findViewById(R.id.creditname_mycredit);
        descriptionText = (TextView) view.findViewById(R.id.sharh_mycredit);
        limitText = (TextView) view.findViewById(R.id.saghfe_etebar_mycredit);
        installmentCountText = (TextView) view.findViewById(R.id.tedad_aghsat_mycredit);
        availableText = (TextView) view.findViewById(R.id.available_etebar_mycredit);
        moreText = (TextView) view.findViewById(R.id.more_mycredit_list);
        lessText = (TextView) view.findViewById(R.id.less_mycredit_list);
        // These layouts are switched together with moreText and lessText, so each text and its
        // layout always share one visibility.
        moreLayout = (RelativeLayout) view.findViewById(R.id.layout_more_mycredit_list);
        lessLayout = (RelativeLayout) view.findViewById(R.id.layout_less_mycredit_list);
        // Every CreditVisibilityListener mode changes this layout's visibility.
        detailsLayout = (LinearLayout) view.findViewById(R.id.layout_my_credit);
    }
}
