package androidx.appcompat.widget;

import android.content.Intent;
import android.view.View;

import app.account.list.TransFRAdapter;
import app.model.OnlineTransaction;
import app.model.SaleMenuItem;
import ir.sydebex.Customers.TransListReportDetailActivity;
import ir.sydebex.Customers.WebViewMenuActivity;
import ir.sydebex.Customers.ui.sale.PayOrderListAdapterActivity;
import ir.sydebex.Customers.ui.sale.adapter.OrdersListAdapter;
import ir.sydebex.Customers.ui.sale.adapter.SaleFGAdapter;
import model.DeductionRecord;
import util.ListIndices;

/**
 * The app's click listener of list rows and tiles (not an appcompat class): the adapter, the row's
 * item and the mode (modes and their adapters: /work/coord/DECISIONS.md).
 */
public class d_2 implements View.OnClickListener {
    /** The packages of the app's screens, where a menu record's screen name is looked up. */
    static final String[] SCREEN_PACKAGES = {"ir.sydebex.Customers.", "ir.sydebex.Customers.ui.sale.",
            "ir.sydebex.Customers.ui.service.", "ir.sydebex.Customers.ui.account."};

    public final Object adapter;
    public final Object item;
    public final int mode;

    public d_2(Object adapter, Object item, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 7: {
                // a transaction row's details button: its installments, whose screen reads the
                // transaction id from idTrans_Respond
                TransFRAdapter trans = (TransFRAdapter) adapter;
                trans.prefs = trans.context.getSharedPreferences("idTrans_Respond", 0);
                trans.prefsEditor = trans.prefs.edit();
                trans.prefsEditor.putString("str_idTrans_FR_EN", ListIndices.encode(((DeductionRecord) item).b));
                trans.prefsEditor.commit();
                trans.context.startActivity(new Intent(trans.context, TransListReportDetailActivity.class));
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
                // sale and account grids: a tile whose Url is an http(s) address is a web page;
                // any other Url is the simple class name of the screen the tile opens
                SaleFGAdapter sale = (SaleFGAdapter) adapter;
                SaleMenuItem menu = (SaleMenuItem) item;
                sale.prefs = sale.context.getSharedPreferences("MenuURL_Respond", 0);
                sale.prefsEditor = sale.prefs.edit();
                sale.prefsEditor.putString("MenuURL_use", menu.url);
                sale.prefsEditor.putString("MenuNAME_use", menu.menuName);
                sale.prefsEditor.commit();
                Class<?> screen = WebViewMenuActivity.class;
                if (!menu.url.startsWith("http")) {
                    for (String pkg : SCREEN_PACKAGES) {
                        try {
                            screen = Class.forName(pkg + menu.url);
                            break;
                        } catch (ClassNotFoundException e) {
                            // not in this package
                        }
                    }
                }
                sale.context.startActivity(new Intent(sale.context, screen));
                break;
            }
            default:
                break;
        }
    }
}
