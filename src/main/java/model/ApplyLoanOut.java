/*
 * Holds the result of a loan application request as a plain bean: amounts as text, a step counter,
 * a phone-call link, the user's bank details and two nested objects. Values are set and read
 * through plain accessors with no checks or conversion. Only the nested LoanConfig implements
 * Parcelable. It writes its four strings to a Parcel and reads them back in the same order through
 * a protected constructor, so the outer object itself cannot be put in a Parcel as is.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplyLoanOut
{
    /**
     * Amounts here are held as strings exactly as set; nothing in the class parses, compares or
     * validates them.
     */
    private String minAmount;
    private String loanId;//loanid

    private String enableAmount;
    private UserBankInfo bankInfo;
    /**
     * Boxed, so it is null when unset; unboxing a null step into an int throws
     * NullPointerException.
     */
    private Integer step;
    private String phone_call_url;
    private LoanConfig loanConfig;
    private LoanOverInfo loanOverInfo;

    public String getPhone_call_url ()
    {
        return phone_call_url;
    }

    public void setPhone_call_url (String phone_call_url)
    {
        this.phone_call_url = phone_call_url;
    }

    public LoanOverInfo getLoanOverInfo ()
    {
        return loanOverInfo;
    }

    public void setLoanOverInfo (LoanOverInfo loanOverInfo)
    {
        this.loanOverInfo = loanOverInfo;
    }

    public String getEnableAmount ()
    {
        return enableAmount;
    }

    public void setEnableAmount (String enableAmount)
    {
        this.enableAmount = enableAmount;
    }


    public UserBankInfo getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(UserBankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public LoanConfig getLoanConfig() {
        return loanConfig;
    }

    public void setLoanConfig(LoanConfig loanConfig) {
        this.loanConfig = loanConfig;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public static class LoanConfig implements Parcelable
    {
        private String feeRate;
        private String interestRate;

        private String attachAmount;//借款金额
        private String statementDate;//最后还款时间

        public String getAttachAmount() {
            return attachAmount;
        }

        public void setAttachAmount(String attachAmount) {
            this.attachAmount = attachAmount;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(String feeRate) {
            this.feeRate = feeRate;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(String interestRate) {
            this.interestRate = interestRate;
        }

        public String getStatementDate() {
            return statementDate;
        }

        public void setStatementDate(String statementDate) {
            this.statementDate = statementDate;
        }

        public LoanConfig() {

        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest,int flags)
        {
            // Write order must match the read order in LoanConfig(Parcel): feeRate, interestRate,
            // attachAmount, statementDate. Since all four are strings, swapping two writes would
            // silently put each value in the other field on the reading side.
            dest.writeString(feeRate);
            dest.writeString(interestRate);
            dest.writeString(attachAmount);
            dest.writeString(statementDate);
        }

        public static final Parcelable.Creator<LoanConfig> CREATOR = new Parcelable.Creator<LoanConfig>()
        {
            @Override
            public LoanConfig createFromParcel(Parcel source) {
                return new LoanConfig(source);
            }

            @Override
            public LoanConfig[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new LoanConfig[size];
            }
        };

        /**
         * Reads the four strings back in the exact order writeToParcel wrote them; a null written
         * by writeString comes back as null.
         */
        protected LoanConfig(Parcel in) {
            feeRate = in.readString();
            interestRate = in.readString();
            attachAmount = in.readString();
            statementDate = in.readString();
        }

    }


}
