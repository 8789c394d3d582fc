/*
 * Wraps a list of SchoolZoneInfo entries; the getter returns the stored list itself, null until
 * set.
 */
package model;

import java.util.List;

public class GetZoneListOut {
    private List<SchoolZoneInfo> zoneList;

    public List<SchoolZoneInfo> getZoneList() {
        return zoneList;
    }

    public void setZoneList(List<SchoolZoneInfo> zoneList) {
        this.zoneList = zoneList;
    }
}
