// Stand-in for androidx core's WindowInsetsCompat as app/analytics/ServiceBridge.java reads it (system window insets).
package app.compat;

public class WindowInsetsWrapper {
    public int left;
    public int right;
    public int bottom;

    public int getLeft() {
        return left;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
