/*
 * Wraps one LoanInfoBean that describes a single application in detail. The bean mixes ready-made
 * text, such as periodName and hasCarName, with the raw ints status and flag and a long applyTime.
 * SCLoanListOut.LoanListBean carries a subset of the same fields (applyAmount, applyTime, flag,
 * flagName, status) with the same types, so list and detail views can read them the same way.
 */
package model;

/**
 * 贷款申请详情
 */
public class SCLoanInfoOut {

    private LoanInfoBean loanInfo;

    public LoanInfoBean getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(LoanInfoBean loanInfo) {
        this.loanInfo = loanInfo;
    }

    /**
     * Static and nested, so it can be deserialized on its own without an enclosing SCLoanInfoOut
     * instance.
     */
    public static class LoanInfoBean {

        /**
         * The fields ending in Name hold only text; there are no separate numeric codes for car,
         * house or social insurance, so only the text is available.
         */
        private String identityName;
        private String applyAmount;
        private String periodName;
        private String address;
        private String hasCarName;
        private String hasHouseName;
        private String hasSocialInsuranceName;
        /**
         * A primitive long, so a missing value reads as 0. Its unit is not fixed here, so a caller
         * converting it to a date must match what the sender uses.
         */
        private long applyTime;
        private String purpose;
        private String flagName;
        /**
         * status and flag are plain ints with no constants defined here, so comparisons use bare
         * numbers. When either is absent it reads as 0, so a missing value and a code of 0 look
         * the same.
         */
        private int status;
        private int flag;

        public String getIdentityName() {
            return identityName;
        }

        public void setIdentityName(String identityName) {
            this.identityName = identityName;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHasCarName() {
            return hasCarName;
        }

        public void setHasCarName(String hasCarName) {
            this.hasCarName = hasCarName;
        }

        public String getHasHouseName() {
            return hasHouseName;
        }

        public void setHasHouseName(String hasHouseName) {
            this.hasHouseName = hasHouseName;
        }

        public String getHasSocialInsuranceName() {
            return hasSocialInsuranceName;
        }

        public void setHasSocialInsuranceName(String hasSocialInsuranceName) {
            this.hasSocialInsuranceName = hasSocialInsuranceName;
        }

        public long getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(long applyTime) {
            this.applyTime = applyTime;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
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

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }
    }
}
