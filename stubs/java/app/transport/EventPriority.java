// Stand-in for datatransport's Priority, used by app/work/TypedWrapper.java.
package app.transport;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
