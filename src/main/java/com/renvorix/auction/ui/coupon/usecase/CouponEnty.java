/*
 * A plain mutable record for one coupon entry. Every field is a boxed type with a getter and
 * setter and no other logic, so any value the caller has not set reads as null rather than zero.
 */
package com.renvorix.auction.ui.coupon.usecase;

import androidx.annotation.Keep;

@Keep
public class CouponEnty {
    //优惠券数量
    private Integer couponCounts;

    //优惠券状态
    private Integer state;

    //用户id
    private Long uerId;

    /**
     * This is a boxed Integer, like the other counts here, so code that unboxes it into an int
     * must check for null first.
     */
    private Integer usedAmount;

    //优惠券有效期结束时间(时间戳)
    private Long validEndTime;

    //优惠券有效期开始时间(时间戳)
    private Long validStartTime;

    private Integer withAmount;

    public Integer getCouponCounts() {
        return couponCounts;
    }

    public Integer getState() {
        return state;
    }

    public Long getUerId() {
        return uerId;
    }

    public Integer getUsedAmount() {
        return usedAmount;
    }

    public Long getValidEndTime() {
        return validEndTime;
    }

    public Long getValidStartTime() {
        return validStartTime;
    }

    public Integer getWithAmount() {
        return withAmount;
    }

    public void setCouponCounts(Integer couponCounts) {
        this.couponCounts = couponCounts;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setUerId(Long uerId) {
        this.uerId = uerId;
    }

    public void setUsedAmount(Integer usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setValidEndTime(Long validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(Long validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setWithAmount(Integer withAmount) {
        this.withAmount = withAmount;
    }
}
