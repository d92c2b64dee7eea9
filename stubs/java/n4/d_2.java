// Stand-in for an R8-renamed class of datatransport-runtime (EventStore) that
// app/request/RequestDispatcher.java names.
package n4;

public interface d_2 {
}
