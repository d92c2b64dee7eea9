package app.evrato.requests;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.z;

/**
 * View model for the home screen; it holds no fields.
 */
public class HomeViewModel extends i0_2 {
    public HomeViewModel() {
        new z().j("This is home fragment");
    }
}
