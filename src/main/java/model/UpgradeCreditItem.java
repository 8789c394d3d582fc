/*
 * Describes one item with a numeric type, a title, a description and status text. type is a boxed
 * Integer, so it can be null, and == between two Integers compares references, so use equals or
 * unbox after a null check.
 */
package model;

/**
 * 提额项
 */
public class UpgradeCreditItem {

    private Integer type;
    private String title;
    private String desc;
    private String statusName;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
