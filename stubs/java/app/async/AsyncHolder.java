// Stand-in for the ads overlay opener (R8-merged: adManager), which app/campaign/TaskRunnable.java reads.
package app.async;

public class AsyncHolder {
    public com.google.android.gms.ads.internal.zza adManager;
}
