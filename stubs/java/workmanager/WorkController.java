// Stand-in for WorkManager (getInstance, enqueue, getStatusById), used by app/campaign/CampaignThread.java: keeps what is enqueued, answers a LiveData per request.
package workmanager;

import android.content.Context;

import androidx.lifecycle.v_2;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WorkController {
    private static WorkController instance;
    public final Map<UUID, v_2> statuses = new HashMap<>();

    public static synchronized WorkController getInstance(Context context) {
        if (instance == null) instance = new WorkController();
        return instance;
    }

    public void enqueue(work.Request request) {
        statuses.put(request.id, new v_2());
    }

    public v_2 getStatusById(UUID id) {
        return statuses.get(id);
    }
}
