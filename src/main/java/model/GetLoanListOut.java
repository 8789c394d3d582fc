/*
 * Holds a list of LoanInfo entries plus three totals kept as strings. The totals are stored
 * independently and are not computed from the list.
 */
package model;

import java.util.List;

/**
 * 获取借款列表
 */
public class GetLoanListOut {
    private List<LoanInfo> loanList;
    private String totalApply;// 总申请
    private String totalHold;// 待还款
    private String totalRefund;// 已还款

    public String getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(String totalRefund) {
        this.totalRefund = totalRefund;
    }

    public String getTotalHold() {
        return totalHold;
    }

    public void setTotalHold(String totalHold) {
        this.totalHold = totalHold;
    }

    public String getTotalApply() {
        return totalApply;
    }

    public void setTotalApply(String totalApply) {
        this.totalApply = totalApply;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object; it
     * is null until set.
     */
    public List<LoanInfo> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanInfo> loanList) {
        this.loanList = loanList;
    }

}
