/*
 * Holds summary values for a loan: two java.util.Date fields and two amounts kept as strings, with
 * plain accessors.
 */
package model;

import java.util.Date;

/**
 * 贷款基本信息
 */
public class LoanBaseInfo {

    private Date applyDate;// 申请日期
    /**
     * Amounts stay strings; nothing here parses or checks them.
     */
    private String applyAmount;// 申请总额
    private String totalAmount;// 实际打款
    private Date statementDate;//最后还款时间

    /**
     * Returns the stored Date itself. Date is mutable, so calling setTime on the result changes
     * this object too.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Date getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(Date statementDate) {
        this.statementDate = statementDate;
    }
}
