/*
 * Holds three strings about a completed repayment and implements Parcelable. writeToParcel writes
 * them, the protected constructor reads them back in the same order, and CREATOR connects the two.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 还款完成信息
 */
public class RefundOverInfo implements Parcelable {

    private String refundAmount;
    private String giftAmount;
    private String bankAccount;


    public RefundOverInfo() {

    }

    /**
     * Order must match writeToParcel: refundAmount, giftAmount, bankAccount. Because all three are
     * strings, a mismatch swaps values silently instead of failing.
     */
    protected RefundOverInfo(Parcel in) {
        refundAmount = in.readString();
        giftAmount = in.readString();
        bankAccount = in.readString();
    }

    public static final Creator<RefundOverInfo> CREATOR = new Creator<RefundOverInfo>() {
        @Override
        public RefundOverInfo createFromParcel(Parcel in) {
            return new RefundOverInfo(in);
        }

        @Override
        public RefundOverInfo[] newArray(int size) {
            // Every slot of the returned array starts as null.
            return new RefundOverInfo[size];
        }
    };

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**------实现Parcelable接口-------------*/
    @Override
    public int describeContents() {
        // Zero: no file descriptors are written, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(refundAmount);
        dest.writeString(giftAmount);
        dest.writeString(bankAccount);
    }
}
