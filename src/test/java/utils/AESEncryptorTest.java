/*
 * Checks AESEncryptor on a phone number: the result is one line, is the same for the same input,
 * differs for a number one digit off, and decrypts back to the number.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Passwords and phones go on the wire as AESEncryptor makes them, through the Convert replacement. */
public class AESEncryptorTest {

    @Test
    public void encryptsToOneLineThatDecryptsBack() {
        String sent = AESEncryptor.encrypt("13800138000");
        assertFalse(sent.contains("\n"));
        assertEquals(sent, AESEncryptor.encrypt("13800138000"));
        assertNotEquals(sent, AESEncryptor.encrypt("13800138001"));
        assertEquals("13800138000", AESEncryptor.decrypt(sent));
    }
}
