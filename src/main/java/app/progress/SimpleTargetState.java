package app.progress;

import android.content.Context;

/**
 * Concrete TargetState with no behaviour beyond the base class.
 */
public class SimpleTargetState
extends TargetState {
    public SimpleTargetState(Context context) {
        super(context);
    }
}
