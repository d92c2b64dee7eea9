/*
 * Runs a countdown to an elapsed-realtime deadline. It writes the remaining time as mm:ss into a
 * text view on each tick, and at the end it writes 00:00 and then runs the finish action.
 */
package view.visibility;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown shown as mm:ss in a text view; when it ends the finish action runs (OtpActivity
 * gives its ActivityHolder).
 */
public class VisibilityTracker {

    public CountDownTimer track(final TextView view, long endElapsedRealtime, long intervalMs, final Runnable onFinish) {
        CountDownTimer timer = new CountDownTimer(endElapsedRealtime - SystemClock.elapsedRealtime(), intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                view.setText(format(0));
                onFinish.run();
            }
        };
        // Shows the starting value right away rather than waiting for the timer's first tick.
        view.setText(format(endElapsedRealtime - SystemClock.elapsedRealtime()));
        timer.start();
        return timer;
    }

    static String format(long millis) {
        // Rounds up to whole seconds: 119001 ms gives (119001 + 999) / 1000 = 120, shown as 02:00,
        // and 1 ms shows 00:01.
        long seconds = (millis + 999) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
