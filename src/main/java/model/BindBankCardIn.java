/*
 * Carries input for binding a bank card: a boxed step that is null until set, a bank id, a
 * verification code and a UserBankInfo. All are read and written through plain accessors with no
 * checks.
 */
package model;

public class BindBankCardIn {

    private Integer step;
    private String bankId;
    private String verifyCode;
    private UserBankInfo userBankInfo;

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public UserBankInfo getUserBankInfo() {
        return userBankInfo;
    }

    public void setUserBankInfo(UserBankInfo userBankInfo) {
        this.userBankInfo = userBankInfo;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
