/*
 * Handles the GetDepartments answer for the submit-request screen. It closes the progress dialog
 * and then branches on status. DONE adds each department object to the activity's list and
 * attaches and refreshes the adapter. FAILED sends an "Invalid Token" message into
 * SubmitRequestErrorListener and shows any other message as a toast. Any other status gets a
 * generic toast.
 */
package callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.SubmitRequestErrorListener;
import ir.sydebex.Customers.ui.service.SubmitRequestActivity;

/**
 * Fills the department list of a new support request from GetDepartments
 * (result.departmentsList[] with id and departmentName); failures are shown as toasts, but an
 * "Invalid Token" answer shows the request's session-expired dialog (SubmitRequestErrorListener).
 */
public class DepartmentsResponseListener implements Response.Listener {
    public final SubmitRequestActivity activity;

    public DepartmentsResponseListener(SubmitRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        Log.e("response", String.valueOf(json));
        // The dialog is dismissed before parsing, so it closes on every path, including a
        // JSONException.
        activity.progressDialog2.dismiss();
        try {
            String status = json.getString("status");
            if (status.equals("DONE")) {
                // result holds JSON as a string, so it is parsed a second time before
                // departmentsList is read.
                JSONArray list = new JSONObject(json.getString("result")).getJSONArray("departmentsList");
                for (int i = 0; i < list.length(); i++) {
                    // Departments are added without clearing the list first, so a second DONE
                    // answer adds its entries after the first ones.
                    activity.departments.add(list.getJSONObject(i));
                }
                // The adapter is attached only once data exists, and the notify call redraws it
                // with the entries just added.
                activity.departmentsRecycler.setAdapter(activity.departmentAdapter);
                activity.departmentAdapter.notifyDataSetChanged();
            } else if (status.equals("FAILED")) {
                String message = json.getJSONObject("error").getString("message");
                if (message.equals("Invalid Token")) {
                    // Wrapping the message in a VolleyError runs the same handling as
                    // SubmitRequestErrorListener's network errors, instead of a toast.
                    new SubmitRequestErrorListener(activity).onErrorResponse(new VolleyError(message));
                } else {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
