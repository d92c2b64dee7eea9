// Stand-in for WorkManager's Data (getString, fromBytes), used by the app/work fragments: string values kept in a map.
package app.jobs;

import java.util.HashMap;
import java.util.Map;

public class TaskData {
    public final Map<String, Object> values = new HashMap<>();

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public static TaskData fromBytes(byte[] bytes) {
        return new TaskData();
    }
}
