/*
 * Confirm button of the orders dialog shown when the reply's status is neither DONE nor FAILED: it
 * reloads the orders on the screen held by the response listener, then cancels the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

public class OrdersServerErrorRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersResponseListener responseListener;

    public OrdersServerErrorRetryClickListener(OrdersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        OrdersListActivity ordersListActivity = responseListener.activity;
        ordersListActivity.loadOrders();
        sDialog.cancel();
    }
}
