// Stand-in for WorkManager's WorkDatabase as the app/analytics, app/navigation and app/work
// fragments call it under R8 names (c/k/g = begin/mark successful/end transaction,
// m = preference DAO, q = work spec DAO); the served class has none of these names, so this one
// is used instead. Only those members.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

public class WorkDatabase {
    public final PreferenceDao preferences = new PreferenceDao();
    public final app.model.WorkSpecDaoImpl workSpecs = new app.model.WorkSpecDaoImpl();

    public void c() {
    }

    public void k() {
    }

    public void g() {
    }

    public PreferenceDao m() {
        return preferences;
    }

    public app.model.WorkSpecDaoImpl q() {
        return workSpecs;
    }

    public static class PreferenceDao {
        public final Map<String, Long> values = new HashMap<>();

        public void e(app.model.PreferenceEntry entry) {
            insertPreference(entry);
        }

        public void insertPreference(app.model.PreferenceEntry entry) {
            values.put(entry.key, entry.value);
        }

        public Long getLongValue(String key) {
            return values.get(key);
        }
    }
}
