/*
 * Creates the Najva client with a default configuration when the process starts, registers it for
 * activity lifecycle callbacks, and notifies it in onTerminate.
 */
package ir.sydebex.Customers;

import android.app.Application;

import com.najva.sdk.NajvaClient;
import com.najva.sdk.NajvaConfiguration;

public class NajvaApplication extends Application{

    @Override
    public void onCreate() {
        super.onCreate();

        NajvaConfiguration najvaConfiguration = new NajvaConfiguration();
        NajvaClient najvaClientInstance = NajvaClient.getInstance(this, najvaConfiguration);
        registerActivityLifecycleCallbacks(najvaClientInstance);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        NajvaClient.getInstance().onAppTerminated();
    }
}
