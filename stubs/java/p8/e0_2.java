// Stand-in for an R8-renamed class of OkHttp 3.x (Response.Builder) that app/http/CallServerInterceptor.java and HttpCodec.java use; only
// the members they use (a_4 = request, e_3 = protocol, k/l = sent/received millis, g = body).
package p8;

public class e0_2 {
    public c0_2 a_4;
    public Object e_3;
    public long k;
    public long l;
    public h0_2 g;
    public int code;
    public Headers headers = new Headers();

    public e0_2(f0_2 response) {
        a_4 = response.l;
        code = response.n;
        headers = response.q;
        g = response.r;
    }

    public f0_2 a() {
        f0_2 response = new f0_2();
        response.l = a_4;
        response.n = code;
        response.q = headers;
        response.r = g;
        return response;
    }
}
