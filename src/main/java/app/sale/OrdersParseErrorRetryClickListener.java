/*
 * Confirm button of the orders dialog shown when the reply can't be read as the expected JSON: it
 * asks the orders screen held by the response listener to load again and cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

public class OrdersParseErrorRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersResponseListener responseListener;

    public OrdersParseErrorRetryClickListener(OrdersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        OrdersListActivity ordersListActivity = responseListener.activity;
        ordersListActivity.loadOrders();
        sDialog.cancel();
    }
}
