/*
 * Click handler that switches an order row between two states by setting visibility on the
 * holder's three layouts.
 */
package app.holders;

import android.view.View;

import ir.sydebex.Customers.ui.sale.adapter.OrdersListAdapter;

public class OrdersToggleListener implements View.OnClickListener {

    public final OrderViewHolder holder;
    public final int mode;

    public OrdersToggleListener(
            OrdersListAdapter adapter,
            OrderViewHolder holder,
            int mode
    ) {
        this.mode = mode;
        this.holder = holder;

    }

    @Override
    public void onClick(View v) {
        // Mode 0 shows the orders list and the less layout and hides the more layout; any other
        // mode does the reverse, so modes 1 and 5 act alike.
        switch (mode) {
            case 0:
                holder.ordersLayout.setVisibility(View.VISIBLE);

                holder.lessLayout.setVisibility(View.VISIBLE);

                holder.moreLayout.setVisibility(View.GONE);

                break;

            default:
                holder.ordersLayout.setVisibility(View.GONE);

                holder.lessLayout.setVisibility(View.GONE);

                holder.moreLayout.setVisibility(View.VISIBLE);
                break;

        }

    }

}
