/*
 * View model for the sale fragment. It declares no fields and holds no state.
 */
package app.sale;

public class SaleFragmentViewModel extends androidx.lifecycle.ViewModel {
    public SaleFragmentViewModel() {
        new androidx.lifecycle.MutableLiveData<String>().setValue("This is Sale fragment");
    }
}
