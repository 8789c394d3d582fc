/*
 * Wraps a list of GiftInfo entries; the list stays null until it is set or deserialized.
 */
package model;

import java.util.List;

/**
 * 红包列表
 */
public class GetGiftListOut {

    private List<GiftInfo> giftList;

    public List<GiftInfo> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftInfo> giftList) {
        this.giftList = giftList;
    }
}
