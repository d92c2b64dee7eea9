// Stand-in for an R8-renamed class of OkHttp 3.x (HttpMethod) that
// app/http/CallServerInterceptor.java calls; only I = permitsRequestBody.
package app.navigation;

public final class j_2 {
    public static boolean I(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
