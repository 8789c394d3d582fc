/*
 * Groups three amounts kept as strings and a nested LoanBaseInfo, all with plain accessors.
 */
package model;

/**
 * 用户账户
 */
public class UserAccount {

    private String balance;  //钱包
    /**
     * creditAmount and enableAmount are stored independently; nothing here derives one from the
     * other or from balance.
     */
    private String creditAmount;
    private String enableAmount;
    private LoanBaseInfo loanInfo;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEnableAmount() {
        return enableAmount;
    }

    public void setEnableAmount(String enableAmount) {
        this.enableAmount = enableAmount;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * Returns the nested object itself, which is null until set.
     */
    public LoanBaseInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(LoanBaseInfo loanInfo) {
        this.loanInfo = loanInfo;
    }
}
