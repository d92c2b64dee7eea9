// Stand-in for the ads network logger body writer (i = write the params), which app/work/TypedWrapper.java implements.
package app.ads.support;

import android.util.JsonWriter;

import java.io.IOException;

public interface SupportCallback {
    void i(JsonWriter writer) throws IOException;
}
