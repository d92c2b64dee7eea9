// Stand-in for Firebase's HeartBeatInfoStorage (shouldSend once a day per tag), used by app/core/InstanceIdClient.java.
package heartbeat;

import java.util.HashMap;
import java.util.Map;

public class HeartBeatStorage {
    public final Map<String, Long> lastSent = new HashMap<>();

    public synchronized boolean shouldSend(String tag, long millis) {
        Long last = lastSent.get(tag);
        if (last != null && millis - last < 86400000L) return false;
        lastSent.put(tag, millis);
        return true;
    }
}
