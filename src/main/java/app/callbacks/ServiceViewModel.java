/*
 * Holds no state: the LiveData built in the constructor is not stored.
 */
package app.callbacks;

public class ServiceViewModel extends androidx.lifecycle.ViewModel {

    public ServiceViewModel(){
        new androidx.lifecycle.MutableLiveData<String>().setValue("This is Service fragment");

    }

}
