// Stand-in for an R8-renamed class of OkHttp 3.x (ResponseBody) that app/http/HttpCodec.java returns; only d() = contentLength.
package p8;

public class h0_2 {
    public long d() {
        return 0L;
    }
}
