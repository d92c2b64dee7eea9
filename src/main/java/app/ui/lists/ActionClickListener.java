/*
 * Makes an installment row's pay text open that installment's payment page. It does this only in
 * mode 2; any other mode does nothing. It writes to the adapter's shared preferences fields, so
 * the adapter's prefs and editor are replaced on every click.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.account.list.TransFRDetailHolder;
import app.model.InstallmentRecord;

import ir.sydebex.Customers.ui.account.PayTransDetailActivity;
import ir.sydebex.Customers.ui.account.adapter.TransFRdetailAdapter;

/**
 * Click listener of an installment row's pay text (mode 2): stores the installment's id, encrypted,
 * where PayTransDetailActivity reads it, and opens that payment page.
 */
public class ActionClickListener implements View.OnClickListener {
    public final TransFRdetailAdapter adapter;
    public final InstallmentRecord item;
    public final TransFRDetailHolder holder;
    /**
     * Only mode 2 is handled; other values fall through to the empty default.
     */
    public final int mode;

    public ActionClickListener(TransFRdetailAdapter adapter, InstallmentRecord item, TransFRDetailHolder holder, int mode) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 2:
                // The preferences and editor are kept on the adapter rather than in locals, so
                // each click overwrites whatever the adapter held.
                adapter.prefs = adapter.context.getSharedPreferences("idTransDetail_Respond", Context.MODE_PRIVATE);
                adapter.editor = adapter.prefs.edit();
                // receiptNumber holds the installment's payment id, the first value in
                // InstallmentRecord's constructor order.
                adapter.editor.putString("str_idTransDetail_FR", util.ListIndices.encode(item.receiptNumber));
                // commit writes the id before the payment page is started.
                adapter.editor.commit();
                adapter.context.startActivity(new Intent(adapter.context, PayTransDetailActivity.class));
                break;
            default:
                break;
        }
    }
}
