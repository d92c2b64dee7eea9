// Stand-in for the ads overlay background lambda (overlay), used by app/campaign/TaskRunnable.java; not holders.ActivityHolder.
package ads;

public class ActivityHolder {
    public Object overlay;
}
