// Stand-in for android-job's JobRequest (params.isTransient), used by app/campaign/TaskRunnable.java.
package jobs;

public class JobRequest {
    public final Params params = new Params();

    public static class Params {
        public boolean isTransient;
    }
}
