package app.sale;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what SaleFailedRetryClickListener does.
 */
public class SaleConnectionRetryClickListener extends SaleFailedRetryClickListener {
    public SaleConnectionRetryClickListener(SaleResponseListener owner) {
        super(owner);
    }
}
