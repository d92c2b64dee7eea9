// Stand-in for datatransport's SchedulerConfig.ConfigValue.Builder, used by app/work/TypedWrapper.java.
package app.scheduling;

import java.util.Collections;
import java.util.Set;

public class SchedulingConfigBuilder {
    public long delay;
    public long maxDelay;
    public Set flags = Collections.emptySet();

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
    }

    /**
     * Unset delays become 0 here, whereas datatransport's AutoValue builder throws.
     */
    public SchedulingConfig build() {
        return new SchedulingConfig(delay, maxDelay, flags);
    }
}
