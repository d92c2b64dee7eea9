/*
 * RecyclerView holder for one order row that looks up its child views once, so binding code can
 * set them without repeated findViewById calls. The three layouts are the ones
 * OrdersToggleListener shows and hides to expand or collapse the row.
 */
package app.holders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.adapter.OrdersListAdapter;

public class OrderViewHolder extends ViewHolder {

    public LinearLayout ordersLayout;
    public RelativeLayout lessLayout;
    public RelativeLayout moreLayout;

    public Button payButton;

    public TextView orderNumberView,
            conditionView,
            installmentAmountView,
            installmentCountView,
            noteView;

    /**
     * A lookup that finds no view with its id in root returns null, and that field then stays
     * null.
     */
    public OrderViewHolder(OrdersListAdapter adapter, View root) {
        super(root);

        ordersLayout = root.findViewById(R.id.layout_orders_list);

        lessLayout = root.findViewById(R.id.layout_less_orders_list);

        moreLayout = root.findViewById(R.id.layout_more_orders_list);

        payButton = root.findViewById(R.id.pay_takmil_OL);

        orderNumberView = root.findViewById(R.id.shomaresefaresh_OL);

        conditionView = root.findViewById(R.id.vasiat_OL);

        installmentAmountView = root.findViewById(R.id.mablagh_aghsat_OL);

        installmentCountView = root.findViewById(R.id.tedad_aghsat_OL);

        noteView = root.findViewById(R.id.yaddasht_OL);

    }

}
