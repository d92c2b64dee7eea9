// Stand-in for appcompat's ActionMenuView as app/analytics/ServiceBridge.java uses it: it reads the R8-renamed
// fields G (menu builder callback) and L (item click listener), which the served class keeps
// private, so the fragment's import points here. Only those fields.
package appcompat.widget;

public class ActionMenuView {
    public app.menu.MenuCallback G;
    public androidx.appcompat.widget.r_2 L;
}
