// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (menu), used by app/work/TypedWrapper.java.
package app.menu;

public class PopupMenuInfo {
    public MenuModel menu;
}
