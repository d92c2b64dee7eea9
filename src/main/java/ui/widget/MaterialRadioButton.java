/*
 * A radio button that can tint its button from the current Material theme. The constructor wraps
 * the context in a theme overlay, applies an explicit buttonTint attribute if one is given, and
 * reads useMaterialThemeColors. When the view is attached with no tint set, that flag applies a
 * lazily built ColorStateList covering four enabled and checked states. setUseMaterialThemeColors
 * can turn this tint on or off later.
 */
package ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.theme.ThemeOverlayUtils;

import colors.ThemeColors;

import com.google.android.material.R;

import resources.ColorResources;

import styles.StyledAttributes;

public class MaterialRadioButton extends AppCompatRadioButton {

    /**
     * Fallback style, used both for the overlay and for reading attributes when the theme sets no
     * radioButtonStyle.
     */
    public static final int DEFAULT_STYLE = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    /**
     * Enabled/checked state combinations, in the same order as the colors built in
     * {@link #getMaterialThemeColorsTintList()}.
     */
    public static final int[][] COLOR_STATES = new int[][] {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /**
     * Cached after the first build and not rebuilt for the life of the view.
     */
    public ColorStateList materialTintList;
    /**
     * Read from XML in the constructor, but applied only in onAttachedToWindow or through the
     * setter.
     */
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(ThemeOverlayUtils.wrapWithOverlay(context, attrs, R.attr.radioButtonStyle, DEFAULT_STYLE), attrs, R.attr.radioButtonStyle);

        // getContext() returns the overlay-wrapped context, so attributes and colors resolve
        // against the overlay theme.
        Context context2 = getContext();

        TypedArray a =
                StyledAttributes.obtain(
                        context2,
                        attrs,
                        R.styleable.MaterialRadioButton,
                        R.attr.radioButtonStyle,
                        DEFAULT_STYLE);

        // An explicit buttonTint takes priority: once it is set, getButtonTintList is non-null and
        // onAttachedToWindow leaves it alone.
        if (a.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            setButtonTintList(ColorResources.getColorStateList(context2, a, R.styleable.MaterialRadioButton_buttonTint));
        }

        useMaterialThemeColors = a.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);

        // A TypedArray must be recycled after use and not read afterwards.
        a.recycle();

    }

    /**
     * Builds (once) the button tint from the theme's activated, on-surface and surface colors.
     *
     * @return {@link #materialTintList}
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int colorControlActivated =
                    ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int colorSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);
            int[][] states = COLOR_STATES;
            // One color per entry of COLOR_STATES.
            int[] colors = new int[states.length];
            // ThemeColors.layer gets colorSurface, a second color and a fraction. Enabled and
            // checked uses 1 with the activated color, enabled and unchecked uses 0.54 with
            // on-surface, and both disabled states use 0.38 with on-surface, so a disabled button
            // looks the same checked or not.
            colors[0] = ThemeColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = ThemeColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ThemeColors.layer(colorSurface, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors apply only when no tint exists yet, so an XML buttonTint or an earlier
        // setButtonTintList call is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Turns the theme-colored button tint on or off.
     *
     * @see #setButtonTintList(ColorStateList)
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Turning the flag off clears the tint entirely, including any buttonTint set from XML.
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }
}
