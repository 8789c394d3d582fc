/*
 * Static helpers for an Android UI: hiding the soft keyboard, parsing a money-style amount,
 * converting between dip and px, launching activities with an optional single extra, formatting
 * dates and timestamps, and comparing yyyy-MM-dd dates. The methods share no state, and each date
 * method builds a new SimpleDateFormat on every call, using the default locale and time zone.
 * closeKeyboard is the only instance method, so it needs a Tools object.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tools {

    /**
     * Uses the window token of the view that currently has focus; if nothing has focus, no
     * keyboard call is made.
     */
    public void closeKeyboard(Activity c) {
        InputMethodManager mInputMethodManager = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (c.getCurrentFocus() != null) {
            mInputMethodManager.hideSoftInputFromWindow(c.getCurrentFocus()
                    .getWindowToken(), 0);
        }
    }

    /**
     * Returns the parsed value only for a non-negative amount with at most two decimal places, and
     * 0f for an empty or non-matching string, so a result of 0f cannot tell zero from bad input.
     */
    public static Float isNumber(String amount) {
        if (amount.isEmpty()) {
            return 0f;
        } else {
            // The integer part is either a single 0 or digits with no leading zero, followed by an
            // optional dot and up to two digits: 12.34 and 5. pass, while 012, 1.234 and -3 give
            // 0f.
            Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
            Matcher m = p.matcher(amount);

            if (m.matches() == false) {
                return 0f;
            } else {
                return Float.parseFloat(amount);
            }
        }
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context ctx, float dip) {
        final float scale = ctx.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds to nearest for positive values: 9 dip at density
        // 1.5 gives 13.5 + 0.5, which becomes 14 px.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * px转dip
     */
    public static int px2dip(Context ctx, float px) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        // Uses the same rounding in the other direction: 20 px at density 3 gives 6.67 + 0.5,
        // which truncates to 7 dip.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 页面跳转传值后返回
     */
    public static void GoActivityVlauseReturn(Activity c, Class<?> cls, String key, Object values) {
        // Behaves exactly like the four-argument GoActivityForResult, always with request code 0.
        if (values instanceof String) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (String) values);
            c.startActivityForResult(intent, 0);
        }
        if (values instanceof Integer) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (Integer) values);
            c.startActivityForResult(intent, 0);
        }
        if (values instanceof Bundle) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtras((Bundle) values);
            c.startActivityForResult(intent, 0);
        }
    }

    /**
     * 界面跳转
     */
    public static void GoActivity(Activity c, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(c, cls);
        c.startActivity(intent);
    }

    /**
     * 界面跳转传值
     */
    public static void GoActivity(Activity c, Class<?> cls, String key, Object values) {
        // Only String, Integer and Bundle values are handled, so any other type, or null, starts
        // nothing. A Bundle is merged in as the intent's extras, and the key is ignored.
        if (values instanceof String) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (String) values);
            c.startActivity(intent);
        }
        if (values instanceof Integer) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (Integer) values);
            c.startActivity(intent);
        }
        if (values instanceof Bundle) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtras((Bundle) values);
            c.startActivity(intent);
        }
    }

    /**
     * Uses the same type dispatch as GoActivity, but launches for a result, so the answer arrives
     * in the calling activity with request code 0.
     */
    public static void GoActivityForResult(Activity c, Class<?> cls, String key, Object values) {
        if (values instanceof String) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (String) values);
            c.startActivityForResult(intent, 0);
        }
        if (values instanceof Integer) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtra(key, (Integer) values);
            c.startActivityForResult(intent, 0);
        }
        if (values instanceof Bundle) {
            Intent intent = new Intent();
            intent.setClass(c, cls);
            intent.putExtras((Bundle) values);
            c.startActivityForResult(intent, 0);
        }
    }

    /**
     * 带返回值的跳转操作
     */
    public static void GoActivityForResult(Activity c, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(c, cls);
        c.startActivityForResult(intent, 0);
    }

    public static String printData2(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        return formatter.format(data);
    }

    public static String printData3(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(data);
    }

    public static String printData(Date data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(data);
    }

    /**
     * 时间戳转换为字符串 yyyy-MM-dd
     */
    public static String printData(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // format(Object) takes the long as milliseconds since the epoch, so no Date object has to
        // be built first.
        return formatter.format(data);
    }

    /**
     * 时间戳转换为字符串 yyyy-MM-dd HH:mm
     */
    public static String printDataMin(long data) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return formatter.format(data);
    }

    public static String StringNull(String value) {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * 比较日期大小(前比后小1，前比后大-1，前等于后0)
     */
    public static int compare_date(String DATE1, String DATE2) {
        // The sign is the reverse of compareTo: an earlier first date gives 1, and a later one
        // gives -1.
        int result = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                result = -1;
            } else if (dt1.getTime() < dt2.getTime()) {
                result = 1;
            } else {
                result = 0;
            }
        } catch (Exception e) {
            // If either string fails to parse, the exception is only printed and result keeps its
            // initial 0, so unparseable input reads the same as two equal dates.
            e.printStackTrace();
        }
        return result;
    }

}
