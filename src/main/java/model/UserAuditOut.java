/*
 * Bundles what the audit page receives: the user's UserAuditInfo, a step value and a list of
 * SchoolZoneInfo. It exposes them through plain accessors with no checks.
 */
package model;

import java.util.List;

/**
 * 类描述: 审核页面model
 */

public class UserAuditOut {

    private UserAuditInfo userAuditInfo;
    /**
     * Declared as Integer, so it stays null until set; callers that unbox it must handle that
     * case.
     */
    private Integer step;

    private List<SchoolZoneInfo> zoneList;

    public UserAuditInfo getUserAuditInfo() {
        return userAuditInfo;
    }

    public void setUserAuditInfo(UserAuditInfo userAuditInfo) {
        this.userAuditInfo = userAuditInfo;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public List<SchoolZoneInfo> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<SchoolZoneInfo> zoneList) {
        this.zoneList = zoneList;
    }
}
