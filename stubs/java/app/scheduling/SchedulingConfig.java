// Stand-in for datatransport's SchedulerConfig.ConfigValue (builder), used by app/work/TypedWrapper.java.
package app.scheduling;

import java.util.Set;

public class SchedulingConfig {
    public SchedulingConfig(long delay, long maxDelay, Set flags) {
    }

    public static SchedulingConfigBuilder builder() {
        return new SchedulingConfigBuilder();
    }
}
