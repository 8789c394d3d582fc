/*
 * Describes one loan entry and can be carried inside an Android Parcel. Eleven fields are written
 * by writeToParcel and read back by the protected constructor in the same sequence, and CREATOR
 * links the two for the framework. Dates are held as long values and status as an int code plus a
 * text name, while amounts stay strings.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 贷款信息
 *个人借款列表信息
 */
public class LoanInfo implements Parcelable{

    private String loanId;// 贷款ID
    private String applyAmount;// 申请金额
    /**
     * LoanBaseInfo uses Date, but the dates here are primitive longs, so unset values read as 0.
     */
    private long applyDate;// 申请时间
    private String feeAmount;// 手续费
    private String interestAmount;// 利息
    private String breachAmount;// 违约金
    private String totalAmount;// 实际借款
    private long statementDate;//最后还款时间
    /**
     * Primitive ints, so idx and flag both read as 0 when never set.
     */
    private int idx;// 第几期
    private int flag;// 状态
    private String flagName;//状态描述

    public LoanInfo() {
    }

    /**
     * Must read fields in the order writeToParcel writes them: string, string, long, four strings,
     * long, int, int, string. Reading an int where a long was written, for instance, misaligns
     * every later field and gives wrong values.
     */
    protected LoanInfo(Parcel in) {
        loanId = in.readString();
        applyAmount = in.readString();
        applyDate = in.readLong();
        feeAmount = in.readString();
        interestAmount = in.readString();
        breachAmount = in.readString();
        totalAmount = in.readString();
        statementDate = in.readLong();
        idx = in.readInt();
        flag = in.readInt();
        flagName = in.readString();
    }

    /**
     * Rebuilds LoanInfo objects from a Parcel. Parcelable requires this field to stay public,
     * static and named CREATOR.
     */
    public static final Creator<LoanInfo> CREATOR = new Creator<LoanInfo>() {
        @Override
        public LoanInfo createFromParcel(Parcel in) {
            return new LoanInfo(in);
        }

        @Override
        public LoanInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LoanInfo[size];
        }
    };

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public long getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(long applyDate) {
        this.applyDate = applyDate;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getBreachAmount() {
        return breachAmount;
    }

    public void setBreachAmount(String breachAmount) {
        this.breachAmount = breachAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getStatementDate() {
        return statementDate;
    }

    public void setStatementDate(long statementDate) {
        this.statementDate = statementDate;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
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

    /**------实现Parcelable接口-------------*/
    @Override
    public int describeContents() {
        // Zero means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the Parcel layout. A new field must be added at the same position in
        // LoanInfo(Parcel) as well.
        dest.writeString(loanId);
        dest.writeString(applyAmount);
        dest.writeLong(applyDate);
        dest.writeString(feeAmount);
        dest.writeString(interestAmount);
        dest.writeString(breachAmount);
        dest.writeString(totalAmount);
        dest.writeLong(statementDate);
        dest.writeInt(idx);
        dest.writeInt(flag);
        dest.writeString(flagName);
    }
}
