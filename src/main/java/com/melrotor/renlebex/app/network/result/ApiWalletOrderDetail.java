/*
 * Describes one wallet account record as serializable private fields with a getter and setter
 * each. Nothing is computed or checked, so every value reaches callers exactly as it was set.
 * Money fields are plain ints with no unit stated here, and incomeExpend picks whether a sign is
 * shown.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class ApiWalletOrderDetail implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible class
     * changes; altering it makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5427974346227683044L;
    private long recordId; // 账户流水ID
    private String chatUserName;// 聊天账户名字
    private long orderId; // 订单ID
    private int recordType; // 流水类型
    private int incomeExpend; //0:无需显示加减号 1: “加”收入 2：“减”支出
    /**
     * amount, fee and the per-channel pay parts are separate ints; no method relates them, so any
     * total or net figure must be worked out by the caller.
     */
    private int amount;
    private int applePay; //苹果充值的钱
    private int wxPay; //微信充值的钱
    private int fee; //手续费
    private int wcYap;
    /**
     * drawStatus and statusDesc are set independently, so nothing here keeps the code and its text
     * in agreement.
     */
    private int drawStatus; //提现状态
    /**
     * Kept as text rather than a date type, so its format is whatever was set.
     */
    private String dateTime; //时间
    private String drawName;
    private String typeDesc; //账户流水类型
    private String statusDesc;

    public int getAmount() {
        return amount;
    }

    public int getApplePay() {
        return applePay;
    }

    public String getChatUserName() {
        return chatUserName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDrawName() {
        return drawName;
    }

    public int getDrawStatus() {
        return drawStatus;
    }

    public int getFee() {
        return fee;
    }

    public int getIncomeExpend() {
        return incomeExpend;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getWcYap() {
        return wcYap;
    }

    public int getWxPay() {
        return wxPay;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApplePay(int applePay) {
        this.applePay = applePay;
    }

    public void setChatUserName(String chatUserName) {
        this.chatUserName = chatUserName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDrawName(String drawName) {
        this.drawName = drawName;
    }

    public void setDrawStatus(int drawStatus) {
        this.drawStatus = drawStatus;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setIncomeExpend(int incomeExpend) {
        this.incomeExpend = incomeExpend;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setWcYap(int wcYap) {
        this.wcYap = wcYap;
    }

    public void setWxPay(int wxPay) {
        this.wxPay = wxPay;
    }
}
