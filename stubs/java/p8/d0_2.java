// Stand-in for an R8-renamed class of OkHttp 3.x (the byte-array RequestBody) that app/http/CallServerInterceptor.java reads
// (a = byte count, b = content, c = offset).
package p8;

public class d0_2 {
    public int a;
    public byte[] b;
    public int c;
}
