/*
 * Binds installment records to list rows. Each row fades in on a delay and shows the record's
 * receipt and settlement numbers, dates and status, plus five money fields with their digits
 * grouped by commas. A field of up to nine plain digits is split here by its length, and any other
 * text goes to ListItemHelper.grouped. The balance text shown in the row then picks the action:
 * the exact text "0" hides the card image and marks the row paid, and anything else shows the pay
 * action. The animate flag is shared between binding and the scroll hook, which turns the
 * position-based stagger off once the list scrolls.
 */
package ir.sydebex.Customers.ui.account.adapter;

import helpers.UiHelper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import helper.ListItemHelper;

import app.account.list.TransFRDetailHolder;

import ir.sydebex.Customers.R;

import app.model.InstallmentRecord;

import java.util.List;

import app.ui.lists.ActionClickListener;

public class TransFRdetailAdapter extends Adapter {

    public String label = null;
    public Context context;
    /**
     * Milliseconds per stagger step. While animate is set, a row at position p waits (p + 1) *
     * stepDuration, so position 2 waits 1500 ms. Once animate is cleared, every row waits a flat
     * stepDuration.
     */
    public long stepDuration = 500;
    /**
     * Starts true and is cleared by the scroll hook registered in onAttachedToRecyclerView. It is
     * read on every bind to choose between the staggered and the flat delay.
     */
    public boolean animate = true;
    /**
     * The list is indexed by position in getItemCount and onBindViewHolder. It must be non-null
     * and hold InstallmentRecord objects, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public List items;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    static {
        // Static initializers run in source order, so the library is loaded here before the native
        // getUrl is called for baseUrl below. Without that, the native call would throw
        // UnsatisfiedLinkError during class initialization.
        System.loadLibrary("native-lib");
    }
    /**
     * Read once from native code at class initialization and shared by every instance.
     */
    public static final String baseUrl = TransFRdetailAdapter.getUrl();
    public static native String getUrl();


    /**
     * Keeps a reference to the caller's list, not a copy, so the caller's later changes show up in
     * the count and the bindings once the adapter is notified.
     */
    public TransFRdetailAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // once the user scrolls, rows fade in after the flat delay, not one growing with their place
        ListItemHelper.onScroll(recyclerView, () -> animate = false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This cast holds because onCreateViewHolder returns a TransFRDetailHolder for every view
        // type.
        TransFRDetailHolder viewHolder = (TransFRDetailHolder) holder;
        InstallmentRecord invoice = (InstallmentRecord) items.get(position);

        View itemView = viewHolder.itemView;
        // A position is never negative, so -1 can only mean that animate is off. fromTop records
        // that case before the increment turns the value into a 1-based step: position 0 becomes
        // step 1, and -1 becomes 0, which is then unused.
        int delayStep = animate ? position : -1;
        boolean fromTop = delayStep == -1;
        delayStep++;

        AnimatorSet alphaAnimator = ListItemHelper.prepareFade(itemView, 0);

        final ObjectAnimator alphaSet1= ObjectAnimator.ofFloat(itemView, "alpha", 0, (float) 0.5, 1);

        // Animates the row's alpha from its current value to 0 right away, so a recycled row that
        // was fully visible starts hidden before the delayed fade below.
        ObjectAnimator alphaSet2= ObjectAnimator.ofFloat(itemView, "alpha", 0);
        alphaSet2.start();

        // fade the row in, staggered by its position
        ListItemHelper.startDelayed(fromTop ? stepDuration : delayStep * stepDuration, fromTop ? 2 : 3, alphaSet1, 500, alphaAnimator, alphaSet1);

        viewHolder.receiptNumberText.setText(invoice.receiptNumber);
        viewHolder.settlementNumberText.setText(invoice.settlementNumber);

        // group the digits of each amount in threes with commas
        if (!invoice.amount.matches("\\d{0,9}")) {
            // Text that is not zero to nine plain digits is handed whole to
            // ListItemHelper.grouped; this covers a sign, a separator, a decimal point or ten or
            // more digits. Every other case is all digits with a length from 0 to 9, so the
            // branches below cover every string that matches. amount must be non-null, since
            // matches is called on it first.
            viewHolder.amountText.setText(ListItemHelper.grouped(invoice.amount));
        } else if (invoice.amount.length() <= 3) {
            // Zero to three digits need no separator and are shown as they are, so an empty string
            // leaves the view empty.
            viewHolder.amountText.setText(invoice.amount);
        }else if (invoice.amount.length() == 4) {
            // For four to six digits, the head is the first length minus three digits and the last
            // three come from lastGroup. For "12345" the head is "12", the tail spans indices 2 to
            // 5, and setJoined puts a comma between them.
            String amounta= invoice.amount.substring(0, 1);
            String amountb= ListItemHelper.lastGroup(invoice.amount, 1, 4, "a", amounta, "b");
            ListItemHelper.setJoined(amounta, ",", amountb, viewHolder.amountText);
        } else if (invoice.amount.length() == 5) {
            String amounta= invoice.amount.substring(0, 2);
            String amountb= ListItemHelper.lastGroup(invoice.amount, 2, 5, "a", amounta, "b");
            ListItemHelper.setJoined(amounta, ",", amountb, viewHolder.amountText);
        } else if (invoice.amount.length() == 6) {
            String amounta= invoice.amount.substring(0, 3);
            String amountb= ListItemHelper.lastGroup(invoice.amount, 3, 6, "a", amounta, "b");
            ListItemHelper.setJoined(amounta, ",", amountb, viewHolder.amountText);
        } else if (invoice.amount.length() == 7) {
            // Seven to nine digits split into three parts: a head of length minus six, a middle
            // group of three, and a final group from lastGroupOfThree. "1234567" gives "1", then
            // "234", then the span from index 4 to 7, joined with two commas.
            String amounta= invoice.amount.substring(0, 1);
            String amountb= invoice.amount.substring(1, 4);
            String amountc= ListItemHelper.lastGroupOfThree(invoice.amount, 4, 7, "a", amounta, "b", amountb, "c");
            viewHolder.amountText.setText(UiHelper.concat(amounta,",",amountb,",",amountc));
        } else if (invoice.amount.length() == 8) {
            String amounta= invoice.amount.substring(0, 2);
            String amountb= invoice.amount.substring(2, 5);
            String amountc= ListItemHelper.lastGroupOfThree(invoice.amount, 5, 8, "a", amounta, "b", amountb, "c");
            viewHolder.amountText.setText(UiHelper.concat(amounta,",",amountb,",",amountc));
        } else if (invoice.amount.length() == 9) {
            String amounta= invoice.amount.substring(0, 3);
            String amountb= invoice.amount.substring(3, 6);
            String amountc= ListItemHelper.lastGroupOfThree(invoice.amount, 6, 9, "a", amounta, "b", amountb, "c");
            viewHolder.amountText.setText(UiHelper.concat(amounta,",",amountb,",",amountc));
        }

        if (!invoice.debit.matches("\\d{0,9}")) {
            // The debit follows the same length-driven split as the amount above, and it must
            // likewise be non-null.
            viewHolder.debitText.setText(ListItemHelper.grouped(invoice.debit));
        } else if (invoice.debit.length() <= 3) {
            viewHolder.debitText.setText(invoice.debit);
        } else if (invoice.debit.length() == 4) {
            String debita= invoice.debit.substring(0, 1);
            String debitb= ListItemHelper.lastGroup(invoice.debit, 1, 4, "a", debita, "b");
            ListItemHelper.setJoined(debita, ",", debitb, viewHolder.debitText);
        } else if (invoice.debit.length() == 5) {
            String debita= invoice.debit.substring(0, 2);
            String debitb= ListItemHelper.lastGroup(invoice.debit, 2, 5, "a", debita, "b");
            ListItemHelper.setJoined(debita, ",", debitb, viewHolder.debitText);
        } else if (invoice.debit.length() == 6) {
            String debita= invoice.debit.substring(0, 3);
            String debitb= ListItemHelper.lastGroup(invoice.debit, 3, 6, "a", debita, "b");
            ListItemHelper.setJoined(debita, ",", debitb, viewHolder.debitText);
        } else if (invoice.debit.length() == 7) {
            String debita= invoice.debit.substring(0, 1);
            String debitb= invoice.debit.substring(1, 4);
            String debitc= ListItemHelper.lastGroupOfThree(invoice.debit, 4, 7, "a", debita, "b", debitb, "c");
            viewHolder.debitText.setText(UiHelper.concat(debita,",",debitb,",",debitc));
        } else if (invoice.debit.length() == 8) {
            String debita= invoice.debit.substring(0, 2);
            String debitb= invoice.debit.substring(2, 5);
            String debitc= ListItemHelper.lastGroupOfThree(invoice.debit, 5, 8, "a", debita, "b", debitb, "c");
            viewHolder.debitText.setText(UiHelper.concat(debita,",",debitb,",",debitc));
        } else if (invoice.debit.length() == 9) {
            String debita= invoice.debit.substring(0, 3);
            String debitb= invoice.debit.substring(3, 6);
            String debitc= ListItemHelper.lastGroupOfThree(invoice.debit, 6, 9, "a", debita, "b", debitb, "c");
            viewHolder.debitText.setText(UiHelper.concat(debita,",",debitb,",",debitc));
        }

        if (!invoice.totalAmount.matches("\\d{0,9}")) {
            // The total amount is split the same way; each branch writes only totalAmountText.
            viewHolder.totalAmountText.setText(ListItemHelper.grouped(invoice.totalAmount));
        } else if (invoice.totalAmount.length() <= 3) {
            viewHolder.totalAmountText.setText(invoice.totalAmount);
        }else if (invoice.totalAmount.length() == 4) {
            String totala= invoice.totalAmount.substring(0, 1);
            String totalb= ListItemHelper.lastGroup(invoice.totalAmount, 1, 4, "a", totala, "b");
            ListItemHelper.setJoined(totala, ",", totalb, viewHolder.totalAmountText);
        } else if (invoice.totalAmount.length() == 5) {
            String totala= invoice.totalAmount.substring(0, 2);
            String totalb= ListItemHelper.lastGroup(invoice.totalAmount, 2, 5, "a", totala, "b");
            ListItemHelper.setJoined(totala, ",", totalb, viewHolder.totalAmountText);
        } else if (invoice.totalAmount.length() == 6) {
            String totala= invoice.totalAmount.substring(0, 3);
            String totalb= ListItemHelper.lastGroup(invoice.totalAmount, 3, 6, "a", totala, "b");
            ListItemHelper.setJoined(totala, ",", totalb, viewHolder.totalAmountText);
        } else if (invoice.totalAmount.length() == 7) {
            String totala= invoice.totalAmount.substring(0, 1);
            String totalb= invoice.totalAmount.substring(1, 4);
            String totalc= ListItemHelper.lastGroupOfThree(invoice.totalAmount, 4, 7, "a", totala, "b", totalb, "c");
            viewHolder.totalAmountText.setText(UiHelper.concat(totala,",",totalb,",",totalc));
        } else if (invoice.totalAmount.length() == 8) {
            String totala= invoice.totalAmount.substring(0, 2);
            String totalb= invoice.totalAmount.substring(2, 5);
            String totalc= ListItemHelper.lastGroupOfThree(invoice.totalAmount, 5, 8, "a", totala, "b", totalb, "c");
            viewHolder.totalAmountText.setText(UiHelper.concat(totala,",",totalb,",",totalc));
        } else if (invoice.totalAmount.length() == 9) {
            String totala= invoice.totalAmount.substring(0, 3);
            String totalb= invoice.totalAmount.substring(3, 6);
            String totalc= ListItemHelper.lastGroupOfThree(invoice.totalAmount, 6, 9, "a", totala, "b", totalb, "c");
            viewHolder.totalAmountText.setText(UiHelper.concat(totala,",",totalb,",",totalc));
        }

        if (!invoice.received.matches("\\d{0,9}")) {
            // Received is formatted the same way. For four to six digits the second part comes
            // from lastGroup, and for seven to nine the last part comes from lastGroupOfThree.
            viewHolder.receivedText.setText(ListItemHelper.grouped(invoice.received));
        } else if (invoice.received.length() <= 3) {
            viewHolder.receivedText.setText(invoice.received);
        } else if (invoice.received.length() == 4) {
            String receiveda= invoice.received.substring(0, 1);
            String receivedb= ListItemHelper.lastGroup(invoice.received, 1, 4, "a", receiveda, "b");
            ListItemHelper.setJoined(receiveda, ",", receivedb, viewHolder.receivedText);
        } else if (invoice.received.length() == 5) {
            String receiveda= invoice.received.substring(0, 2);
            String receivedb= ListItemHelper.lastGroup(invoice.received, 2, 5, "a", receiveda, "b");
            ListItemHelper.setJoined(receiveda, ",", receivedb, viewHolder.receivedText);
        } else if (invoice.received.length() == 6) {
            String receiveda= invoice.received.substring(0, 3);
            String receivedb= ListItemHelper.lastGroup(invoice.received, 3, 6, "a", receiveda, "b");
            ListItemHelper.setJoined(receiveda, ",", receivedb, viewHolder.receivedText);
        } else if (invoice.received.length() == 7) {
            String receiveda= invoice.received.substring(0, 1);
            String receivedb= invoice.received.substring(1, 4);
            String receivedc= ListItemHelper.lastGroupOfThree(invoice.received, 4, 7, "a", receiveda, "b", receivedb, "c");
            viewHolder.receivedText.setText(UiHelper.concat(receiveda,",",receivedb,",",receivedc));
        } else if (invoice.received.length() == 8) {
            String receiveda= invoice.received.substring(0, 2);
            String receivedb= invoice.received.substring(2, 5);
            String receivedc= ListItemHelper.lastGroupOfThree(invoice.received, 5, 8, "a", receiveda, "b", receivedb, "c");
            viewHolder.receivedText.setText(UiHelper.concat(receiveda,",",receivedb,",",receivedc));
        } else if (invoice.received.length() == 9) {
            String receiveda= invoice.received.substring(0, 3);
            String receivedb= invoice.received.substring(3, 6);
            String receivedc= ListItemHelper.lastGroupOfThree(invoice.received, 6, 9, "a", receiveda, "b", receivedb, "c");
            viewHolder.receivedText.setText(UiHelper.concat(receiveda,",",receivedb,",",receivedc));
        }

        if (!invoice.balance.matches("\\d{0,9}")) {
            // The balance goes through the same split. The paid check below reads its formatted
            // text, not the raw field.
            viewHolder.balanceText.setText(ListItemHelper.grouped(invoice.balance));
        } else if (invoice.balance.length() <= 3) {
            viewHolder.balanceText.setText(invoice.balance);
        } else if (invoice.balance.length() == 4) {
            String balancea= invoice.balance.substring(0, 1);
            String balanceb= ListItemHelper.lastGroup(invoice.balance, 1, 4, "a", balancea, "b");
            ListItemHelper.setJoined(balancea, ",", balanceb, viewHolder.balanceText);
        } else if (invoice.balance.length() == 5) {
            String balancea= invoice.balance.substring(0, 2);
            String balanceb= ListItemHelper.lastGroup(invoice.balance, 2, 5, "a", balancea, "b");
            ListItemHelper.setJoined(balancea, ",", balanceb, viewHolder.balanceText);
        } else if (invoice.balance.length() == 6) {
            String balancea= invoice.balance.substring(0, 3);
            String balanceb= ListItemHelper.lastGroup(invoice.balance, 3, 6, "a", balancea, "b");
            ListItemHelper.setJoined(balancea, ",", balanceb, viewHolder.balanceText);
        } else if (invoice.balance.length() == 7) {
            String balancea= invoice.balance.substring(0, 1);
            String balanceb= invoice.balance.substring(1, 4);
            String balancec= ListItemHelper.lastGroupOfThree(invoice.balance, 4, 7, "a", balancea, "b", balanceb, "c");
            viewHolder.balanceText.setText(UiHelper.concat(balancea,",",balanceb,",",balancec));
        } else if (invoice.balance.length() == 8) {
            String balancea= invoice.balance.substring(0, 2);
            String balanceb= invoice.balance.substring(2, 5);
            String balancec= ListItemHelper.lastGroupOfThree(invoice.balance, 5, 8, "a", balancea, "b", balanceb, "c");
            viewHolder.balanceText.setText(UiHelper.concat(balancea,",",balanceb,",",balancec));
        } else if (invoice.balance.length() == 9) {
            String balancea= invoice.balance.substring(0, 3);
            String balanceb= invoice.balance.substring(3, 6);
            String balancec= ListItemHelper.lastGroupOfThree(invoice.balance, 6, 9, "a", balancea, "b", balanceb, "c");
            viewHolder.balanceText.setText(UiHelper.concat(balancea,",",balanceb,",",balancec));
        }
        viewHolder.salesDateText.setText(invoice.salesDate);
        viewHolder.dueDateText.setText(invoice.dueDate);
        viewHolder.statusText.setText(invoice.status);
        // Reads back what was just written to balanceText, so the paid test sees formatted text. A
        // raw "0" stays "0" because it has at most three digits, but "000" or any grouped value
        // does not equal "0".
        String strbalance = viewHolder.balanceText.getText().toString();
        Log.e("mandeh", strbalance);
        // Only the exact text "0" counts as settled. The card image is hidden with INVISIBLE,
        // which keeps its space in the layout, and the action label gets fixed paid text.
        if (strbalance.equals("0")) {
            viewHolder.creditCardImage.setVisibility(View.INVISIBLE);
            viewHolder.transIdText.setText("پرداخت شده");
        } else {
            // a row reused from a paid installment gets its pay icon and text back
            viewHolder.creditCardImage.setVisibility(View.VISIBLE);
            viewHolder.transIdText.setText(R.string.pardakht);
        }

        // A new listener is attached on every bind so it carries this row's current invoice and
        // holder, replacing the one left from the view's previous record.
        viewHolder.transIdText.setOnClickListener(new ActionClickListener(this, invoice, viewHolder, 2));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType, which is what lets
        // onBindViewHolder cast each holder without checking.
        View layoutView = ListItemHelper.inflate(parent, R.layout.data_list_trans_frdetail, parent, false);
        return new TransFRDetailHolder(this, layoutView);
    }

}
