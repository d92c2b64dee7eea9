/*
 * Binds each menu record in the list to one tile: RecyclerView calls onCreateViewHolder to inflate
 * a tile and onBindViewHolder to fill it for a position. Binding sets the image from menuImage
 * through Picasso or the bundled logo, tints the footer with colorId, sets the title and routes
 * taps on the tile and its image to RowClickListener.open with the record's url and name.
 */
package app.ui.lists;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.model.SaleMenuItem;
import ir.sydebex.Customers.R;

/**
 * The service tab's tiles (data_list_service_fg). A tile opens what its menu record's Url names:
 * an http(s) address in the menu web view, otherwise the service screen of that class name.
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.Holder> {
    /**
     * Every element must be a SaleMenuItem, because onBindViewHolder casts each one; the
     * constructor keeps the caller's list itself, so later changes need a notify call to show.
     */
    public final ArrayList items;
    public final Context context;

    public ServiceAdapter(ArrayList items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.data_list_service_fg, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SaleMenuItem item = (SaleMenuItem) items.get(position);
        // A null or empty address skips Picasso and sets the logo directly. Otherwise the logo
        // shows while the image loads and stays if the load fails.
        if (item.menuImage != null && !item.menuImage.isEmpty()) {
            Picasso.get().load(item.menuImage).placeholder(R.drawable.tejaratlogo).error(R.drawable.tejaratlogo).noFade().into(holder.image, null);
        } else {
            holder.image.setImageDrawable(context.getDrawable(R.drawable.tejaratlogo));
        }
        // colorId must be a color string that Color.parseColor accepts, such as "#FF5722"; the
        // footer has no fallback color.
        holder.footer.setBackgroundColor(Color.parseColor(item.colorId));
        holder.title.setText(item.menuName);
        // Both the whole tile and its image get the listener, so a tap on the image opens the same
        // target as a tap elsewhere on the tile.
        holder.itemView.setOnClickListener(view -> RowClickListener.open(context, item.url, item.menuName));
        holder.image.setOnClickListener(view -> RowClickListener.open(context, item.url, item.menuName));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final LinearLayout footer;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.single_imageView_ServiceFG);
            title = view.findViewById(R.id.single_textView_ServiceFG);
            footer = view.findViewById(R.id.footer_service_item);
        }
    }
}
