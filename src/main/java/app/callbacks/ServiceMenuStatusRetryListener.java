package app.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what ServiceMenuFailedRetryListener does.
 */
public class ServiceMenuStatusRetryListener extends ServiceMenuFailedRetryListener {
    public ServiceMenuStatusRetryListener(ServiceMenuResponseListener owner) {
        super(owner);
    }
}
