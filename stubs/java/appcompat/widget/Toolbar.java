// Stand-in for appcompat's Toolbar as app/analytics/ServiceBridge.java uses it: it reads the R8-renamed field R_2
// (the menu item click listener), which the served class keeps private, so the fragment's import
// points here. Only that field.
package appcompat.widget;

public class Toolbar {
    public androidx.appcompat.widget.Toolbar.OnMenuItemClickListener R_2;
}
