/*
 * A ViewModel with no fields; its constructor only sets a string on a local LiveData.
 */
package app.evrato.requests;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class HomeViewModel extends ViewModel {
    public HomeViewModel() {
        new MutableLiveData<String>().setValue("This is home fragment");
    }
}
