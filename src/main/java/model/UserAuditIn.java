/*
 * Holds a pool id string, a boxed zone code, a boxed step and a signUrl string, each with plain
 * accessors.
 */
package model;

/**
 * 申请资料
 */
public class UserAuditIn {

    private String poolId;  //数据池id
    private Integer zoneId;//地区编码
    private Integer step;


    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String poolId) {
        this.poolId = poolId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Declared after the accessors above but behaves like the other fields. Field order has no
     * effect here because the class is not Parcelable.
     */
    private String signUrl;

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
