// Stand-in for an R8-renamed class of datatransport-runtime (SynchronizationGuard) that
// app/request/RequestDispatcher.java names.
package o4;

public interface c_2 {
}
