/*
 * Lists the customer's support requests, each row showing id, department, date and time, status
 * and tracking date. The more and less buttons call showDetails, which flips three views together
 * so that only one of the two buttons is visible at a time. The track button stores the request id
 * in the RCL preferences under ID_RCL. It then starts TrackingCrmListActivity.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.service.TrackingCrmListActivity;
import models.RequestItem;

/**
 * The customer's support requests (data_list_requestcrm_sr): "more"/"less" show and hide a row's
 * details; its track button saves the request id in RCL and opens the tracking history.
 */
public class RequestCrmAdapter extends RecyclerView.Adapter<RequestCrmAdapter.Holder> {
    /**
     * An untyped list whose elements are cast to RequestItem on bind; any other type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final Context context;

    public RequestCrmAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_requestcrm_sr, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The row item is fetched by position each time the holder is bound.
        RequestItem item = (RequestItem) items.get(position);
        holder.id.setText(item.id);
        holder.department.setText(item.department);
        // Date and time are joined with one space, so a missing time still leaves a trailing space
        // after the date.
        holder.date.setText(item.shamsiDate + " " + item.time);
        holder.status.setText(item.status);
        holder.trackingDate.setText(item.trackingDate);
        // Both toggles act only on this holder's views; no expanded state is kept in the adapter
        // or the item.
        holder.more.setOnClickListener(view -> showDetails(holder, true));
        holder.less.setOnClickListener(view -> showDetails(holder, false));
        // The lambda captures this row's item, so a recycled holder opens the request it currently
        // shows.
        holder.track.setOnClickListener(view -> {
            // apply stores the id in memory at once, before the tracking screen starts.
            context.getSharedPreferences("RCL", Context.MODE_PRIVATE).edit().putString("ID_RCL", item.id).apply();
            context.startActivity(new Intent(context, TrackingCrmListActivity.class));
        });
    }

    /**
     * For example, show true makes details and the less button visible and hides the more button;
     * show false reverses all three.
     */
    private static void showDetails(Holder holder, boolean show) {
        holder.details.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.lessLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        holder.moreLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Declared together because every one of them is a TextView; more and less act as the
         * toggle buttons.
         */
        public final TextView id, department, date, status, trackingDate, more, less;
        public final RelativeLayout moreLayout, lessLayout;
        public final LinearLayout details;
        /**
         * The track button is the only control in the row that leaves the list.
         */
        public final Button track;

        /**
         * Every view is resolved once per holder and kept for all later binds.
         */
        public Holder(View view) {
            super(view);
            id = view.findViewById(R.id.requestId_RCL);
            department = view.findViewById(R.id.department_RCL);
            date = view.findViewById(R.id.tarikh_RCL);
            status = view.findViewById(R.id.status_RCL);
            trackingDate = view.findViewById(R.id.tarikh_peigiri_RCL);
            more = view.findViewById(R.id.more_requestcrm_list_RCL);
            less = view.findViewById(R.id.less__requestcrm_list_RCL);
            moreLayout = view.findViewById(R.id.layout_more_requestcrm_list_RCL);
            lessLayout = view.findViewById(R.id.layout_less_requestcrm_list_RCL);
            details = view.findViewById(R.id.layout_requestcrm_list_RCL);
            track = view.findViewById(R.id.peigiri_requestcrm_list_RCL);
        }
    }
}
