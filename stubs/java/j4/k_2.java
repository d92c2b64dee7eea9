// Stand-in for an R8-renamed class of datatransport-runtime (TransportRuntime) that
// app/request/RequestDispatcher.java names.
package j4;

public class k_2 {
}
