/*
 * Receives the fields read from an identity card image: number, name, sex, nation, birth, address
 * and a poolId. Every value is a plain string with no parsing, so birth holds whatever text the
 * source sent, and a caller that needs a date must parse it.
 */
package model;

/**
 * 身份证识别结果
 */
public class OCRidCardOut {

    private String idCardNo;
    private String name;
    private String sex;
    private String nation;
    private String birth;
    private String address;
    /**
     * Stored and returned unchanged; nothing in this class reads or checks it.
     */
    private String poolId;

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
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

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }
}
