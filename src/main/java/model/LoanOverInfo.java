/*
 * Stores six string fields about a completed loan and implements Parcelable so the object can be
 * passed between Android components. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR links the two for the platform. Any new field must be
 * added at the same position in both methods.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 借款完成信息
 */
public class LoanOverInfo implements Parcelable {

    private String applyAmount;
    private String bankAccount;
    private String interestRate;
    private String period;
    private String name;
    private String idCardNo;

    public LoanOverInfo() {
    }

    /**
     * The read order must match writeToParcel field for field. All six values are strings, so
     * swapping two lines raises no error and silently puts, for example, bankAccount into
     * applyAmount.
     */
    protected LoanOverInfo(Parcel in) {
        applyAmount = in.readString();
        bankAccount = in.readString();
        interestRate = in.readString();
        period = in.readString();
        name = in.readString();
        idCardNo = in.readString();
    }

    public static final Creator<LoanOverInfo> CREATOR = new Creator<LoanOverInfo>() {
        @Override
        public LoanOverInfo createFromParcel(Parcel in) {
            return new LoanOverInfo(in);
        }

        @Override
        public LoanOverInfo[] newArray(int size) {
            return new LoanOverInfo[size];
        }
    };

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the parcel constructor. Parcel writes a null
        // string so that it reads back as null, so unset fields survive the round trip.
        dest.writeString(applyAmount);
        dest.writeString(bankAccount);
        dest.writeString(interestRate);
        dest.writeString(period);
        dest.writeString(name);
        dest.writeString(idCardNo);
    }
}
