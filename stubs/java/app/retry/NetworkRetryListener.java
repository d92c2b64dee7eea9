// Stand-in for ConstraintLayout's solver WidgetGroup (R8-renamed) as app/tree/ChildContainer.java
// uses it; only attach (add).
package app.retry;

import java.util.ArrayList;
import java.util.List;

public class NetworkRetryListener {
    public final List widgets = new ArrayList();

    public boolean attach(app.tree.AccountHolder widget) {
        return widgets.contains(widget) || widgets.add(widget);
    }
}
