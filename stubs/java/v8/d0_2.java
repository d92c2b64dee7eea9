// Stand-in for an R8-renamed class of OkHttp 3.x (an http2 stream exception) that app/http/HttpCodec.java declares.
package v8;

import java.io.IOException;

public class d0_2 extends IOException {
}
