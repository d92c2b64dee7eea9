// Stand-in for OkHttp 3.x RealInterceptorChain (R8-renamed, in this package) whose fields
// app/http/CallServerInterceptor.java reads (b = streamAllocation, c = httpCodec,
// d = connection, f = request, h = eventListener).
package app.http;

public class g_2 {
    public s8.e_2 b;
    public HttpCodec c;
    public s8.b_2 d;
    public p8.c0_2 f;
    public Object h;
}
