// Stand-in for the maker's framework (not available): text helper, on android.text.TextUtils.
package com.zalrivo.aframework.utils;

import android.text.TextUtils;

public class TextUtil {
    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
