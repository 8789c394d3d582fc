/*
 * Wraps a list of CallInfo entries; the getter returns the stored list itself, which is null until
 * set.
 */
package model;

import java.util.List;

/**
 * 保存历史通话记录
 */
public class SaveCallLogIn {

    private List<CallInfo> callList;

    public List<CallInfo> getCallList() {
        return callList;
    }

    public void setCallList(List<CallInfo> callList) {
        this.callList = callList;
    }
}
