// Stand-in for an R8-renamed interface of appcompat (Toolbar.OnMenuItemClickListener) that
// app/analytics/ServiceBridge.java calls.
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface w2_2 {
    boolean onMenuItemClick(MenuItem item);
}
