package app.sale;

/**
 * Holds no fields; the constructor builds one object and keeps no reference.
 */
public class SaleFragmentViewModel extends androidx.lifecycle.i0_2 {
    public SaleFragmentViewModel() {
        new androidx.lifecycle.z().j("This is Sale fragment");
    }
}
