package app.callbacks;

public class ServiceViewModel extends androidx.lifecycle.i0_2 {

    public ServiceViewModel(){
        new androidx.lifecycle.z().j("This is Service fragment");

    }

}
