// Stand-in for datatransport's Clock, used by app/work/TypedWrapper.java.
package app.time;

public interface TimeSource {
}
