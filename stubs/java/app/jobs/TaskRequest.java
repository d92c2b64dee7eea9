// Stand-in for WorkManager's WorkRequest built by the Najva SDK (url, method, params), used by app/work/TypedWrapper.java.
package app.jobs;

import java.util.Map;
import java.util.UUID;

public class TaskRequest {
    public final UUID id = UUID.randomUUID();
    public String url;
    public int method;
    public Map params;
}
