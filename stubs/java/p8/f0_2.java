// Stand-in for an R8-renamed class of OkHttp 3.x (Response) that app/http/CallServerInterceptor.java reads (n = code, l = request,
// q = headers, r = body).
package p8;

public class f0_2 {
    public int n;
    public c0_2 l;
    public Headers q;
    public h0_2 r;
}
