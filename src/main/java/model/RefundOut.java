/*
 * Repayment response holding a refund id, a balance string, the bank card as UserBankInfo, a list
 * of GiftInfo, an onlinePay int and payment parameters. Objects and lists stay null when absent.
 */
package model;

import java.util.List;

/**
 * 还款
 */
public class RefundOut {

    private String refundId;
    private String balanceAmount;
    private UserBankInfo bankInfo;
    private List<GiftInfo> giftList;
    /**
     * A primitive int, so when the source omits it, it reads as 0, not null, and cannot be told
     * apart from a real 0.
     */
    private int onlinePay;
    private PayParamsBean payParams;

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public UserBankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(UserBankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }

    public int getOnlinePay() {
        return onlinePay;
    }

    public void setOnlinePay(int onlinePay) {
        this.onlinePay = onlinePay;
    }

    public PayParamsBean getPayParams() {
        return payParams;
    }

    public void setPayParams(PayParamsBean payParams) {
        this.payParams = payParams;
    }

    /**
     * An empty subclass of PTPayOut.PayParamsBean, so both payment responses share the same
     * thirteen fields and accessors while each response keeps its own nested type.
     */
    public static class PayParamsBean extends PTPayOut.PayParamsBean {
    }
}
