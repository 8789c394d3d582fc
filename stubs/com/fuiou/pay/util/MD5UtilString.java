/*
 * Stand-in for the Fuiou payment SDK's MD5 helper (com.fuiou.pay, a vendor jar that no registry
 * serves): the lower-case hex MD5 of the string's UTF-8 bytes.
 */
package com.fuiou.pay.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5UtilString {

    public static String MD5Encode(String source) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(source.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
