// Stand-in for ConstraintLayout's solver Grouping.findDependents (R8-renamed), which app/tree/ChildContainer.java calls; not network.FontHelper.
package app.fonts;

import java.util.ArrayList;

public final class FontHelper {
    public static void collect(app.tree.AccountHolder widget, int orientation, ArrayList groups, app.retry.NetworkRetryListener group) {
        if (group != null) group.attach(widget);
    }
}
