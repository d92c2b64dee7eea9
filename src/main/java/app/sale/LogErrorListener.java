/*
 * Logs every Volley error under the onErrorResponse tag; the fragment passed in is not kept.
 */
package app.sale;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import ir.sydebex.Customers.ui.sale.SaleFragment;

public class LogErrorListener implements Response.ErrorListener {
    public LogErrorListener(SaleFragment saleFragment) {
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the error's text is logged, and nothing is shown to the user.
        Log.e("onErrorResponse", error.toString());
    }
}
