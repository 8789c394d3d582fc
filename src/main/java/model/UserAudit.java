/*
 * Holds a single boxed audit status, which reads as null until set.
 */
package model;

/**
 * 申请资料
 */
public class UserAudit {

    private Integer auditStatus;


    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

}
