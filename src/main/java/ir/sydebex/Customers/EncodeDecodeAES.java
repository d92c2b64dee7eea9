/*
 * Encrypts and decrypts text with AES in CBC mode, using a key string and an IV string that a
 * native library returns when the class loads. encrypt pads the text with spaces to a whole number
 * of 16-byte blocks and returns raw cipher bytes, which bytesToHex can turn into a hex string.
 * decrypt takes such a hex string, converts it back to bytes with hexToBytes and returns the raw
 * plaintext bytes, padding spaces included.
 */
package ir.sydebex.Customers;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncodeDecodeAES {

    static {
        System.loadLibrary("native-lib");
    }

    public static final String IV_TEXT = gethello();
    public static final String KEY_TEXT = gethello2();

    public String ivText = IV_TEXT;
    public String keyText = KEY_TEXT;

    public IvParameterSpec ivSpec;
    public SecretKeySpec keySpec;
    public Cipher cipher;

    public EncodeDecodeAES() {

        // Both specs use the platform default charset bytes of the native strings; AES needs a 16,
        // 24 or 32-byte key and CBC needs a 16-byte IV, or cipher.init throws.
        ivSpec = new IvParameterSpec(ivText.getBytes());

        keySpec = new SecretKeySpec(keyText.getBytes(), "AES");

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (GeneralSecurityException e) {
        }
    }

    /**
     * Writes each byte as two lowercase hex digits, adding a leading zero below 16; for example
     * {0x0A, 0xFF} gives "0aff". An empty array gives "".
     */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }

        int len = data.length;
        String str = "";
        for (int i = 0; i < len; i++) {
            if ((data[i] & 0xFF) < 16)
                str = str + "0" + java.lang.Integer.toHexString(data[i] & 0xFF);
            else
                str = str + java.lang.Integer.toHexString(data[i] & 0xFF);
        }
        return str;
    }


    public byte[] decrypt(String text) throws Exception {

        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }

        byte[] decrypted = null;

        try {
            // The shared cipher is re-initialised with the same key and IV on every call, so equal
            // plaintexts always give equal ciphertexts.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            // With NoPadding, input whose byte length is not a multiple of 16 makes doFinal throw,
            // and the error is rethrown with a "[decrypt] " prefix.
            decrypted = cipher.doFinal(hexToBytes(text));
        } catch (Exception e) {
            throw new Exception("[decrypt] " + e.getMessage());
        }
        return decrypted;
    }


    public byte[] encrypt(String text) throws Exception {

        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }

        byte[] encrypted = null;

        try {

            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            //padding for NoPadding method: the blocks are counted in bytes, not characters
            int padding = 16 - (text.getBytes().length % 16);
            // Padding counts bytes but adds spaces, each one byte in common charsets. For example,
            // 20 bytes gives 20 % 16 = 4, so 12 spaces are added for 32 bytes; a 16-byte text gets
            // a whole extra block of 16 spaces.
            for (int i = 0; i < padding; i++)
                text += " ";

            encrypted = cipher.doFinal(text.getBytes());

        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }

        return encrypted;
    }

    /**
     * Reads the string two characters at a time as base-16; for example "0aff" gives {0x0A, 0xFF}.
     * A trailing odd character is ignored, and any string shorter than 2 returns null.
     */
    private static byte[] hexToBytes(String str) {
        if (str == null) {
            return null;
        } else if (str.length() < 2) {
            return null;
        } else {
            int len = str.length() / 2;
            byte[] buffer = new byte[len];

            for (int i = 0; i < len; ++i) {
                buffer[i] = (byte) Integer.parseInt(str.substring(i * 2, i * 2 + 2), 16);
            }

            return buffer;
        }
    }

    public static native String gethello();

    public static native String gethello2();

}
