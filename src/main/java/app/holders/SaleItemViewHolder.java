/*
 * RecyclerView holder for a sale item tile that finds its footer, image and title views in root
 * once, at construction.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;
import ir.sydebex.Customers.ui.sale.adapter.SaleFGAdapter;

public class SaleItemViewHolder extends ViewHolder {

    public LinearLayout footerLayout;

    public ImageView imageView;

    public TextView titleView;

    /**
     * A lookup that finds no view with its id leaves that field null.
     */
    public SaleItemViewHolder(SaleFGAdapter adapter, View root) {
        super(root);

        footerLayout = root.findViewById(R.id.footer_sale_item);

        imageView = root.findViewById(R.id.single_imageView_SaleFG);

        titleView = root.findViewById(R.id.single_textView_SaleFG);

    }

}
