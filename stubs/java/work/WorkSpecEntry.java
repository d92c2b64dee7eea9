// Stand-in for WorkManager's WorkSpec.WorkInfoPojo (toInfo = toWorkInfo), which app/navigation/ServiceLocator.java maps.
package work;

public class WorkSpecEntry {
    public Object toInfo() {
        return this;
    }
}
