/*
 * Holds one bank card's details: a numeric bankType, the card number, holder name, id number,
 * bound phone, city and cityName, branch and bank name. RefundOut carries one of these as
 * bankInfo. The values are plain fields with no masking or checks, so whatever the sender supplies
 * is exactly what callers read.
 */
package model;

/**
 * 银行卡信息
 */
public class UserBankInfo {

    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a real 0.
     */
    private int bankType;
    private String bankCardNo;
    private String realName;
    private String idCardNo;
    private String bindPhone;
    /**
     * city and cityName are separate strings. Setting one does not update the other, so a caller
     * that changes one must change the other to keep them consistent.
     */
    private String city;
    private String cityName;
    private String branchName;
    private String bankName;

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
