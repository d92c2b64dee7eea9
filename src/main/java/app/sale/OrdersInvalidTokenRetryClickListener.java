package app.sale;

import com.andreseko.SweetAlert.SweetAlertDialog;

import ir.sydebex.Customers.ui.sale.OrdersListActivity;

/**
 * Button of the orders list's Invalid Token dialog: a rejected session can't be retried, so it
 * opens the login that the screen's session-expired dialog opens.
 */
public class OrdersInvalidTokenRetryClickListener implements SweetAlertDialog.OnSweetClickListener {
    public final OrdersResponseListener responseListener;

    public OrdersInvalidTokenRetryClickListener(OrdersResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        OrdersListActivity ordersListActivity = responseListener.activity;
        new RedirectLoginClickListener(new OrdersErrorListener(ordersListActivity))
                .onClick(sDialog);
    }
}
