/*
 * Holds a set of summary figures, most paired with a link: six value fields each have a matching
 * ...Url string, alongside share information and two brokerage amounts. Counts are boxed Integers
 * and money values are strings, so every figure can be null when unset. Accessors only store and
 * return values; nothing relates a figure to its URL or checks one figure against another.
 */
package model;

/**
 * PT 数据
 */
public class PTInfoOut {
    private ShareInfo shareInfo;

    //	审核通过
    private String auditAmount;
    /**
     * The link belongs to the figure declared beside it by name only; no code ties the two
     * together.
     */
    private String auditAmountUrl;

    //放款
    private String loanAmount;

    private String loanAmountUrl;

    //	 邀请人数
    private Integer inviteCount;

    /**
     * Holds the link string for the invite count figure; nothing here checks its form.
     */
    private String inviteCountUrl;

    //	邀请注册贷款总额
    private String inviteAmount;

    private String inviteAmountUrl;

    //下载合伙人
    private Integer partnerCount;

    private String partnerCountUrl;

//	提交审核
    private Integer auditCount;

    private String auditCountUrl;

    /**
     * Kept as a string like the other money fields; totalBrokerageAmount is stored separately and
     * is not derived from it.
     */
    private String brokerageAmount;//交易收入

    private String totalBrokerageAmount;//交易总收益

    public String getBrokerageAmount() {
        return brokerageAmount;
    }

    public void setBrokerageAmount(String brokerageAmount) {
        this.brokerageAmount = brokerageAmount;
    }

    public String getTotalBrokerageAmount() {
        return totalBrokerageAmount;
    }

    public void setTotalBrokerageAmount(String totalBrokerageAmount) {
        this.totalBrokerageAmount = totalBrokerageAmount;
    }

    /**
     * Returns the boxed value as stored; assigning it to an int while unset throws
     * NullPointerException.
     */
    public Integer getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    /**
     * Returns the ShareInfo reference itself, which is null until set.
     */
    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getInviteAmount() {
        return inviteAmount;
    }

    public void setInviteAmount(String inviteAmount) {
        this.inviteAmount = inviteAmount;
    }

    public String getInviteAmountUrl() {
        return inviteAmountUrl;
    }

    public void setInviteAmountUrl(String inviteAmountUrl) {
        this.inviteAmountUrl = inviteAmountUrl;
    }

    public String getAuditAmount() {
        return auditAmount;
    }

    public void setAuditAmount(String auditAmount) {
        this.auditAmount = auditAmount;
    }

    public String getAuditAmountUrl() {
        return auditAmountUrl;
    }

    public void setAuditAmountUrl(String auditAmountUrl) {
        this.auditAmountUrl = auditAmountUrl;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanAmountUrl() {
        return loanAmountUrl;
    }

    public void setLoanAmountUrl(String loanAmountUrl) {
        this.loanAmountUrl = loanAmountUrl;
    }

    public String getInviteCountUrl() {
        return inviteCountUrl;
    }

    public void setInviteCountUrl(String inviteCountUrl) {
        this.inviteCountUrl = inviteCountUrl;
    }

    /**
     * Partner and audit counts are boxed like inviteCount, so the same null rule applies when
     * reading them.
     */
    public Integer getPartnerCount() {
        return partnerCount;
    }

    public void setPartnerCount(Integer partnerCount) {
        this.partnerCount = partnerCount;
    }

    public String getPartnerCountUrl() {
        return partnerCountUrl;
    }

    public void setPartnerCountUrl(String partnerCountUrl) {
        this.partnerCountUrl = partnerCountUrl;
    }

    public Integer getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(Integer auditCount) {
        this.auditCount = auditCount;
    }

    public String getAuditCountUrl() {
        return auditCountUrl;
    }

    public void setAuditCountUrl(String auditCountUrl) {
        this.auditCountUrl = auditCountUrl;
    }
}
