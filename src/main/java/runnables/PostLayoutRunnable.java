package runnables;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Posted on the bottom bar once the main screen is laid out: saves the bar's height in pixels under
 * "navViewheight"/"navViewheight_Saved", which the sale, service and evrato tabs read as the bottom
 * margin of their content. The mode is the number the caller passes (22); it selects nothing else.
 */
public class PostLayoutRunnable implements Runnable {
    public final Activity activity;
    public final View navView;
    public final int mode;

    public PostLayoutRunnable(Activity activity, View navView, int mode) {
        this.activity = activity;
        this.navView = navView;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.getSharedPreferences("navViewheight", Context.MODE_PRIVATE).edit()
                .putInt("navViewheight_Saved", navView.getHeight()).apply();
    }
}
