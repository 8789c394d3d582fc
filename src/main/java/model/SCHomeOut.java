/*
 * Home-screen response for this feature set, with its own ConfigInfoBean, credit and apply
 * amounts, a history count, banners and user info. It shares BannerInfo and UserInfo with HomeOut
 * but defines a separate ConfigInfoBean with different URL fields, so the two config types cannot
 * be used in place of each other.
 */
package model;

import java.util.List;

/**
 * 获客宝首页
 */
public class SCHomeOut {

    private ConfigInfoBean configInfo;
    /**
     * Both amounts arrive as strings for the caller to show or parse; no arithmetic is done here.
     */
    private String creditAmount;
    private String applyAmount;
    /**
     * A primitive int, so an absent count reads as 0 rather than null, and a caller cannot tell
     * "none" from "missing".
     */
    private int historyCount;
    /**
     * Null until set; callers must handle both a null list and an empty one before drawing
     * banners.
     */
    private List<BannerInfo> banners;
    private UserInfo userInfo;

    public ConfigInfoBean getConfigInfo() {
        return configInfo;
    }

    public void setConfigInfo(ConfigInfoBean configInfo) {
        this.configInfo = configInfo;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public List<BannerInfo> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Separate from HomeOut.ConfigInfoBean despite the same name: it has p2pUrl and creditCardUrl
     * instead of HomeOut's loanUrl, zmrzUrl and related entries, and each value is a raw string
     * that may be null.
     */
    public static class ConfigInfoBean {

        private String p2pUrl;
        private String helpUrl;
        private String creditCardUrl;
        private String faqUrl;
        private String phone;
        private String messageUrl;

        public String getP2pUrl() {
            return p2pUrl;
        }

        public void setP2pUrl(String p2pUrl) {
            this.p2pUrl = p2pUrl;
        }

        public String getHelpUrl() {
            return helpUrl;
        }

        public void setHelpUrl(String helpUrl) {
            this.helpUrl = helpUrl;
        }

        public String getCreditCardUrl() {
            return creditCardUrl;
        }

        public void setCreditCardUrl(String creditCardUrl) {
            this.creditCardUrl = creditCardUrl;
        }

        public String getFaqUrl() {
            return faqUrl;
        }

        public void setFaqUrl(String faqUrl) {
            this.faqUrl = faqUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMessageUrl() {
            return messageUrl;
        }

        public void setMessageUrl(String messageUrl) {
            this.messageUrl = messageUrl;
        }
    }
}
