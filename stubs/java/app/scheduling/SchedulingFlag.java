// Stand-in for datatransport's SchedulerConfig.Flag, used by app/work/TypedWrapper.java.
package app.scheduling;

public enum SchedulingFlag {
    NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
}
