/*
 * Stand-in for the JShare SDK (cn.jiguang.share, served by no registry; sharing to WeChat is not
 * rebuilt here): nothing is shared. share() answers, after the caller has returned (on the main
 * thread, as the SDK does), with onError: WeChat is not installed.
 */
package cn.jiguang.share.android.api;

import android.os.Handler;
import android.os.Looper;

public class JShareInterface {

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new Platform(), 0, 0, new Exception("未安装微信")));
    }
}
