/*
 * Keeps a static list of activities so that finish can close all of them at once. An activity must
 * call add when it starts and remove when it ends, otherwise the list keeps holding it.
 */
package utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理Activity工具类
 * */
public class ActivityUtils {
    /** 所有Activity列表 */
    private static List<Activity> activityList = new ArrayList<Activity>();

    /** 添加Activity */
    public static void add(Activity act) {
        activityList.add(act);
    }

    /** 删除Activity */
    public static void remove(Activity act) {
        activityList.remove(act);
    }

    /** 关闭Activity列表中的所有Activity */
    public static void finish() {
        // An exception from one activity's finish is ignored so the remaining activities still get
        // closed.
        for (Activity activity : activityList) {
            try {
                activity.finish();
            } catch (Exception e) {
            }
        }
    }

}
