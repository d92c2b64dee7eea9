// Stand-in for Room's InvalidationTracker observer map (observers), used by app/campaign/TaskRunnable.java.
package invalidation;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public final List observers = new ArrayList();
}
