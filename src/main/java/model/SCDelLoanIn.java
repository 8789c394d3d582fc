/*
 * Request body holding one id string, which is null until set.
 */
package model;

/**
 * 删除贷款申请
 */
public class SCDelLoanIn {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
