/*
 * Stand-in for the Fuiou payment SDK (com.fuiou.pay, a vendor jar that no registry serves): no
 * payment is taken. pay() answers "not paid" through the callback (RESPONSECODE 0001, RESPONSEMSG
 * 未支付). Only a test may make one payment answer paid, through setTestResult; the app never
 * calls it.
 */
package com.fuiou.pay;

import android.content.Context;
import android.os.Bundle;

public class FyPay {

    private static String testOrderId;

    public static void init(Context context) {
    }

    public static void setDev(boolean dev) {
    }

    /**
     * For tests only: the next pay() answers paid (RESPONSECODE 0000) with this ORDERID; null
     * takes it back. The setting is used up by that one payment.
     */
    public static void setTestResult(String orderId) {
        testOrderId = orderId;
    }

    public static void pay(Context context, Bundle params, FyPayCallBack callBack) {
        String orderId = testOrderId;
        testOrderId = null;
        String code = orderId == null ? "0001" : "0000";
        String msg = orderId == null ? "未支付" : "支付成功";
        callBack.onPayComplete(code, msg, new Bundle());
        callBack.onPayBackMessage("<RESPONSE><RESPONSECODE>" + code + "</RESPONSECODE><RESPONSEMSG>" + msg
                + "</RESPONSEMSG><ORDERID>" + (orderId == null ? "" : orderId) + "</ORDERID></RESPONSE>");
    }
}
