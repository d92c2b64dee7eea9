// Stand-in for an R8-renamed class of OkHttp 3.x (RealConnection) that app/http/CallServerInterceptor.java uses (h = isMultiplexed,
// f = protocol).
package s8;

public class b_2 {
    public Object f;
    public boolean multiplexed;

    public boolean h() {
        return multiplexed;
    }
}
