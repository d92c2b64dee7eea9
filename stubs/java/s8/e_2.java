// Stand-in for an R8-renamed class of OkHttp 3.x (StreamAllocation) that app/http/CallServerInterceptor.java uses (f = noNewStreams,
// b = connection).
package s8;

public class e_2 {
    public b_2 connection = new b_2();
    public boolean noNewStreams;

    public void f() {
        noNewStreams = true;
    }

    public b_2 b() {
        return connection;
    }
}
