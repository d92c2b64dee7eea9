package app.holders;

import android.view.View;
import android.widget.ImageView;

import d1.h1_2;

import ir.sydebex.Customers.R;

public class SliderViewHolder extends h1_2 {

    public ImageView imageView;

    /**
     * Holds only the slide image, which is null if the layout lacks the id.
     */
    public SliderViewHolder(SliderAdapter adapter, View root) {
        super(root);

        imageView = root.findViewById(R.id.single_imageView_SliderFG);

    }

}
