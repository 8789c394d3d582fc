// Stand-in for the maker's framework (not available): Base64 (android.util.Base64) and hex helpers.
package com.zalrivo.aframework.utils;

import android.util.Base64;

public class Convert {
    public static byte[] fromBase64String(String s) {
        return Base64.decode(s, Base64.DEFAULT);
    }

    public static String toBase64String(byte[] b) {
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    public static String bytes2HexString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
