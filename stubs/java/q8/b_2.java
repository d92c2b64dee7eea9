// Stand-in for an R8-renamed class of OkHttp 3.x (Util) whose EMPTY_RESPONSE (c)
// app/http/CallServerInterceptor.java reads.
package q8;

public final class b_2 {
    public static final p8.h0_2 c = new p8.h0_2();
}
