// Stand-in for androidx core's ViewCompat.performReceiveContent, used by app/work/TypedWrapper.java: a view with no receiver consumes nothing and gets the payload back.
package app.viewcompat;

import android.view.View;

public final class ViewContentHelper {
    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        return payload;
    }
}
