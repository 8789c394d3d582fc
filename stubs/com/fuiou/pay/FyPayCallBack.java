/*
 * Stand-in for the Fuiou payment SDK (com.fuiou.pay, a vendor jar that no registry serves): how a
 * payment ended, as codes and as the SDK's XML answer.
 */
package com.fuiou.pay;

import android.os.Bundle;

public interface FyPayCallBack {

    void onPayComplete(String rspCode, String rspDesc, Bundle extraData);

    void onPayBackMessage(String xmlContent);
}
