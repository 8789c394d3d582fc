/*
 * Wraps a list of UpgradeCreditItem entries, returned by reference and null until set.
 */
package model;

import java.util.List;

/**
 * 升级信用
 */
public class UpgradeCreditOut {
    private List<UpgradeCreditItem> itemList;

    public List<UpgradeCreditItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<UpgradeCreditItem> itemList) {
        this.itemList = itemList;
    }
}
