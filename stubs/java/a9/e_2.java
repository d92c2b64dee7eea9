// Stand-in for an R8-renamed class of Okio 1.x (Buffer) that app/http/ByteCountingSink.java
// names; holds the bytes written to it.
package a9;

import java.io.ByteArrayOutputStream;

public class e_2 {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
}
