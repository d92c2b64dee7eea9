// Stand-in for WorkManager's WorkRequest (id), which app/campaign/CampaignThread.java enqueues.
package work;

import java.util.UUID;

public class Request {
    public final UUID id = UUID.randomUUID();
    public String url;
    public int method;
    public Object data;
}
