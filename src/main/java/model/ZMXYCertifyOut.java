/*
 * Carries three String values between Android components as a Parcelable. writeToParcel writes
 * bizNo, poolId and zmrzUrl, and the Parcel constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述: 芝麻信用获取授权url
 */

public class ZMXYCertifyOut implements Parcelable{

    private String bizNo;
    private String poolId;

    private String zmrzUrl;

    public String getBizNo() {
        return bizNo;
    }

    public void setBizNo(String bizNo) {
        this.bizNo = bizNo;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public String getZmrzUrl() {
        return zmrzUrl;
    }

    public void setZmrzUrl(String zmrzUrl) {
        this.zmrzUrl = zmrzUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, because values are matched
     * by position only. A null field round-trips as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizNo);
        dest.writeString(this.poolId);
        dest.writeString(this.zmrzUrl);
    }

    public ZMXYCertifyOut() {
    }

    protected ZMXYCertifyOut(Parcel in) {
        this.bizNo = in.readString();
        this.poolId = in.readString();
        this.zmrzUrl = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ZMXYCertifyOut> CREATOR = new Parcelable.Creator<ZMXYCertifyOut>() {
        @Override
        public ZMXYCertifyOut createFromParcel(Parcel source) {
            return new ZMXYCertifyOut(source);
        }

        @Override
        public ZMXYCertifyOut[] newArray(int size) {
            return new ZMXYCertifyOut[size];
        }
    };
}
