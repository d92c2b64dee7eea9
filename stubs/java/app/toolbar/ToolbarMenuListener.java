// Stand-in for appcompat's Toolbar menu item listener (holds its toolbar), which app/analytics/ServiceBridge.java casts to.
package app.toolbar;

public class ToolbarMenuListener implements androidx.appcompat.widget.r_2 {
    public Object toolbar;
}
