/*
 * Holds one dated entry with text, day and week labels and several image strings as a Serializable
 * bean with no logic, and its id can be read through both getId and getDaysignId.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class DaysignInfo implements Serializable {
    /**
     * Held fixed so serialized copies stay readable while the class changes in compatible ways;
     * changing it makes older data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 266875852911979761L;
    private String content;
    private String dayStr;
    private long id;
    private String weekStr;
    private String bgImg;
    private String shareImg;
    private String thumbImg;
    private String thumbImgApp;

    public String getBgImg() {
        return bgImg;
    }

    public String getContent() {
        return content;
    }

    public String getDayStr() {
        return dayStr;
    }

    /**
     * Returns the same field as getId; setId is the only writer, so the two getters always return
     * the same value.
     */
    public long getDaysignId() {
        return id;
    }

    public long getId() {
        return id;
    }

    public String getShareImg() {
        return shareImg;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getThumbImgApp() {
        return thumbImgApp;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public void setThumbImg(String thumbImg) {
        this.thumbImg = thumbImg;
    }

    public void setThumbImgApp(String thumbImgApp) {
        this.thumbImgApp = thumbImgApp;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

}
