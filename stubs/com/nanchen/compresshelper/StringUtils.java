/*
 * Stand-in for StringUtils of nanchen's CompressHelper (com.nanchen.compresshelper, served by no
 * registry): only isEmpty is used.
 */
package com.nanchen.compresshelper;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
