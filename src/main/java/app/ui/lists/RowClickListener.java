package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.account.list.InstallmentAdapter;
import app.account.list.TransFRAdapter;
import app.model.OnlineTransaction;
import app.model.SaleMenuItem;
import ir.sydebex.Customers.TransListReportDetailActivity;
import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.account.PayInstallmentsDetailedActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;
import ir.sydebex.Customers.ui.sale.adapter.OrdersListAdapter;
import ir.sydebex.Customers.ui.sale.adapter.SaleFGAdapter;
import model.DeductionRecord;
import util.ListIndices;

/**
 * The app's click listener of list rows and tiles: the adapter, the row's
 * item and the mode (each case names its adapter).
 */
public class RowClickListener implements View.OnClickListener {
    /** The packages of the app's screens, where a menu record's screen name is looked up. */
    static final String[] SCREEN_PACKAGES = {"ir.sydebex.Customers.", "ir.sydebex.Customers.ui.sale.",
            "ir.sydebex.Customers.ui.service.", "ir.sydebex.Customers.ui.account."};

    public final Object adapter;
    public final Object item;
    public final int mode;

    public RowClickListener(Object adapter, Object item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 7: {
                // a transaction row's details button: its installments (those left to pay, for a row
                // of the purchases on installments), whose screen reads the transaction id from
                // idTrans_Respond
                TransFRAdapter trans = (TransFRAdapter) adapter;
                trans.prefs = trans.context.getSharedPreferences("idTrans_Respond", 0);
                trans.prefsEditor = trans.prefs.edit();
                trans.prefsEditor.putString("str_idTrans_FR_EN", ListIndices.encode(((DeductionRecord) item).b));
                trans.prefsEditor.commit();
                trans.context.startActivity(new Intent(trans.context, trans instanceof InstallmentAdapter
                        ? PayInstallmentsDetailedActivity.class : TransListReportDetailActivity.class));
                break;
            }
            case 9: {
                // orders list: the row's pay button stores the order and opens its payment page
                OrdersListAdapter orders = (OrdersListAdapter) adapter;
                orders.prefs = orders.context.getSharedPreferences("idOrderList_Respond", 0);
                orders.prefsEditor = orders.prefs.edit();
                orders.prefsEditor.putString("str_idOrderList_FR", ListIndices.encode(((OnlineTransaction) item).orderNumber));
                orders.prefsEditor.commit();
                orders.context.startActivity(new Intent(orders.context, PayOrderListAdapterActivity.class));
                break;
            }
            case 10: {
                // sale and account grids: the tile opens its menu record
                SaleMenuItem menu = (SaleMenuItem) item;
                open(((SaleFGAdapter) adapter).context, menu.url, menu.menuName);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Opens a menu record (a grid tile, a slide) after saving it as the current menu: a Url that is
     * an http(s) address is a web page; any other Url is the simple class name of the screen it opens.
     */
    public static void open(Context context, String url, String name) {
        SharedPreferences.Editor menuPrefs = context.getSharedPreferences("MenuURL_Respond", 0).edit();
        menuPrefs.putString("MenuURL_use", url);
        menuPrefs.putString("MenuNAME_use", name);
        menuPrefs.commit();
        Class<?> screen = WebViewMenuActivity.class;
        if (!url.startsWith("http")) {
            for (String pkg : SCREEN_PACKAGES) {
                try {
                    screen = Class.forName(pkg + url);
                    break;
                } catch (ClassNotFoundException e) {
                    // not in this package
                }
            }
        }
        context.startActivity(new Intent(context, screen));
    }
}
