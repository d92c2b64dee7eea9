// Stand-in for appcompat's MenuPresenter.Callback, which app/navigation/ServiceLocator.java implements; only the members it overrides.
package menu;

public interface MenuPresenterCallback {
    boolean onOpenSubMenu(MenuBuilder subMenu);

    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);
}
