// Stand-in for an R8-renamed class of datatransport-runtime (BackendRegistry) that
// app/request/RequestDispatcher.java names.
package k4;

public interface f_2 {
}
