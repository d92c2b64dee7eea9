package ir.sydebex.Customers.ui.sale.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.d_2;

import b7.e0_2;
import b7.y_2;

import d1.h1_2;
import d1.i0_2;

import g2.PaddingUtils;

import ir.sydebex.Customers.R;

import java.util.List;
import java.util.Objects;

import app.holders.SaleItemViewHolder;

import models.SaleMenuItem;

/**
 * Binds SaleMenuItem entries into SaleItemViewHolder tiles.
 */
public class SaleFGAdapter extends i0_2 {

    public List items;//Items to show in RecyclerView
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public String title;
    //load native
    static {
        System.loadLibrary("native-lib");
    }
    /**
     * Static initializers run in order, so the library loaded above is ready for this native call.
     */
    public static final String url = getUrl();

    public SaleFGAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void c(h1_2 holder, int position) {

        SaleItemViewHolder saleItemViewHolder = (SaleItemViewHolder) holder;
        SaleMenuItem menuItem = (SaleMenuItem) items.get(position);

        // A null item fails here with NullPointerException, before any view is touched.
        Objects.requireNonNull(menuItem);
        // A shared field, overwritten on each bind. It always holds the last bound item's title.
        title = menuItem.title;

        // A null or empty URL skips the network load and shows the logo directly.
        if (menuItem.imageUrl != null && !menuItem.imageUrl.isEmpty()) {
            e0_2 imageRequest = y_2.d().e(menuItem.imageUrl);
            imageRequest.d(R.drawable.tejaratlogo);
            imageRequest.a(R.drawable.tejaratlogo);
            imageRequest.c = true;
            imageRequest.c(saleItemViewHolder.imageView, null);
        } else {
            saleItemViewHolder.imageView.setImageDrawable(context.getDrawable(R.drawable.tejaratlogo));
        }
        // color must be a format Color.parseColor accepts, such as "#RRGGBB". Otherwise it throws
        // and the bind fails.
        saleItemViewHolder.footerLayout.setBackgroundColor(Color.parseColor(menuItem.color));
        saleItemViewHolder.titleView.setText(title);

        // The text "null" gets the fixed default title. The setText above is then overwritten.
        if (title.equals("null"))
        {
            saleItemViewHolder.titleView.setText("تجارت الکترونیک");
        }
        else
        {
            saleItemViewHolder.titleView.setText(title);
        }

            saleItemViewHolder.imageView.setOnClickListener(new d_2(this, menuItem, 10));
        }


    @Override
    public h1_2 d(ViewGroup parent, int viewType) {
        View itemView;
        itemView =  PaddingUtils.inflate(parent, R.layout.data_list_sale_fg, parent, false);
        return new SaleItemViewHolder(this,itemView);
    }
    public static native String getUrl();

}
