package utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public class WindowUtils {

    /** Gives the dialog window a plain background of the given color (0 is transparent). */
    public static void prepareDialogWindow(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }
}
