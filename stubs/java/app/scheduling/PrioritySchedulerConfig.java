// Stand-in for datatransport's AutoValue SchedulerConfig (clock, configs per priority), which app/work/TypedWrapper.java builds.
package app.scheduling;

import java.util.Map;

public class PrioritySchedulerConfig {
    public PrioritySchedulerConfig(app.time.TimeSource clock, Map values) {
    }
}
