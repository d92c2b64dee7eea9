// Stand-in for an R8-renamed interface of appcompat (ActionMenuView.OnMenuItemClickListener),
// the type of the listener field that app/analytics/ServiceBridge.java reads.
package androidx.appcompat.widget;

public interface r_2 {
}
