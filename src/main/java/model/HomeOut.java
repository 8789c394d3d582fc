/*
 * Groups the parts of a home-screen response into one object: user, configuration, audit state,
 * account, loan summary and a banner list. Every field starts null and is filled through its
 * setter or by deserialization, so callers must check each part before use. The nested
 * ConfigInfoBean is a flat set of strings, mostly URLs plus a phone value. The nested
 * UserAuditBean reuses UserAuditInfo's fields and parcel format and adds only its own CREATOR, so
 * the platform can rebuild it with the right type.
 */
package model;

import android.os.Parcel;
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

    /**
     * A flat string holder with no checks, so any entry missing from the source stays null and
     * callers must test before opening a URL.
     */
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

    /** The certification details, carried as UserAuditInfo carries them. */
    public static class UserAuditBean extends UserAuditInfo {

        /**
         * A no-argument constructor, so an instance can be created empty and filled field by
         * field.
         */
        public UserAuditBean() {
        }

        /**
         * Reads all state through UserAuditInfo's parcel constructor, so the read order is
         * whatever the superclass writes; this subclass declares no fields of its own.
         */
        protected UserAuditBean(Parcel in) {
            super(in);
        }

        /**
         * Declares its own CREATOR so that unparceling through this class yields UserAuditBean
         * instances rather than the parent type.
         */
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
    }
}
