/*
 * Holds the single ImageView of a slider tile, found once in root so the adapter can bind images
 * and clicks to it.
 */
package app.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ir.sydebex.Customers.R;

public class SliderViewHolder extends ViewHolder {

    public ImageView imageView;

    public SliderViewHolder(SliderAdapter adapter, View root) {
        super(root);

        imageView = root.findViewById(R.id.single_imageView_SliderFG);

    }

}
