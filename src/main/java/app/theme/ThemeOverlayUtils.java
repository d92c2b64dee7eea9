/*
 * Wraps a Context with a theme overlay when the attributes or default style set
 * materialThemeOverlay. wrapWithOverlay reads that attribute. When it is set and the context is
 * not already a d_2 whose a equals the id, it builds a d_2 around the context with it. It then
 * layers any theme given in the attributes on top. Otherwise the given context is returned
 * unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import q.d_2;

public abstract class ThemeOverlayUtils {

    /**
     * Index 0 is the platform android:theme and index 1 the library's theme attribute;
     * wrapWithOverlay gives index 0 priority.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeOverlayId;

        // Check whether the theme has any overlays to apply to the wrapped context and rewrap if needed
        final TypedArray themeOverlayArray =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay, since 0 is the default passed to getResourceId.
        final int resourceId = themeOverlayArray.getResourceId(0, 0);
        themeOverlayArray.recycle();
        themeOverlayId = resourceId;
        boolean useOverlay = themeOverlayId != 0;
        boolean isEqualTheme = context instanceof d_2
                && ((d_2) context).a == themeOverlayId;
        if (useOverlay && !isEqualTheme) {
            d_2 wrapped = new d_2(context, themeOverlayId);
            // Retrieve custom theme resource if specified through the android:theme attribute.
            final TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
            final int themeId = a.getResourceId(0, 0);
            final int fallback = a.getResourceId(1, 0);
            a.recycle();
            // android:theme wins; the library attribute is used only when it is 0.
            final int androidThemeId = themeId != 0 ? themeId : fallback;
            if (androidThemeId != 0) {
                // Passing true lets this style replace values the overlay already set.
                wrapped.getTheme().applyStyle(androidThemeId, true);
            }
            context = wrapped;
        }
        return context;
    }

}
