package model;

/**
 * 提现
 */
public class WithdrawIn {

    private Integer step;
    private String amount;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
