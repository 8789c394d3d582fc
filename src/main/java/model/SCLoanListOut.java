/*
 * Holds the list of applications, each a LoanListBean with the summary fields that SCLoanInfoOut
 * shows in detail. Each entry's id is a string, the same type that SCLoanInfoIn and SCDelLoanIn
 * send, so it can be passed to them directly.
 */
package model;

import java.util.List;

/**
 * 贷款申请列表
 */
public class SCLoanListOut {

    /**
     * Null until set; a missing list and an empty list are different states that callers may need
     * to handle separately.
     */
    private List<LoanListBean> loanList;

    public List<LoanListBean> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanListBean> loanList) {
        this.loanList = loanList;
    }

    public static class LoanListBean {

        private String id;
        private String applyAmount;
        /**
         * The primitive fields applyTime, flag and status read as 0 when missing, so a zero cannot
         * be told apart from an absent value.
         */
        private long applyTime;
        private int flag;
        private String flagName;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getFlagName() {
            return flagName;
        }

        public void setFlagName(String flagName) {
            this.flagName = flagName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
