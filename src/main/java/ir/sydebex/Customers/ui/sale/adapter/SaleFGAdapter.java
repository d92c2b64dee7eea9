/*
 * Binds each SaleMenuItem to a SaleItemViewHolder tile. Picasso loads the item's image with a
 * fallback drawable, the footer takes the item's color, and the title shows the menu name. A tap
 * on the image goes to a RowClickListener that gets this adapter and the item.
 */
package ir.sydebex.Customers.ui.sale.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.ui.lists.RowClickListener;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import helper.ListItemHelper;

import ir.sydebex.Customers.R;

import java.util.List;
import java.util.Objects;

import app.holders.SaleItemViewHolder;

import app.model.SaleMenuItem;

public class SaleFGAdapter extends Adapter {

    public List items;//Items to show in RecyclerView
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Overwritten on every bind, so it holds the name of the most recently bound item, not a fixed
     * title.
     */
    public String title;
    //load native
    static {
        System.loadLibrary("native-lib");
    }
    public static final String url = getUrl();

    public SaleFGAdapter(List items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SaleItemViewHolder saleItemViewHolder = (SaleItemViewHolder) holder;
        SaleMenuItem menuItem = (SaleMenuItem) items.get(position);

        // A null element fails here with NullPointerException before any of its fields is read.
        Objects.requireNonNull(menuItem);
        title = menuItem.menuName;

        // A null or empty image address skips Picasso and shows the fallback drawable directly.
        // Otherwise the same drawable is the placeholder while loading and the image on error, and
        // noFade shows the result without Picasso's fade.
        if (menuItem.menuImage != null && !menuItem.menuImage.isEmpty()) {
            RequestCreator imageRequest = Picasso.get().load(menuItem.menuImage);
            imageRequest.placeholder(R.drawable.tejaratlogo);
            imageRequest.error(R.drawable.tejaratlogo);
            imageRequest.noFade();
            imageRequest.into(saleItemViewHolder.imageView, null);
        } else {
            saleItemViewHolder.imageView.setImageDrawable(context.getDrawable(R.drawable.tejaratlogo));
        }
        // colorId must be a color string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise it throws IllegalArgumentException.
        saleItemViewHolder.footerLayout.setBackgroundColor(Color.parseColor(menuItem.colorId));
        saleItemViewHolder.titleView.setText(title);

        // menuName must not be null. The literal text "null" is replaced by a fixed title.
        if (title.equals("null"))
        {
            saleItemViewHolder.titleView.setText("تجارت الکترونیک");
        }
        else
        {
            saleItemViewHolder.titleView.setText(title);
        }

            saleItemViewHolder.imageView.setOnClickListener(new RowClickListener(this, menuItem, 10));
        }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView =  ListItemHelper.inflate(parent, R.layout.data_list_sale_fg, parent, false);
        return new SaleItemViewHolder(this,itemView);
    }
    public static native String getUrl();

}
