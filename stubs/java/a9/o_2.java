// Stand-in for an R8-renamed class of Okio 1.x (Okio) whose logger (a)
// app/http/CallServerInterceptor.java reads.
package a9;

import java.util.logging.Logger;

public final class o_2 {
    public static final Logger a = Logger.getLogger(o_2.class.getName());
}
