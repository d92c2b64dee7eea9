// Stand-in for an R8-merged class of the app's libraries, as app/campaign (isRegistered = the Najva SDK subscribed check, setTypeface = appcompat's text view font callback) uses it; not util.ListIndices.
package core;

import android.content.Context;
import android.graphics.Typeface;

public class ListIndices {
    public Typeface typeface;

    public static boolean isRegistered(Context context) {
        return common.Utils.readFile(context, "firebase_token.txt") != null;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
