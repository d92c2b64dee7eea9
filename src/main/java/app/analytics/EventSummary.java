package app.analytics;

import java.util.Iterator;
import java.util.Set;

public class EventSummary {
    public final String summary;
    public final ServiceBridge source;

    public EventSummary(Set set, ServiceBridge serviceBridge) {
        this.summary = EventSummary.summarize(set);
        this.source = serviceBridge;
    }

    /**
     * Joins entries as "group/name" with single spaces between them and no trailing space, in set
     * iteration order. Example: {a/x, b/y} gives "a/x b/y". An empty set gives "".
     */
    public static String summarize(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            EventEntry entry = (EventEntry)iterator.next();
            builder.append(entry.group);
            builder.append('/');
            builder.append(entry.name);
            if (!iterator.hasNext()) continue;
            builder.append(' ');
        }
        return builder.toString();
    }
}
