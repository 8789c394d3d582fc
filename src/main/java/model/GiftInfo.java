/*
 * Carries one gift's id, name, two amount strings and a begin/end date pair as a plain bean, and
 * RefundOut and GetGiftListOut hold lists of it.
 */
package model;

import java.util.Date;

/**
 * 红包
 */
public class GiftInfo {

    private String giftId;
    private String name;
    /**
     * Kept as text rather than a number, so any parsing, comparison or formatting is up to the
     * caller.
     */
    private String amount;
    private String limitAmount;
    /**
     * The setters store the Date reference without copying it, so if a caller later changes a Date
     * it passed in, this object changes too.
     */
    private Date beginDate;
    private Date endDate;

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
