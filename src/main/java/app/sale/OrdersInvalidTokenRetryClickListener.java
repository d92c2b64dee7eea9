package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

/**
 * Confirm handler for the invalid token dialog on the orders screen. It reloads the orders instead
 * of opening login.
 */
public class OrdersInvalidTokenRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersResponseListener responseListener;

    public OrdersInvalidTokenRetryClickListener(OrdersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        OrdersListActivity ordersListActivity = responseListener.activity;
        ordersListActivity.loadOrders();
        sDialog.cancel();
    }
}
