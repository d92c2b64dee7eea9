// Stand-in for Material's ViewUtils.RelativePadding, which app/analytics/ServiceBridge.java adds insets to.
package app.layout;

public class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
