// Stand-in for datatransport's SchedulerConfig.ConfigValue (builder), used by app/work/TypedWrapper.java.
package app.scheduling;

import java.util.Set;

public class SchedulingConfig {
    public final long delay;
    public final long maxDelay;
    public final Set flags;

    public SchedulingConfig(long delay, long maxDelay, Set flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    public static SchedulingConfigBuilder builder() {
        return new SchedulingConfigBuilder();
    }
}
