// Stand-in for an R8-renamed class of OkHttp 3.x (Interceptor) that app/http/CallServerInterceptor.java implements.
package p8;

import java.io.IOException;

public interface x_2 {
    f0_2 a(app.http.g_2 chain) throws IOException;
}
