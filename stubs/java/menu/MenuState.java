// Stand-in for appcompat's MenuBuilder as app/campaign/TaskRunnable.java reads it (callback).
package menu;

public class MenuState {
    public MenuCallback callback;
}
