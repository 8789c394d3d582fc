/*
 * Gathers loan application inputs: an identity code, an amount, a period, three region codes, a
 * purpose text and three asset flags. Every field except amount and purpose is a boxed Integer, so
 * any of them may be null when left unset. Besides plain accessors, toString renders every field
 * in declaration order.
 */
package model;

/**
 * 申请借款 在线审核
 */
public class SCLoanIn {
    private Integer identity;//身份
    private String applyAmount; //申请金额
    private Integer period;  //期数
    /**
     * Province, city and county are separate integer codes; nothing here checks that they belong
     * together.
     */
    private Integer province;   //省
    private Integer city; //市
    private Integer county; //县
    private String purpose;  //资金用途
    /**
     * Asset flags are stored as Integer codes rather than booleans, and no range check is made
     * here.
     */
    private Integer hasCar;   //车辆
    private Integer hasHouse;  //房产
    private Integer hasSocialInsurance;//社保养老金

    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getProvince() {
        return province;
    }

    public void setProvince(Integer province) {
        this.province = province;
    }

    public Integer getCity() {
        return city;
    }

    public void setCity(Integer city) {
        this.city = city;
    }

    public Integer getCounty() {
        return county;
    }

    public void setCounty(Integer county) {
        this.county = county;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public Integer getHasCar() {
        return hasCar;
    }

    public void setHasCar(Integer hasCar) {
        this.hasCar = hasCar;
    }

    public Integer getHasHouse() {
        return hasHouse;
    }

    public void setHasHouse(Integer hasHouse) {
        this.hasHouse = hasHouse;
    }

    public Integer getHasSocialInsurance() {
        return hasSocialInsurance;
    }

    public void setHasSocialInsurance(Integer hasSocialInsurance) {
        this.hasSocialInsurance = hasSocialInsurance;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and unset fields print as null. For example,
        // applyAmount "500" with period unset gives ...applyAmount='500', period=null....
        return "SCLoanIn{" +
                "identity=" + identity +
                ", applyAmount='" + applyAmount + '\'' +
                ", period=" + period +
                ", province=" + province +
                ", city=" + city +
                ", county=" + county +
                ", purpose='" + purpose + '\'' +
                ", hasCar=" + hasCar +
                ", hasHouse=" + hasHouse +
                ", hasSocialInsurance=" + hasSocialInsurance +
                '}';
    }
}
