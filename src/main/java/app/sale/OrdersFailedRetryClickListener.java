/*
 * Confirm button of the orders error dialog that shows the server's failure message: it reloads
 * the orders through the screen held by the response listener, then closes the dialog.
 */
package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

public class OrdersFailedRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersResponseListener responseListener;

    public OrdersFailedRetryClickListener(OrdersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        OrdersListActivity ordersListActivity = responseListener.activity;
        ordersListActivity.loadOrders();
        sDialog.cancel();
    }
}
