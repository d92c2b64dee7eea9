package app.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what LastSmsRetryClickListener does.
 */
public class LastSmsFailedRetryListener extends LastSmsRetryClickListener {
    public LastSmsFailedRetryListener(LastSmsResponseListener owner) {
        super(owner);
    }
}
