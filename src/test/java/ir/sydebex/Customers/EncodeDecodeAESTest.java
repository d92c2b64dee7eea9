/*
 * Checks EncodeDecodeAES round trips. A national code in ASCII digits and in Persian digits each
 * come back unchanged through encrypt, bytesToHex and decrypt. An empty string given to encrypt
 * and null given to decrypt each raise an exception with a fixed message.
 */
package ir.sydebex.Customers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncodeDecodeAESTest {

    @Test
    public void encryptsANationalCodeAndDecryptsItBack() throws Exception {
        EncodeDecodeAES aes = new EncodeDecodeAES();
        String hex = EncodeDecodeAES.bytesToHex(aes.encrypt("0012345678"));
        // 32 hex characters are 16 bytes of output for this ten-character input.
        assertEquals(32, hex.length());
        assertNotEquals("0012345678", hex);
        assertEquals("0012345678", new String(aes.decrypt(hex)).trim());
        // typed on a Persian keyboard: two bytes a digit
        assertEquals("۰۰۱۲۳۴۵۶۷۸", new String(aes.decrypt(EncodeDecodeAES.bytesToHex(aes.encrypt("۰۰۱۲۳۴۵۶۷۸")))).trim());
    }

    @Test
    public void refusesAnEmptyString() {
        EncodeDecodeAES aes = new EncodeDecodeAES();
        // Both calls must fail with the same message, so callers can treat empty and null input
        // alike.
        assertEquals("Empty string", assertThrows(Exception.class, () -> aes.encrypt("")).getMessage());
        assertEquals("Empty string", assertThrows(Exception.class, () -> aes.decrypt(null)).getMessage());
    }
}
