/*
 * Holds a list of CitysBean key/value pairs. Only the nested bean is Parcelable, so single entries
 * or lists of them can be passed between Android components, but the outer wrapper cannot be.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 开户行城市
 */
public class STDGetBankCityOut {

    private List<CitysBean> citys;

    public List<CitysBean> getCitys() {
        return citys;
    }

    public void setCitys(List<CitysBean> citys) {
        this.citys = citys;
    }

    public static class CitysBean implements Parcelable {

        private String key;
        private String value;

        public CitysBean() {
        }

        /**
         * Reads key, then value, the same order that writeToParcel writes them. Both are strings,
         * so reversing one side would swap them without any error.
         */
        protected CitysBean(Parcel in) {
            key = in.readString();
            value = in.readString();
        }

        public static final Creator<CitysBean> CREATOR = new Creator<CitysBean>() {
            @Override
            public CitysBean createFromParcel(Parcel in) {
                return new CitysBean(in);
            }

            @Override
            public CitysBean[] newArray(int size) {
                return new CitysBean[size];
            }
        };

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null key or value is written so that it reads back as null.
            dest.writeString(key);
            dest.writeString(value);
        }
    }
}
