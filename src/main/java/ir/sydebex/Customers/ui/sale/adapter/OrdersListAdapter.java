/*
 * Binds each OnlineTransaction in items to an OrderViewHolder row inflated from the orders list
 * layout. Each row fades in after a delay that grows with its position until the list is first
 * scrolled. onAttachedToRecyclerView clears the shared animate flag when the list scrolls, and
 * onBindViewHolder reads that flag on every bind to choose the delay. Each bind also fills the
 * text fields, writes the amount in comma groups, shows the pay button only for some status codes,
 * and wires click listeners that get this adapter and the row's item or holder. The static block
 * loads native-lib before url is read from it.
 */
package ir.sydebex.Customers.ui.sale.adapter;

import android.animation.AnimatorSet;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import app.ui.lists.RowClickListener;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import helper.ListItemHelper;

import helpers.UiHelper;

import app.holders.OrderViewHolder;
import app.holders.OrdersToggleListener;

import ir.sydebex.Customers.R;

import java.util.List;

import app.model.OnlineTransaction;

public class OrdersListAdapter extends Adapter {

    /**
     * Elements must be OnlineTransaction objects, because onBindViewHolder casts each one, and the
     * list must not be null, because getItemCount calls size on it.
     */
    public List items;//Items to show in RecyclerView
    /**
     * Base fade delay in milliseconds. While animate is true, the row at position p waits (p + 1)
     * times this value, so position 2 waits 1500 ms.
     */
    public long animationDelay = 500;
    /**
     * Starts true and is cleared only by the scroll callback registered in
     * onAttachedToRecyclerView. Once it is false, every later bind uses the flat delay.
     */
    public boolean animate = true;
    public Context context;
    public String label = null;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    //load native
    static {
        // Static initializers run in textual order, so this block runs before the url initializer
        // below and the native getUrl is linked when it is called.
        System.loadLibrary("native-lib");
    }
    public static final String url = getUrl();

    public OrdersListAdapter(List items, Context context) {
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
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Both casts assume the holder made by onCreateViewHolder and an OnlineTransaction at this
        // position. Anything else throws ClassCastException.
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        OnlineTransaction orderHistoryItem = (OnlineTransaction) items.get(position);

        int startAnimationPosition;
        if (!animate) {
            startAnimationPosition = -1;
        } else {
            startAnimationPosition = position;
        }
        // True when animation is off. This selects the flat delay and two steps below, instead of
        // the position-based delay and three steps.
        boolean not_first = startAnimationPosition == -1;
        // Just to show one by one, not at the same time
        startAnimationPosition++;


        View holderView = orderViewHolder.itemView;
        AnimatorSet mAnimatorSet1 = ListItemHelper.prepareFade(holderView,0);
        ObjectAnimator mAnimator2 = ObjectAnimator.ofFloat(holderView, "alpha", 0f, 0.5f, 1f);
        // Alpha is set to 0 at once, so a recycled row does not show its old content before the
        // delayed fade raises alpha through 0.5 to 1.
        ObjectAnimator mAnimator3 = ObjectAnimator.ofFloat(holderView, "alpha", 0f);
        mAnimator3.start();
        // With animate true, position 0 becomes 1 and gets a 500 ms delay, and position 3 becomes
        // 4 and gets 2000 ms. With animate false the delay is 500 ms for every row.
        long delay = not_first ? animationDelay : startAnimationPosition * animationDelay;
        long delaySteps = not_first ? 2 : 3;
        ListItemHelper.startDelayed(delay, delaySteps, mAnimator2, 500, mAnimatorSet1, mAnimator2);


        orderViewHolder.orderNumberView.setText(orderHistoryItem.orderNumber);
        orderViewHolder.conditionView.setText(orderHistoryItem.condition);
        // The raw amount is written first and then overwritten by the formatting branches below.
        // amount must not be null, because it is also matched against a regex.
        orderViewHolder.installmentAmountView.setText(orderHistoryItem.amount);
        orderViewHolder.installmentCountView.setText(orderHistoryItem.installmentCount);

        // Insert thousands separators into the amount
        if (!orderHistoryItem.amount.matches("\\d{0,9}")) {
            // Reached when amount contains a non-digit or has more than nine digits; such values
            // go to ListItemHelper.grouped instead of the fixed-length branches. An empty string
            // matches the pattern and falls through to the next branch.
            orderViewHolder.installmentAmountView.setText(ListItemHelper.grouped(orderHistoryItem.amount));
        } else if (orderHistoryItem.amount.length() <= 3){
            // One to three digits need no separator, so the value is shown unchanged.
            orderViewHolder.installmentAmountView.setText(orderHistoryItem.amount);
        }
        else if (orderHistoryItem.amount.length() == 4){
            // For four to six digits, the leading group is everything before the last three
            // digits. For example, "12345" splits at index 2 into "12", and the last group's
            // bounds 2 to 5 go to lastGroup before the two parts are joined with a comma.
            String a = orderHistoryItem.amount.substring(0, 1);
            String finalStr = ListItemHelper.lastGroup(orderHistoryItem.amount, 1, 4, "a", a, "b");

            ListItemHelper.setJoined(a, ",", finalStr, orderViewHolder.installmentAmountView);
        }
        else if (orderHistoryItem.amount.length() == 5){
            String a = orderHistoryItem.amount.substring(0, 2);
            String finalStr = ListItemHelper.lastGroup(orderHistoryItem.amount, 2, 5, "a", a, "b");

            ListItemHelper.setJoined(a, ",", finalStr, orderViewHolder.installmentAmountView);
        }
        else if (orderHistoryItem.amount.length() == 6){
            String a = orderHistoryItem.amount.substring(0, 3);
            String finalStr = ListItemHelper.lastGroup(orderHistoryItem.amount, 3, 6, "a", a, "b");

            ListItemHelper.setJoined(a, ",", finalStr, orderViewHolder.installmentAmountView);
        }
        else if (orderHistoryItem.amount.length() == 7){
            // Seven to nine digits need two separators. The first group takes length minus six
            // digits and the middle group takes the next three. For example, "1234567" gives a =
            // "1" and b = "234", and the bounds 4 to 7 of the last three digits go to
            // lastGroupOfThree.
            String a = orderHistoryItem.amount.substring(0, 1);
            String b = orderHistoryItem.amount.substring(1, 4);
            String finalStr = ListItemHelper.lastGroupOfThree(orderHistoryItem.amount, 4, 7, "a", a, "b", b, "c");

            orderViewHolder.installmentAmountView.setText(UiHelper.concat(a, ",", b, ",", finalStr));
        }
        else if (orderHistoryItem.amount.length() == 8){
            String a = orderHistoryItem.amount.substring(0, 2);
            String b = orderHistoryItem.amount.substring(2, 5);
            String finalStr = ListItemHelper.lastGroupOfThree(orderHistoryItem.amount, 5, 8, "a", a, "b", b, "c");

            orderViewHolder.installmentAmountView.setText(UiHelper.concat(a, ",", b, ",", finalStr));
        }
        else if (orderHistoryItem.amount.length() == 9){
            String a = orderHistoryItem.amount.substring(0, 3);
            String b = orderHistoryItem.amount.substring(3, 6);
            String finalStr = ListItemHelper.lastGroupOfThree(orderHistoryItem.amount, 6, 9, "a", a, "b", b, "c");

            orderViewHolder.installmentAmountView.setText(UiHelper.concat(a, ",", b, ",", finalStr));
        }

        // Status is compared as a string, so only the exact values "0", "2", "10" and "8" show the
        // pay button. A null status fails each equals check and hides it.
        if ("0".equals(orderHistoryItem.status) || "2".equals(orderHistoryItem.status) || "10".equals(orderHistoryItem.status) || "8".equals(orderHistoryItem.status))
        {
            orderViewHolder.payButton.setVisibility(View.VISIBLE);
        }
        else
        {
            // The else branch must hide the button because holders are recycled and may still show
            // it from an earlier row.
            orderViewHolder.payButton.setVisibility(View.GONE);        }

           // The listener gets this adapter and the transaction bound here, so a tap works on this
           // row's current item.
           orderViewHolder.payButton.setOnClickListener(new RowClickListener(this, orderHistoryItem, 9));

        // note must not be null. The literal text "null" is treated as no note and replaced by a
        // fixed placeholder message.
        if (orderHistoryItem.note.equals("null"))
        {
            orderViewHolder.noteView.setText("یادداشتی وجود ندارد!");
        }
        else
        {
            orderViewHolder.noteView.setText(orderHistoryItem.note);
        }


           // Each toggle listener gets the adapter and this same holder, with a different mode
           // number for the more and less layouts.
           orderViewHolder.moreLayout.setOnClickListener(new OrdersToggleListener(this, orderViewHolder, 0));
           orderViewHolder.lessLayout.setOnClickListener(new OrdersToggleListener(this, orderViewHolder, 1));
           // ordersLayout must already have a LayoutTransition, for example from
           // animateLayoutChanges in its layout, because getLayoutTransition returns null
           // otherwise. Enabling CHANGING animates size changes inside the row.
           orderViewHolder.ordersLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView =  ListItemHelper.inflate(parent, R.layout.data_list_orderslist, parent, false);
        return new OrderViewHolder(this,itemView);
    }
    /**
     * Implemented in native-lib. The static block above must have loaded the library before the
     * first call.
     */
    public static native String getUrl();

}
