/*
 * Carries a chat check result as serializable private fields with a getter and setter each, plus
 * int flag constants: FLAT_PAY to FLAT_WITH_PAYMENT use 0 to 2 and the CLAIM_FLAG ones use 3 to 6,
 * so no value is shared. No method reads, sets or checks these flags itself.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class CheckChatResult implements Serializable {

    //是否免费、免支付
    public static final int FLAT_PAY = 0; //需支付
    public static final int FLAT_NO_PAYMENT = 1; //免支付
    public static final int FLAT_WITH_PAYMENT = 2; //免付费

    public static final int CLAIM_FLAG_WITH_TIPS = 3;
    public static final int CLAIM_FLAG_PAY = 4;
    public static final int CLAIM_FLAG_NO_REPLY = 5;
    public static final int CLAIM_FLAG_OUT_OF_DATE = 6;

    /**
     * Prices are plain ints; nothing here compares chatPrice with originalPrice.
     */
    private int chatPrice; //追信价格
    private long userId;
    /**
     * Defaults to 0, which is neither 1 nor 2.
     */
    private int payStatus; //展示状态 1：未支付；2：已支付
    private int limitTime;
    private long chatOrderId;
    private int originalPrice; //追信原价
    /**
     * Starts at -1, which matches none of the constants above, so an unset claimFlag differs from
     * every defined flag; the other ints start at 0, the same value as FLAT_PAY.
     */
    private int claimFlag = -1;
    private int limitType;
    private int isRefund;

    public long getChatOrderId() {
        return chatOrderId;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getClaimFlag() {
        return claimFlag;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public int getLimitTime() {
        return limitTime;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setChatOrderId(long chatOrderId) {
        this.chatOrderId = chatOrderId;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setClaimFlag(int claimFlag) {
        this.claimFlag = claimFlag;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
