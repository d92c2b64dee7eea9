package app.account.callbacks;

/**
 * The retry button of another of the same answer's dialogs, under the name the answer gives it; it
 * does what AccountRefreshClickListener does.
 */
public class AccountRefreshDismissListener extends AccountRefreshClickListener {
    public AccountRefreshDismissListener(AccountInfoListener owner) {
        super(owner);
    }
}
