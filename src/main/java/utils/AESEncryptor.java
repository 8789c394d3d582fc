/*
 * Encrypts and decrypts strings with AES through the BouncyCastle provider, and passes ciphertext
 * around as Base64 text. Both directions build the key the same way, with getKey applied to the
 * fixed sKey, and both use the same transformation string, so text produced by encrypt round-trips
 * through decrypt. Both methods catch every exception and return null instead of throwing.
 */
package utils;

import com.zalrivo.aframework.utils.Convert;

import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class AESEncryptor {


    /**
     * @param sSrc Base64 encoded ciphertext
     * @return the decrypted text, or null on failure
     */
    public static String decrypt(String sSrc) {
        String result = null;
        try {
            if (sKey == null) {
                return null;
            }
            // The provider is registered on every call so the "BC" lookup on the next line can
            // find it. A later addProvider leaves an already-registered provider in place.
            Security.addProvider(new BouncyCastleProvider());
            SecretKeySpec skeySpec = getKey(sKey);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");

            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] encrypted = Convert.fromBase64String(sSrc);

            // A wrong key or damaged padding fails in doFinal, and the inner catch then leaves
            // result null, so callers must check the return value for null.
            try {
                byte[] original = cipher.doFinal(encrypted);

                result = new String(original, "utf-8");
            } catch (Exception e) {
            }
        } catch (Exception e) {
        }
        return result;

    }

    // Zero-padded / truncated to 16 bytes
    private static SecretKeySpec getKey(String strKey) throws UnsupportedEncodingException {
        // The copy length is the smaller of the key's UTF-8 length and 16. A 5-byte key fills
        // bytes 0 to 4 and leaves 11 zero bytes, while a 20-byte key loses its last 4 bytes, so
        // the key is always 128 bits.
        byte[] arrBTmp = new byte[16];
        Arrays.fill(arrBTmp, (byte) 0x00);
        byte[] keyByte = strKey.getBytes("UTF-8");
        System.arraycopy(keyByte, 0, arrBTmp, 0, keyByte.length < arrBTmp.length ? keyByte.length : arrBTmp.length);
        return new SecretKeySpec(arrBTmp, "AES");
    }

    private static final String sKey = "YOUR_AES_KEY_16B";


    public static String encrypt(String sSrc)  {
        String result  = null;
        try {
            if (sKey == null) {
                return null;
            }
            byte[] raw = sKey.getBytes("utf-8");
            Security.addProvider(new BouncyCastleProvider());
            SecretKeySpec skeySpec = getKey(sKey);

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding", "BC");

            byte[] iv = new byte[16];
            Arrays.fill(iv, (byte) 0x00);
            AlgorithmParameterSpec ivParam = new IvParameterSpec(iv);

            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            // The plaintext is encoded as UTF-8, and PKCS7 padding rounds the output up to the
            // next multiple of 16 bytes: 5 bytes become 16, and 16 bytes become 32.
            byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));


            System.out.println(Convert.bytes2HexString(encrypted));

            // The result is the Base64 form that decrypt expects; on any exception result stays
            // null after the stack trace is printed.
            result = Convert.toBase64String(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;


    }


}
