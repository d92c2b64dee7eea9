// Stand-in for WorkManager's WorkSpec (its WORK_INFO_MAPPER), which app/work/WorkSpecQueryTask.java applies.
package app.model;

public class WorkSpecEntity {
    public static final Object WORK_INFO_MAPPER = app.navigation.ServiceLocator.INSTANCE;
}
