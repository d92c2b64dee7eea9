package app.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import b7.e0_2;
import b7.y_2;

import d1.h1_2;
import d1.i0_2;

import g2.PaddingUtils;

import ir.sydebex.Customers.R;

import m7.MenuItem2;

import java.util.List;
import java.util.Objects;

/**
 * Binds each item's imageUrl into a slide and falls back to the tejaratlogo drawable.
 */
public class SliderAdapter extends i0_2 {

    public List items;

    public Context context;

    public SliderAdapter(List items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public int a() {
        // A null items list throws here.
        return items.size();
    }

    @Override
    public void c(h1_2 holder, int position) {
        SliderViewHolder h = (SliderViewHolder) holder;
        final MenuItem2 item = (MenuItem2) items.get(position);
        // A null entry fails here, before any view is touched.
        Objects.requireNonNull(item);


        // A null or empty URL skips the request and shows the fallback drawable directly.
        if (item.imageUrl != null && !item.imageUrl.isEmpty()) {
            e0_2 request = y_2.d().e(item.imageUrl);
            request.d(R.drawable.tejaratlogo);
            request.a(R.drawable.tejaratlogo);
            request.c = true;
            request.c(h.imageView, null);
        } else {
            h.imageView.setImageDrawable(context.getDrawable(R.drawable.tejaratlogo));
        }

        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // item's click.
        h.imageView.setOnClickListener(v -> onSliderImageClicked(item));
    }

    private void onSliderImageClicked(MenuItem2 item) {
    }

    @Override
    public h1_2 d(ViewGroup parent, int viewType) {
        View v = PaddingUtils.inflate(
                parent,
                R.layout.data_list_slider_fg,
                parent, false);
        return new SliderViewHolder(this, v);

    }

}
