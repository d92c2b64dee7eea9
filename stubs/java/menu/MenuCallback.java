// Stand-in for appcompat's MenuBuilder.Callback (onMenuModeChange), used by app/campaign/TaskRunnable.java.
package menu;

public interface MenuCallback {
    void onMenuModeChange(MenuState menu);
}
