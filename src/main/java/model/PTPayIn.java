/*
 * Carries a step number and two order ids for a payment request. step is a boxed Integer, so
 * leaving it unset sends null rather than 0.
 */
package model;

/**
 * 合伙人认证支付
 */
public class PTPayIn {

    private Integer step;
    private String orderId;
    private String mchntOrderId;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMchntOrderId() {
        return mchntOrderId;
    }

    public void setMchntOrderId(String mchntOrderId) {
        this.mchntOrderId = mchntOrderId;
    }
}
