package util;

import android.view.View;
import android.view.ViewGroup;

import ir.sydebex.Customers.EncodeDecodeAES;

/**
 * The encrypt helper for stored values and the view lookup of the binding code.
 */
public class ListIndices {

    /** Hex of the AES encryption of the text; the text itself when it cannot be encrypted. */
    public static String encode(String text) {
        try {
            return EncodeDecodeAES.bytesToHex(new EncodeDecodeAES().encrypt(text));
        } catch (Exception e) {
            return text;
        }
    }

    /** Looks for the id under each child of the root, not at the root itself. */
    public static View findView(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
