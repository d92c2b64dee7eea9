// Stand-in for WorkManager's WorkRequest built by the Najva SDK (url, method, params), used by app/work/TypedWrapper.java.
package app.jobs;

import java.util.Map;

public class TaskRequest {
    public String url;
    public int method;
    public Map params;
}
