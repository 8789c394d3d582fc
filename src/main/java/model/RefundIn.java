/*
 * Request body for a repayment call that can run in steps. It names the loans and gifts to apply,
 * a balance choice and ids that tie a later step to an earlier response. Fields left unset stay
 * null.
 */
package model;

import java.util.List;

/**
 * 还款
 */
public class RefundIn {

    private Integer step;
    /**
     * The setters keep the caller's list reference rather than a copy, so changing that list
     * afterward changes what this object holds.
     */
    private List<String> loanList;
    private List<String> giftList;
    /**
     * A string rather than a boolean, so the caller must supply the exact text the receiving side
     * expects.
     */
    private String useBalance;
    private String orderId;
    /**
     * RefundOut carries a refundId of the same type, so a value from a response can be copied here
     * for a later step.
     */
    private String refundId;
    private String mchntOrderId;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public List<String> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<String> loanList) {
        this.loanList = loanList;
    }

    public List<String> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<String> giftList) {
        this.giftList = giftList;
    }

    public String getUseBalance() {
        return useBalance;
    }

    public void setUseBalance(String useBalance) {
        this.useBalance = useBalance;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getMchntOrderId() {
        return mchntOrderId;
    }

    public void setMchntOrderId(String mchntOrderId) {
        this.mchntOrderId = mchntOrderId;
    }
}
