/*
 * Lists the departments offered for a new support request and makes each row a choice. Items are
 * raw JSONObject values. A tap saves the row's id and departmentName together in the
 * ID_DepartmentSR preferences, then starts SubmitRequestP2Activity.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.ArrayList;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.SubmitRequestP2Activity;

/**
 * The departments of a new support request (data_list_department_sr), as GetDepartments sent them.
 * A row saves the department in ID_DepartmentSR and opens the request form.
 */
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.Holder> {
    /**
     * An untyped list; every element must be a JSONObject, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final Context context;

    public DepartmentAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_department_sr, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject department = (JSONObject) items.get(position);
        // optString returns an empty string for a missing key, so a department without a name
        // shows a blank row instead of failing.
        holder.name.setText(department.optString("departmentName"));
        // The listener is set on each bind because recycled holders are reused for other
        // positions; the lambda captures this position's department.
        holder.itemView.setOnClickListener(view -> {
            // The id and the name are written in one edit, so the request form reads a matching
            // pair.
            context.getSharedPreferences("ID_DepartmentSR", Context.MODE_PRIVATE).edit()
                    .putString("ID_DepartmentSR_id", department.optString("id"))
                    .putString("ID_DepartmentSR_departmentName", department.optString("departmentName")).apply();
            context.startActivity(new Intent(context, SubmitRequestP2Activity.class));
        });
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            // The name view is looked up once per holder and reused across binds.
            name = view.findViewById(R.id.name_departmentSR);
        }
    }
}
