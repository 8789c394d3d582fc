/*
 * Stand-in for the JPush SDK (cn.jpush.android.api, served by no registry; the push service is not
 * rebuilt here): no push is registered, and setAliasAndTags reports success (result 0) to its
 * callback.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    /**
     * Answers at once on the caller's thread, whereas the JPush SDK answers later, once its server
     * replies.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }
}
