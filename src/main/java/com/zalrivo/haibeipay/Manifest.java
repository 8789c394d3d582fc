/*
 * Holds the app's custom JPush message permission name as one constant.
 */
package com.zalrivo.haibeipay;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zalrivo.haibeipay.permission.JPUSH_MESSAGE";
    }
}
