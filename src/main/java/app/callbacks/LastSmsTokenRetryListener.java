package app.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what LastSmsFailedRetryListener does.
 */
public class LastSmsTokenRetryListener extends LastSmsFailedRetryListener {
    public LastSmsTokenRetryListener(LastSmsResponseListener owner) {
        super(owner);
    }
}
