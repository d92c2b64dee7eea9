// Stand-in for the Najva SDK Utils (log, writeToFile), which app/work/TypedWrapper.java calls; not network.FontHelper.
package app.util;

import android.content.Context;

public final class FontHelper {
    public static void log(String tag, String message) {
        common.Utils.log(tag, message);
    }

    public static void writeToFile(Context context, String name, String text) {
        common.Utils.writeFile(context, name, text);
    }
}
