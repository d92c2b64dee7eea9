/*
 * Shows a list of TrackingItem records, one row each, with five texts: date, the user who acted,
 * description, elapsed time and status. There is one row layout; onCreateViewHolder inflates it
 * and onBindViewHolder copies the item's fields into the holder's views as given, with no
 * formatting.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ir.sydebex.Customers.R;
import models.TrackingItem;

/**
 * One support request's tracking history (data_list_trackingcrm_sr).
 */
public class TrackingAdapter extends RecyclerView.Adapter<TrackingAdapter.Holder> {
    /**
     * Every element must be a TrackingItem, because onBindViewHolder casts each one.
     */
    public final ArrayList items;
    public final Context context;

    public TrackingAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_trackingcrm_sr, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TrackingItem item = (TrackingItem) items.get(position);
        holder.date.setText(item.shamsiDate);
        holder.actBy.setText(item.userName);
        holder.description.setText(item.description);
        // timeDispute is shown as it comes, so any unit or wording comes from the data.
        holder.elapsed.setText(item.timeDispute);
        holder.status.setText(item.status);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView date, actBy, description, elapsed, status;

        public Holder(View view) {
            super(view);
            // Field names pair with layout ids in order: description reads sharh_TCL, elapsed
            // reads tozihat_TCL and status reads vasiat_TCL.
            date = view.findViewById(R.id.tarikh_TCL);
            actBy = view.findViewById(R.id.actby_TCL);
            description = view.findViewById(R.id.sharh_TCL);
            elapsed = view.findViewById(R.id.tozihat_TCL);
            status = view.findViewById(R.id.vasiat_TCL);
        }
    }
}
