/*
 * RecyclerView adapter that shows a list of SaleMenuItem objects as image tiles.
 * onCreateViewHolder inflates the slider layout into a SliderViewHolder. onBindViewHolder loads
 * the item's image with Picasso and wires a click that opens the item's url and name through
 * RowClickListener.
 */
package app.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.lists.RowClickListener;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import helper.ListItemHelper;

import ir.sydebex.Customers.R;

import app.model.SaleMenuItem;

import java.util.List;
import java.util.Objects;

public class SliderAdapter extends Adapter {

    /**
     * Each element is cast to SaleMenuItem on bind, so the list must hold only that type.
     */
    public List items;

    public Context context;

    public SliderAdapter(List items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SliderViewHolder h = (SliderViewHolder) holder;
        final SaleMenuItem item = (SaleMenuItem) items.get(position);
        // A null entry throws NullPointerException here rather than later in the bind.
        Objects.requireNonNull(item);


        // A null or empty menuImage skips the network load and sets the logo directly; a failed
        // load also ends on that logo.
        if (item.menuImage != null && !item.menuImage.isEmpty()) {
            RequestCreator request = Picasso.get().load(item.menuImage);
            request.placeholder(R.drawable.tejaratlogo);
            request.error(R.drawable.tejaratlogo);
            request.noFade();
            request.into(h.imageView, null);
        } else {
            h.imageView.setImageDrawable(context.getDrawable(R.drawable.tejaratlogo));
        }

        h.imageView.setOnClickListener(v -> onSliderImageClicked(item));
    }

    private void onSliderImageClicked(SaleMenuItem item) {
        // the tile opens like a tile of the grid
        RowClickListener.open(context, item.url, item.menuName);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = ListItemHelper.inflate(
                parent,
                R.layout.data_list_slider_fg,
                parent, false);
        return new SliderViewHolder(this, v);

    }

}
