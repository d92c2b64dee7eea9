// Stand-in for OkHttp 3.x Headers, the type of the header fields of p8.c0_2 and p8.f0_2 that
// app/http/CallServerInterceptor.java reads; only a(name) = get(name).
package p8;

import java.util.HashMap;
import java.util.Map;

public class Headers {
    public final Map<String, String> values = new HashMap<>();

    public String a(String name) {
        return values.get(name);
    }
}
