/*
 * A Serializable bean describing one help request in detail. It carries the requester's id,
 * avatar, auth and name, the description, content and tags, and claim and detail counts with a
 * status. It also holds total time, remaining time in seconds, a price in cents, two position
 * names and a company name. Each field has a plain getter and setter with no validation. The
 * toString method prints only the fields from requestId through status.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class HelpDetailResult implements Serializable{
    private long requestId;
    private String timeStr;
    private long userId;
    private String tiny;
    /**
     * The explicit 0 matches the int default, so the initializer changes nothing. It may still be
     * overwritten during deserialization.
     */
    private int vImg = 0;
    private int auth;
    private String name;
    private String desc;
    private String content;
    /**
     * Null until set. The getter returns the stored list itself.
     */
    private List<String> tags;
    /**
     * These ints are codes and counts that the class gives no range or meaning. Each reads 0 when
     * absent.
     */
    private int claimButton;
    private int claimNum;
    private int detailNum;
    private int status;
    /**
     * Unlike limitTime and chatPrice, no unit is recorded for this value in this class.
     */
    private long totalTime;
    /**
     * 求助剩余有效面谈时间，单位秒
     */
    private long limitTime;
    /**
     * 进行diss的解除价格，单位分
     */
    private long chatPrice;

    private String sonPositionName;
    private String grandFatherPositionName;


    private String companyName;

    /**
     * The lowercase v in these accessor names follows the field name vImg as written.
     */
    public int getvImg() {
        return vImg;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    public String getSonPositionName() {
        return sonPositionName;
    }

    public void setSonPositionName(String sonPositionName) {
        this.sonPositionName = sonPositionName;
    }

    public String getGrandFatherPositionName() {
        return grandFatherPositionName;
    }

    public void setGrandFatherPositionName(String grandFatherPositionName) {
        this.grandFatherPositionName = grandFatherPositionName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public long getChatPrice() {
        return chatPrice;
    }

    public void setChatPrice(long chatPrice) {
        this.chatPrice = chatPrice;
    }

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTiny() {
        return tiny;
    }

    public void setTiny(String tiny) {
        this.tiny = tiny;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getClaimButton() {
        return claimButton;
    }

    public void setClaimButton(int claimButton) {
        this.claimButton = claimButton;
    }

    public int getClaimNum() {
        return claimNum;
    }

    public void setClaimNum(int claimNum) {
        this.claimNum = claimNum;
    }

    public int getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Strings are wrapped in single quotes even when null, so a null name prints as name='null'.
     * The tags value prints through List.toString, for example tags=[a, b]. Fields after status
     * are left out.
     */
    @Override
    public String toString() {
        return "HelpDetailResult{" +
                "requestId=" + requestId +
                ", timeStr='" + timeStr + '\'' +
                ", userId=" + userId +
                ", tiny='" + tiny + '\'' +
                ", auth=" + auth +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", content='" + content + '\'' +
                ", tags=" + tags +
                ", claimButton=" + claimButton +
                ", claimNum=" + claimNum +
                ", detailNum=" + detailNum +
                ", status=" + status +
                '}';
    }
}
