/*
 * Stand-in for GlideSlider's com.glide.slider.library.SliderLayout (JitPack only, no registry
 * serves it): an image slider on a ViewPager. The slides are app.progress.TargetState views, shown
 * by app.adapters.TargetAdapter with Glide; the slider cycles through them, with a page transformer,
 * a preset page indicator and a description animation.
 */
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.indicators.PagerIndicator;

import app.adapters.TargetAdapter;
import app.progress.TargetState;

public class SliderLayout extends RelativeLayout {

    /** The page transformers the app picks from. */
    public enum Transformer {
        /**
         * Only Accordion exists in this stub; the library's enum offers many more page
         * transformers.
         */
        Accordion
    }

    /** Where the slider's own page indicator sits. */
    public enum PresetIndicators {
        /**
         * Only Center_Bottom exists in this stub; the library also offers other corner and top
         * placements.
         */
        Center_Bottom
    }

    private final ViewPager viewPager;
    private final TargetAdapter adapter;
    private final PagerIndicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DescriptionAnimation animation;
    private long duration = 4000;
    private boolean autoCycle;
    private boolean stopCyclingWhenTouch = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, duration);
        }
    };

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new TargetAdapter();
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PagerIndicator(context);
        indicator.setVisibility(View.GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (animation != null) {
                    animation.onNextItemAppear(adapter.viewAt(viewPager, position));
                }
            }
        });
        startAutoCycle();
    }

    public void addSlider(TargetState slide) {
        adapter.addTarget(slide);
    }

    public void setPresetTransformer(Transformer transformer) {
        switch (transformer) {
            case Accordion:
                viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        page.setPivotX(position < 0 ? 0 : page.getWidth());
                        page.setScaleX(position < 0 ? 1f + position : 1f - position);
                    }
                });
                break;
        }
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        switch (presetIndicator) {
            case Center_Bottom:
                params.addRule(ALIGN_PARENT_BOTTOM);
                params.addRule(CENTER_HORIZONTAL);
                break;
        }
        indicator.setLayoutParams(params);
        indicator.setVisibility(View.VISIBLE);
    }

    public void setCustomAnimation(DescriptionAnimation descriptionAnimation) {
        animation = descriptionAnimation;
        adapter.setDescriptionAnimation(descriptionAnimation);
    }

    /** Time each slide stays, in milliseconds; the cycle starts again with it. */
    public void setDuration(long period) {
        duration = period;
        if (autoCycle) {
            startAutoCycle();
        }
    }

    public void stopCyclingWhenTouch(boolean stop) {
        stopCyclingWhenTouch = stop;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, duration);
        autoCycle = true;
    }

    public void stopAutoCycle() {
        handler.removeCallbacks(cycle);
        autoCycle = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (stopCyclingWhenTouch && event.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoCycle();
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
