/*
 * A name/id pair set only in the constructor and never changed afterward, since there are no
 * setters; getPickerViewText and getName both return the same name.
 */
package model;

/**
 * 选择项
 */
public class SocitySeletor {

    private String name;
    private Integer nameId;

    public SocitySeletor(String name, Integer nameId) {
        this.name = name;
        this.nameId = nameId;
    }

    public String getPickerViewText() {
        return name;
    }

    public String getName() {
        return name;
    }

    public Integer getNameId() {
        return nameId;
    }
}
