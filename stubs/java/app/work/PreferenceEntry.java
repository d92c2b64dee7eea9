// Stand-in for WorkManager's Preference (key, long value), which app/analytics/ServiceBridge.java stores.
package app.work;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, boolean value) {
        this.key = key;
        this.value = value ? 1L : 0L;
    }
}
