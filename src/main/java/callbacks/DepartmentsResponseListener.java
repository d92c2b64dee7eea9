package callbacks;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ir.sydebex.Customers.ui.service.SubmitRequestActivity;

/**
 * Fills the department list of a new support request from GetDepartments
 * (result.departmentsList[] with id and departmentName); failures are shown as toasts.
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
        activity.progressDialog2.dismiss();
        try {
            String status = json.getString("status");
            if (status.equals("DONE")) {
                JSONArray list = new JSONObject(json.getString("result")).getJSONArray("departmentsList");
                for (int i = 0; i < list.length(); i++) {
                    activity.departments.add(list.getJSONObject(i));
                }
                activity.departmentsRecycler.setAdapter(activity.departmentAdapter);
                activity.departmentAdapter.notifyDataSetChanged();
            } else if (status.equals("FAILED")) {
                Toast.makeText(activity, json.getJSONObject("error").getString("message"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "مشکل در ارتباط با سرور ...", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity, "عدم ارتباط با سرور !", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }
}
