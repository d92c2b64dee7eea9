/*
 * Stand-in for GlideSlider's slider adapter (com.glide.slider.library SliderAdapter; JitPack only,
 * no registry serves it), under the name the slide views in app/progress use: the pager adapter
 * that shows each app.progress.TargetState as an image loaded by Glide, with its description below
 * and a progress bar while the image loads. A click on a slide goes to the slide's listener.
 */
package app.adapters;

import android.database.DataSetObservable;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.glide.slider.library.animations.DescriptionAnimation;

import java.util.ArrayList;

import app.progress.ProgressCallback;
import app.progress.TargetState;

public class TargetAdapter extends PagerAdapter {
    public static final int DESCRIPTION_ID = View.generateViewId();

    public final ArrayList<TargetState> targets = new ArrayList<>();
    /** Told when a slide is taken out; it updates the pager. */
    public final DataSetObservable observable = new DataSetObservable() {
        @Override
        public void notifyChanged() {
            super.notifyChanged();
            notifyDataSetChanged();
        }
    };
    private DescriptionAnimation animation;

    public void addTarget(TargetState target) {
        target.adapter = this;
        targets.add(target);
        notifyDataSetChanged();
    }

    public void setDescriptionAnimation(DescriptionAnimation descriptionAnimation) {
        animation = descriptionAnimation;
    }

    /** The shown view of the slide at this position, or null. */
    public View viewAt(ViewPager pager, int position) {
        if (position < 0 || position >= targets.size()) {
            return null;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getTag() == targets.get(position)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return targets.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        int position = targets.indexOf(((View) object).getTag());
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
        final TargetState target = targets.get(position);
        FrameLayout slide = new FrameLayout(container.getContext());
        slide.setTag(target);

        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        slide.addView(image, new FrameLayout.LayoutParams(-1, -1));

        ProgressBar progressBar = new ProgressBar(container.getContext());
        progressBar.setVisibility(target.isDone ? View.VISIBLE : View.GONE);
        slide.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));

        TextView description = new TextView(container.getContext());
        description.setId(DESCRIPTION_ID);
        description.setText(target.name);
        description.setTextColor(Color.WHITE);
        description.setBackgroundColor(0x77000000);
        description.setPadding(16, 8, 16, 8);
        slide.addView(description, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (animation != null && position != ((ViewPager) container).getCurrentItem()) {
            animation.onPrepareNextItemShowInScreen(slide);
        }

        slide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (target.listener != null) {
                    target.listener.onTarget(target);
                }
            }
        });

        RequestBuilder builder = Glide.with(container.getContext()).load(target.tag);
        if (target.request != null) {
            builder = builder.apply(target.request);
        }
        builder.listener(new ProgressCallback(target, progressBar, 0)).into(image);

        container.addView(slide);
        return slide;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
