/*
 * Holds the figures and bank record for a withdrawal, all as the caller supplied them. Amounts are
 * Strings, so no parsing, arithmetic or formatting happens here.
 */
package model;

public class WithdrawOut {

    private String totalBalance;
    private String validBalance;

    /**
     * Kept separately from totalBalance and validBalance; nothing in this class derives one from
     * another or keeps them consistent.
     */
    private String balance;
    private String amount;
    private UserBankInfo bankInfo;

    public UserBankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(UserBankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public String getValidBalance() {
        return validBalance;
    }

    public void setValidBalance(String validBalance) {
        this.validBalance = validBalance;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
