/*
 * Request body holding one id string, which is null until set.
 */
package model;

/**
 * 贷款申请详情
 */
public class SCLoanInfoIn {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
