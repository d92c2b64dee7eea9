// Stand-in for Firebase's LibraryVersion (group = library name, name = version), which
// app/analytics/EventSummary.java joins.
package app.analytics;

public class EventEntry {
    public String group;
    public String name;
}
