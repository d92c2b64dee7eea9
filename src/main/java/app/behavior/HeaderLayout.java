package app.behavior;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Abstract LinearLayout base whose subclasses hand it their context.
 */
public abstract class HeaderLayout extends LinearLayout {

    protected HeaderLayout(Context context) {
        super(context);
    }

}
