package app.account.callbacks;

import androidx.lifecycle.ViewModel;

/**
 * The account tab's view model. AccountFragment obtains it from its store; it holds no state.
 */
public class NotificationsViewModel extends ViewModel {
}
