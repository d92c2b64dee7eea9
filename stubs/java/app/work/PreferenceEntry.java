// Stand-in for WorkManager's Preference under the name app/analytics/ServiceBridge.java uses: app.model.PreferenceEntry.
package app.work;

public class PreferenceEntry extends app.model.PreferenceEntry {
    public PreferenceEntry(String key, boolean value) {
        super(key, value);
    }
}
