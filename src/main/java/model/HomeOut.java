package model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * 首页数据
 */
public class HomeOut {

    private UserInfo userInfo;
    private ConfigInfoBean configInfo;
    private UserAuditBean userAudit;
    private UserAccount userAccount;
    private LoanBaseInfo loanInfo;
    private List<BannerInfo> banners;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public ConfigInfoBean getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(ConfigInfoBean configInfo) {
        this.configInfo = configInfo;
    }

    public UserAuditBean getUserAudit() {
        return userAudit;
    }

    public void setUserAudit(UserAuditBean userAudit) {
        this.userAudit = userAudit;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public LoanBaseInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(LoanBaseInfo loanInfo) {
        this.loanInfo = loanInfo;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public static class ConfigInfoBean {

        private String phone;
        private String loanUrl;
        private String helpUrl;
        private String phoneCallUrl;
        private String zmrzUrl;
        private String chsiUrl;
        private String faqUrl;
        private String messageUrl;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLoanUrl() {
            return loanUrl;
        }

        public void setLoanUrl(String loanUrl) {
            this.loanUrl = loanUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public String getPhoneCallUrl() {
            return phoneCallUrl;
        }

        public void setPhoneCallUrl(String phoneCallUrl) {
            this.phoneCallUrl = phoneCallUrl;
        }

        public String getZmrzUrl() {
            return zmrzUrl;
        }

        public void setZmrzUrl(String zmrzUrl) {
            this.zmrzUrl = zmrzUrl;
        }

        public String getChsiUrl() {
            return chsiUrl;
        }

        public void setChsiUrl(String chsiUrl) {
            this.chsiUrl = chsiUrl;
        }

        public String getFaqUrl() {
            return faqUrl;
        }

        public void setFaqUrl(String faqUrl) {
            this.faqUrl = faqUrl;
        }

        public String getMessageUrl() {
            return messageUrl;
        }

        public void setMessageUrl(String messageUrl) {
            this.messageUrl = messageUrl;
        }
    }

    public static class UserAuditBean implements Parcelable {

        private String idCardUrl;
        private String name;
        private String sex;
        private String birth;
        private String idCardNo;
        private String nation;
        private String address;
        private String schoolName;
        private String branch;
        private String speciality;
        private String admissionDate;
        private String signImg;
        private String education;

        public UserAuditBean() {
        }

        protected UserAuditBean(Parcel in) {
            idCardUrl = in.readString();
            name = in.readString();
            sex = in.readString();
            birth = in.readString();
            idCardNo = in.readString();
            nation = in.readString();
            address = in.readString();
            schoolName = in.readString();
            branch = in.readString();
            speciality = in.readString();
            admissionDate = in.readString();
            signImg = in.readString();
            education = in.readString();
        }

        public static final Creator<UserAuditBean> CREATOR = new Creator<UserAuditBean>() {
            @Override
            public UserAuditBean createFromParcel(Parcel in) {
                return new UserAuditBean(in);
            }

            @Override
            public UserAuditBean[] newArray(int size) {
                return new UserAuditBean[size];
            }
        };

        public String getIdCardUrl() {
            return idCardUrl;
        }

        public void setIdCardUrl(String idCardUrl) {
            this.idCardUrl = idCardUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirth() {
            return birth;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getSpeciality() {
            return speciality;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public String getAdmissionDate() {
            return admissionDate;
        }

        public void setAdmissionDate(String admissionDate) {
            this.admissionDate = admissionDate;
        }

        public String getSignImg() {
            return signImg;
        }

        public void setSignImg(String signImg) {
            this.signImg = signImg;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(idCardUrl);
            dest.writeString(name);
            dest.writeString(sex);
            dest.writeString(birth);
            dest.writeString(idCardNo);
            dest.writeString(nation);
            dest.writeString(address);
            dest.writeString(schoolName);
            dest.writeString(branch);
            dest.writeString(speciality);
            dest.writeString(admissionDate);
            dest.writeString(signImg);
            dest.writeString(education);
        }
    }
}
