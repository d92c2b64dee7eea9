// Stand-in for an R8-renamed class of OkHttp 3.x (Request) that app/http/CallServerInterceptor.java reads; only the fields it uses
// (b = method, c = headers, d = body).
package p8;

public class c0_2 {
    public String b;
    public Headers c = new Headers();
    public d0_2 d;
}
