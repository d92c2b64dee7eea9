package app.behavior;

import android.widget.LinearLayout;

/**
 * Abstract LinearLayout base that offers subclasses only a no-argument constructor.
 */
public abstract class HeaderLayout extends LinearLayout {

    protected HeaderLayout() {
        super(null);
    }

}
