/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, served by no registry; the chat
 * service is not rebuilt here): the service counts as available once init has been called;
 * opening the chat only logs, and no messages ever arrive, so the unread count never changes.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;

public class Unicorn {

    private static boolean initialized;

    /**
     * Every argument is ignored and true is returned; the Qiyu SDK sets up its chat service from
     * them.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = true;
        return true;
    }

    /** No message ever arrives here, so a listener would never be told of a change. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
    }

    public static boolean isServiceAvailable() {
        return initialized;
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.i("Unicorn", "customer-service chat \"" + title + "\" is not available in this build");
    }
}
