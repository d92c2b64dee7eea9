package app.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what LastSmsRetryClickListener does.
 */
public class LastSmsTokenRetryListener extends LastSmsRetryClickListener {
    public LastSmsTokenRetryListener(LastSmsResponseListener owner) {
        super(owner);
    }
}
