/*
 * Binds a list of CreditRecord objects to rows inflated from the my-credits layout, with one
 * CreditViewHolder per row. Binding a row first starts a fade whose delay grows with the row's
 * position, until the scroll callback registered in onAttachedToRecyclerView clears the animating
 * flag. It then fills the text fields. Each amount string passes through its own if-chain that
 * places a comma between groups of three digits, and any value that is not zero to nine digits
 * goes whole to grouped. Last, the more and less labels get CreditVisibilityListener instances
 * that carry mode numbers.
 */
package app.account.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import model.CreditRecord;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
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
 * The Adapter is raw, so onBindViewHolder casts both the holder and the item, and items must hold
 * only CreditRecord objects.
 */
public class MyCreditsAdapter extends Adapter {

/**
 * The adapter keeps the caller's list itself, not a copy; both getItemCount and onBindViewHolder
 * read it by position, so it must not be null.
 */
public java.util.List items;
/**
 * This is the unit of the first argument to startDelayed: while animating, row p gets (p + 1) *
 * 500, and after the first scroll every row gets a flat 500.
 */
public long itemDelay = 500;
/**
 * It starts true and turns false inside the scroll callback; nothing shown sets it back to true.
 */
public boolean animating = true;


public MyCreditsAdapter(List items, Context context) {
        this.items = items;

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
        // The cast holds because onCreateViewHolder only ever creates CreditViewHolder.
        final CreditViewHolder credVH = (CreditViewHolder) holder;
        final CreditRecord myCreditsList = (CreditRecord) items.get(position);

        final View view = credVH.itemView;

        // index stays -1 only when animating is false, and positions are never negative, so
        // animatePreLoad is false before the first scroll and true after it.
        int index = -1;
        if (animating) {
                index = position;
        }
        boolean animatePreLoad = index == -1;
        // Counting from one gives the first row 1 * 500 = 500 rather than 0, and the row at
        // position 2 gets 3 * 500 = 1500.
        ++position;
        AnimatorSet set = prepareFade(view, 0f);
        // fadeIn steps alpha through 0, 0.5 and 1, and it is passed twice to startDelayed.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 0.5f, 1f);
        // With a single value, ObjectAnimator animates alpha from its current value down to 0, so
        // a recycled row that was showing starts to hide at once.
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 0);
        fadeOut.start();

        // rows fade in one after another, each delayed by its position
        startDelayed((animatePreLoad) ? itemDelay : position * itemDelay, (animatePreLoad) ? 2 : 3, fadeIn, 500, set, fadeIn);

        credVH.idText.setText(myCreditsList.a);
        credVH.creditNameText.setText(myCreditsList.b);

        // A real null and the literal text "null" both show a dash.
        if (myCreditsList.f != null && !myCreditsList.f.equals("null"))
                credVH.descriptionText.setText(myCreditsList.f);
        else
                credVH.descriptionText.setText("-");


        // d must not be null, since length() is read.
        credVH.limitText.setText(myCreditsList.d);

        // amounts are shown with a comma between each group of three digits
        if (!myCreditsList.d.matches("\\d{0,9}")) {
            credVH.limitText.setText(grouped(myCreditsList.d));
        } else if (myCreditsList.d.length() <= 3)
                credVH.limitText.setText(myCreditsList.d);
        else if (myCreditsList.d.length() == 4) {
                // Up to three digits, the empty string included, are shown unchanged. For four to
                // six digits the first length minus three digits become preFix, so "1500" gives
                // "1", and lastGroup gets the bounds 1 and 4 of the final three; setJoined then
                // receives preFix, the comma, postFix and the view.
                String preFix = myCreditsList.d.substring(0, 1);
                String postFix = lastGroup(myCreditsList.d, 1, 4, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.limitText);
        } else if (myCreditsList.d.length() == 5) {
                String preFix = myCreditsList.d.substring(0, 2);
                String postFix = lastGroup(myCreditsList.d, 2, 5, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.limitText);
        } else if (myCreditsList.d.length() == 6) {
                String preFix = myCreditsList.d.substring(0, 3);
                String postFix = lastGroup(myCreditsList.d, 3, 6, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.limitText);
        } else if (myCreditsList.d.length() == 7) {
                // Seven to nine digits split twice: "1234567" gives preFix "1" and midFix "234",
                // lastGroupOfThree gets the bounds 4 and 7, and concat joins the five parts with a
                // comma after the first and second groups.
                String point = ",";
                String preFix = myCreditsList.d.substring(0, 1);
                String midFix = myCreditsList.d.substring(1, 4);
                String postFix = lastGroupOfThree(myCreditsList.d, 4, 7, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);


                credVH.limitText.setText(result);
        } else if (myCreditsList.d.length() == 8) {
                String point = ",";
                String preFix = myCreditsList.d.substring(0, 2);
                String midFix = myCreditsList.d.substring(2, 5);
                String postFix = lastGroupOfThree(myCreditsList.d, 5, 8, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);


                credVH.limitText.setText(result);
        } else if (myCreditsList.d.length() == 9) {
                String point = ",";
                String preFix = myCreditsList.d.substring(0, 3);
                String midFix = myCreditsList.d.substring(3, 6);
                String postFix = lastGroupOfThree(myCreditsList.d, 6, 9, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);


                credVH.limitText.setText(result);
        }

        // The installment count is shown as it comes, with no grouping.
        credVH.installmentCountText.setText(myCreditsList.c);

        // e must not be null. It follows the same grouping as the limit.
        if (!myCreditsList.e.matches("\\d{0,9}")) {
            credVH.availableText.setText(grouped(myCreditsList.e));
        } else if (myCreditsList.e.length() <= 3)
                credVH.availableText.setText(myCreditsList.e);
        else if (myCreditsList.e.length() == 4) {
                String preFix = myCreditsList.e.substring(0, 1);
                String postFix = lastGroup(myCreditsList.e, 1, 4, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.availableText);
        } else if (myCreditsList.e.length() == 5) {
                String preFix = myCreditsList.e.substring(0, 2);
                String postFix = lastGroup(myCreditsList.e, 2, 5, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.availableText);
        } else if (myCreditsList.e.length() == 6) {
                String preFix = myCreditsList.e.substring(0, 3);
                String postFix = lastGroup(myCreditsList.e, 3, 6, "a", preFix, "b");
                String comma = ",";

                setJoined(preFix, comma, postFix, credVH.availableText);
        } else if (myCreditsList.e.length() == 7) {
                String point = ",";
                String preFix = myCreditsList.e.substring(0, 1);
                String midFix = myCreditsList.e.substring(1, 4);
                String postFix = lastGroupOfThree(myCreditsList.e, 4, 7, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);

                credVH.availableText.setText(result);
        } else if (myCreditsList.e.length() == 8) {
                String point = ",";
                String preFix = myCreditsList.e.substring(0, 2);
                String midFix = myCreditsList.e.substring(2, 5);
                String postFix = lastGroupOfThree(myCreditsList.e, 5, 8, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);


                credVH.availableText.setText(result);
        } else if (myCreditsList.e.length() == 9) {
                String point = ",";
                String preFix = myCreditsList.e.substring(0, 3);
                String midFix = myCreditsList.e.substring(3, 6);
                String postFix = lastGroupOfThree(myCreditsList.e, 6, 9, "a", preFix, "b", midFix, "c");
                String result = UiHelper.concat(preFix, point, midFix, point, postFix);


                credVH.availableText.setText(result);
        }

        credVH.moreText.setOnClickListener(new CreditVisibilityListener(this, credVH, 0));
        credVH.moreText.setOnClickListener(new CreditVisibilityListener(this, credVH, 1));
        // Each listener gets this adapter, this row's holder and a mode number; the less label
        // gets mode 2.
        credVH.lessText.setOnClickListener(new CreditVisibilityListener(this, credVH, 2));


}

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflate(parent, R.layout.data_list_my_credits, parent,
        false);
        // Every holder made here is a CreditViewHolder, which is what the cast in onBindViewHolder
        // depends on.
        return (new CreditViewHolder(this, view));
        }
        }
