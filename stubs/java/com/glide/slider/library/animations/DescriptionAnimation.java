/*
 * Stand-in for GlideSlider's com.glide.slider.library.animations.DescriptionAnimation (JitPack
 * only, no registry serves it): a slide's description is hidden until the slide is shown, then
 * slides up into view.
 */
package com.glide.slider.library.animations;

import android.view.View;

import app.adapters.TargetAdapter;

public class DescriptionAnimation {

    public void onPrepareNextItemShowInScreen(View slide) {
        View description = slide == null ? null : slide.findViewById(TargetAdapter.DESCRIPTION_ID);
        if (description != null) {
            description.setVisibility(View.INVISIBLE);
        }
    }

    public void onNextItemAppear(View slide) {
        View description = slide == null ? null : slide.findViewById(TargetAdapter.DESCRIPTION_ID);
        if (description != null) {
            description.setVisibility(View.VISIBLE);
            description.setTranslationY(description.getHeight());
            description.animate().translationY(0).setDuration(400).start();
        }
    }
}
