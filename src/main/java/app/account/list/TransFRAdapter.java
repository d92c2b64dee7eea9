/*
 * Binds DeductionRecord objects to rows of the trans FR layout through TransFRHolder. Each bind
 * starts a fade whose delay grows with the row's position until the first scroll clears animating.
 * It then copies the record's strings into the row's text views. Four amount fields, e, g, h and
 * i, go through the same comma-grouping chain, and the literal "null" in k becomes a dash. Each
 * bind also attaches a RowClickListener with the record and code 7 to the detail button, and
 * TransRowClickListener instances to the more and less labels so they can show or hide the details
 * section.
 */
package app.account.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import model.DeductionRecord;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import app.ui.lists.RowClickListener;
import helpers.UiHelper;

import ir.sydebex.Customers.R;

import java.util.List;

import static helper.ListItemHelper.grouped;
import static helper.ListItemHelper.inflate;
import static helper.ListItemHelper.lastGroup;
import static helper.ListItemHelper.lastGroupOfThree;
import static helper.ListItemHelper.onScroll;
import static helper.ListItemHelper.prepareFade;
import static helper.ListItemHelper.setJoined;
import static helper.ListItemHelper.startDelayed;

/**
 * The Adapter is raw, so each item is cast to DeductionRecord and each holder to TransFRHolder
 * when bound.
 */
public class TransFRAdapter extends Adapter {
    public Context context;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * This is the caller's own list, not a copy, and it is read by position; getItemCount fails if
     * it is null.
     */
    public java.util.List items;

    /**
     * This is the delay unit: before any scroll, row p gets (p + 1) * 500; after a scroll every
     * row gets 500.
     */
    public long itemDelay = 500;
    /**
     * The scroll callback from onAttachedToRecyclerView sets this to false, and nothing shown
     * turns it back on.
     */
    public boolean animating = true;

    public TransFRAdapter(List items, Context context) {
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
        onScroll(recyclerView, () -> animating = false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // onCreateViewHolder only creates TransFRHolder, so this cast holds.
        final TransFRHolder transFRVH = (TransFRHolder) holder;
        final DeductionRecord transList = (DeductionRecord) items.get(position);

        final View view = transFRVH.itemView;

        // While animating, index takes the position, which is zero or more, so animatePreLoad is
        // true only after a scroll has cleared the flag.
        int index = -1;
        if (animating) {
            index = position;
        }
        boolean animatePreLoad = index == -1;
        // Counting from one here means position 0 gets 500 and position 4 gets 5 * 500 = 2500,
        // before any scroll.
        ++position;
        AnimatorSet set = prepareFade(view, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1f);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0);
        // A single-value alpha animator runs from the current alpha to 0, so a reused row begins
        // to fade out at once.
        fadeOut.start();

        // rows fade in one after another, each delayed by its position
        startDelayed((animatePreLoad) ? itemDelay : position * itemDelay, (animatePreLoad) ? 2 : 3, fadeIn, 500, set, fadeIn);

        transFRVH.idText.setText(transList.a);
        transFRVH.sellerText.setText(transList.c);
        transFRVH.dateText.setText(transList.d);
        // b fills both settlementText and, further down, transIdText.
        transFRVH.settlementText.setText(transList.b);
        // e must not be null.
        transFRVH.amountText.setText(transList.e);

        // amounts are shown with a comma between each group of three digits
        if (!transList.e.matches("\\d{0,9}")) {
            // If e is not zero to nine ASCII digits, for example because it has a sign, a dot or
            // ten digits, the whole string goes to grouped.
            transFRVH.amountText.setText(grouped(transList.e));
        } else if (transList.e.length() <= 3)
            transFRVH.amountText.setText(transList.e);
        else if (transList.e.length() == 4) {
            // A five-digit e such as "45000" gives preFix "45", and lastGroup gets the bounds 2
            // and 5; an e of up to three digits, or an empty one, was already shown unchanged
            // above.
            String preFix = transList.e.substring(0, 1);
            String postFix = lastGroup(transList.e, 1, 4, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.amountText);
        } else if (transList.e.length() == 5) {
            String preFix = transList.e.substring(0, 2);
            String postFix = lastGroup(transList.e, 2, 5, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.amountText);
        } else if (transList.e.length() == 6) {
            String preFix = transList.e.substring(0, 3);
            String postFix = lastGroup(transList.e, 3, 6, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.amountText);
        } else if (transList.e.length() == 7) {
            // An eight-digit e such as "12500000" gives preFix "12" and midFix "500", and
            // lastGroupOfThree gets the bounds 5 and 8; every length from 0 to 9 meets exactly one
            // branch.
            String point = ",";
            String preFix = transList.e.substring(0, 1);
            String midFix = transList.e.substring(1, 4);
            String postFix = lastGroupOfThree(transList.e, 4, 7, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);


            transFRVH.amountText.setText(result);
        } else if (transList.e.length() == 8) {
            String point = ",";
            String preFix = transList.e.substring(0, 2);
            String midFix = transList.e.substring(2, 5);
            String postFix = lastGroupOfThree(transList.e, 5, 8, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.amountText.setText(result);
        } else if (transList.e.length() == 9) {
            String point = ",";
            String preFix = transList.e.substring(0, 3);
            String midFix = transList.e.substring(3, 6);
            String postFix = lastGroupOfThree(transList.e, 6, 9, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.amountText.setText(result);
        }


        // f, the installment count, is copied unchanged.
        transFRVH.installmentCountText.setText(transList.f);

        // g, h and i go through the same grouping. Each must be non-null.
        if (!transList.g.matches("\\d{0,9}")) {
            // An empty g matches the regex and lands in the branch for three digits or fewer, so
            // paidText is left empty; "12.5" has a dot and goes to grouped.
            transFRVH.paidText.setText(grouped(transList.g));
        } else if (transList.g.length() <= 3)
            transFRVH.paidText.setText(transList.g);
        else if (transList.g.length() == 4) {
            // "250000" has six digits, so preFix is "250" and lastGroup gets the bounds 3 and 6.
            String preFix = transList.g.substring(0, 1);
            String postFix = lastGroup(transList.g, 1, 4, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.paidText);
        } else if (transList.g.length() == 5) {
            String preFix = transList.g.substring(0, 2);
            String postFix = lastGroup(transList.g, 2, 5, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.paidText);
        } else if (transList.g.length() == 6) {
            String preFix = transList.g.substring(0, 3);
            String postFix = lastGroup(transList.g, 3, 6, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.paidText);
        } else if (transList.g.length() == 7) {
            // "125000000" has nine digits, so preFix is "125" and midFix "000", and
            // lastGroupOfThree gets the bounds 6 and 9.
            String point = ",";
            String preFix = transList.g.substring(0, 1);
            String midFix = transList.g.substring(1, 4);
            String postFix = lastGroupOfThree(transList.g, 4, 7, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.paidText.setText(result);
        } else if (transList.g.length() == 8) {
            String point = ",";
            String preFix = transList.g.substring(0, 2);
            String midFix = transList.g.substring(2, 5);
            String postFix = lastGroupOfThree(transList.g, 5, 8, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);


            transFRVH.paidText.setText(result);
        } else if (transList.g.length() == 9) {
            String point = ",";
            String preFix = transList.g.substring(0, 3);
            String midFix = transList.g.substring(3, 6);
            String postFix = lastGroupOfThree(transList.g, 6, 9, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);
            transFRVH.paidText.setText(result);
        }

        if (!transList.h.matches("\\d{0,9}")) {
            // h follows the same split as e and g, with the results going to overdueText.
            transFRVH.overdueText.setText(grouped(transList.h));
        } else if (transList.h.length() <= 3)
            transFRVH.overdueText.setText(transList.h);
        else if (transList.h.length() == 4) {
            // A four-digit h such as "7500" gives preFix "7" and the bounds 1 and 4.
            String preFix = transList.h.substring(0, 1);
            String postFix = lastGroup(transList.h, 1, 4, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.overdueText);
        } else if (transList.h.length() == 5) {
            String preFix = transList.h.substring(0, 2);
            String postFix = lastGroup(transList.h, 2, 5, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.overdueText);
        } else if (transList.h.length() == 6) {
            String preFix = transList.h.substring(0, 3);
            String postFix = lastGroup(transList.h, 3, 6, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.overdueText);
        } else if (transList.h.length() == 7) {
            // A seven-digit h such as "3200000" gives preFix "3" and midFix "200", with the bounds
            // 4 and 7.
            String point = ",";
            String preFix = transList.h.substring(0, 1);
            String midFix = transList.h.substring(1, 4);
            String postFix = lastGroupOfThree(transList.h, 4, 7, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.overdueText.setText(result);
        } else if (transList.h.length() == 8) {
            String point = ",";
            String preFix = transList.h.substring(0, 2);
            String midFix = transList.h.substring(2, 5);
            String postFix = lastGroupOfThree(transList.h, 5, 8, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);


            transFRVH.overdueText.setText(result);
        } else if (transList.h.length() == 9) {
            String point = ",";
            String preFix = transList.h.substring(0, 3);
            String midFix = transList.h.substring(3, 6);
            String postFix = lastGroupOfThree(transList.h, 6, 9, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);
            transFRVH.overdueText.setText(result);
        }

        if (!transList.i.matches("\\d{0,9}")) {
            // i follows the same split, with the results going to balanceText.
            transFRVH.balanceText.setText(grouped(transList.i));
        } else if (transList.i.length() <= 3)
            transFRVH.balanceText.setText(transList.i);
        else if (transList.i.length() == 4) {
            String preFix = transList.i.substring(0, 1);
            String postFix = lastGroup(transList.i, 1, 4, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.balanceText);
        } else if (transList.i.length() == 5) {
            String preFix = transList.i.substring(0, 2);
            String postFix = lastGroup(transList.i, 2, 5, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.balanceText);
        } else if (transList.i.length() == 6) {
            String preFix = transList.i.substring(0, 3);
            String postFix = lastGroup(transList.i, 3, 6, "a", preFix, "b");
            String comma = ",";

            setJoined(preFix, comma, postFix, transFRVH.balanceText);
        } else if (transList.i.length() == 7) {
            // Seven to nine digits take the two-comma form; for example "9800000" gives preFix "9"
            // and midFix "800".
            String point = ",";
            String preFix = transList.i.substring(0, 1);
            String midFix = transList.i.substring(1, 4);
            String postFix = lastGroupOfThree(transList.i, 4, 7, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.balanceText.setText(result);
        } else if (transList.i.length() == 8) {
            String point = ",";
            String preFix = transList.i.substring(0, 2);
            String midFix = transList.i.substring(2, 5);
            String postFix = lastGroupOfThree(transList.i, 5, 8, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);


            transFRVH.balanceText.setText(result);
        } else if (transList.i.length() == 9) {
            String point = ",";
            String preFix = transList.i.substring(0, 3);
            String midFix = transList.i.substring(3, 6);
            String postFix = lastGroupOfThree(transList.i, 6, 9, "a", preFix, "b", midFix, "c");
            String result = UiHelper.concat(preFix, point, midFix, point, postFix);

            transFRVH.balanceText.setText(result);
        }

        // j, the deduction type, is copied unchanged.
        transFRVH.typeText.setText(transList.j);

        // Only the literal text "null" becomes a dash; k itself must be non-null, because equals
        // is called on it.
        if (transList.k.equals("null"))
            transFRVH.guarantorNameText.setText("-");
        else
            transFRVH.guarantorNameText.setText(transList.k);

        transFRVH.transIdText.setText(transList.b);

        // The listener gets this adapter, the bound record and the code 7.
        transFRVH.detailedButton.setOnClickListener(new RowClickListener(this, transList, 7));

        transFRVH.moreText.setOnClickListener(new TransRowClickListener(this, transFRVH, 0));
        // Mode 1 shows the details and the less controls and hides the more controls.
        transFRVH.moreText.setOnClickListener(new TransRowClickListener(this, transFRVH, 1));
        // Mode 2 falls into the listener's default branch, which collapses the details and brings
        // the more controls back.
        transFRVH.lessText.setOnClickListener(new TransRowClickListener(this, transFRVH, 2));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = inflate(parent, R.layout.data_list_trans_fr, parent, false);
        // The holder looks up all of its child views once, here at creation, rather than on each
        // bind.
        return (new TransFRHolder(this, view));
    }
}
