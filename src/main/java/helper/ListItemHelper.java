package helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers of the list rows: inflating a row, grouping the digits of an amount and fading rows in.
 */
public class ListItemHelper {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The part of the text from start to end (the last group of digits); logs the groups. */
    public static String lastGroup(String text, int start, int end, String firstTag, String first, String lastTag) {
        String last = text.substring(start, end);
        Log.e(firstTag, first);
        Log.e(lastTag, last);
        return last;
    }

    public static String lastGroupOfThree(String text, int start, int end, String firstTag, String first,
                                          String secondTag, String second, String lastTag) {
        String last = text.substring(start, end);
        Log.e(firstTag, first);
        Log.e(secondTag, second);
        Log.e(lastTag, last);
        return last;
    }

    /** The amount with a comma between each group of three digits of its whole part (after a sign). */
    public static String grouped(String amount) {
        int point = amount.indexOf('.');
        int start = amount.startsWith("-") ? 1 : 0;
        StringBuilder text = new StringBuilder(amount);
        for (int i = (point < 0 ? amount.length() : point) - 3; i > start; i -= 3) {
            text.insert(i, ',');
        }
        return text.toString();
    }

    public static void setJoined(String first, String separator, String last, TextView view) {
        view.setText(first + separator + last);
    }

    /** Sets the row's alpha and gives the set its fade-in is played in. */
    public static AnimatorSet prepareFade(View view, float alpha) {
        view.setAlpha(alpha);
        return new AnimatorSet();
    }

    /** Runs the action each time the list's scroll state changes, from the user's first scroll on. */
    public static void onScroll(RecyclerView list, Runnable action) {
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                action.run();
            }
        });
    }

    /** Starts the fade-in after delay / steps milliseconds. */
    public static void startDelayed(long delay, long steps, ObjectAnimator delayed, int duration, AnimatorSet set,
                                    ObjectAnimator played) {
        delayed.setStartDelay(delay / steps);
        delayed.setDuration(duration);
        set.play(played);
        played.start();
    }
}
