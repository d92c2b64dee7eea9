// Stand-in for an R8-renamed class of datatransport-runtime (WorkScheduler) that
// app/request/RequestDispatcher.java names.
package m4;

public interface l_2 {
}
