// Stand-in for OkHttp's RealConnection (isEligible, isMultiplexed, allocations), used by app/navigation/ServiceLocator.java.
package transport;

import java.util.ArrayList;
import java.util.List;

public class ConnectionHandle {
    public final List allocations = new ArrayList();
    public boolean multiplexed;

    public boolean isEligible(http.Address address, http.Route route) {
        return false;
    }

    public boolean isMultiplexed() {
        return multiplexed;
    }
}
