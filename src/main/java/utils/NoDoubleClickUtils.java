/*
 * Decides whether a call counts as a repeated click, using one static timestamp shared by every
 * caller in the process.
 */
package utils;

import android.content.Context;

/**
 * 此工具用于防止重复点击造成的问题
 * 在需要使用的地方，判断该方法是否被调用
 * 若在1000milliseconds内调用多次，该方法会返回true
 * 使用方法  if(!NoDoubleClickUtils.isDoubleClick(context)){
 *                执行一次的内容
 *           }
 *
 * */
public class NoDoubleClickUtils {

    private static long lastClickTime = 0;

    /**
     * 初始化最后的点击
     */
    public static void initLastClickTime() {
        // Resetting to 0 makes the next call count as a fresh click.
        lastClickTime = 0;
    }

    /**
     * 防双击
     */
    public static boolean isDoubleClick(Context context) {
        boolean flag = false;
        long secondTime = System.currentTimeMillis();
        // A call more than 1000 ms after the last accepted click is accepted and restarts the
        // window. Calls inside the window return true without moving lastClickTime: with clicks at
        // t, t+600 and t+1100, only the t+600 click counts as a repeat.
        if (secondTime - lastClickTime > 1000) {
            // 超过1秒 更新按下的初始时间
            lastClickTime = secondTime;

        } else {
            // 小于等于1秒
            flag = true;
        }
        return flag;
    }
}
