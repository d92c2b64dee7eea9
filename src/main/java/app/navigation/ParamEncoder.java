package app.navigation;

import ir.sydebex.Customers.EncodeDecodeAES;

/**
 * The decrypt helper for stored values.
 */
public class ParamEncoder {

    /** Plain text (trimmed of the space padding) of a hex AES value; the value itself when it is not one. */
    public static String encode(String hex) {
        try {
            return new String(new EncodeDecodeAES().decrypt(hex)).trim();
        } catch (Exception e) {
            return hex;
        }
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
