/*
 * Holds one school zone's numeric id, name and address. zoneId is a boxed Integer, so an absent id
 * stays null instead of becoming 0, and comparisons should use equals, not ==.
 */
package model;

/**
 * 校区
 */
public class SchoolZoneInfo {

    private Integer zoneId;
    private String zoneName;
    private String address;

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
