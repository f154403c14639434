/*
 * Holds a sign-in result as a getter and setter bean, with sample values for each field shown in
 * the comment block. Its text fields carry inline font color markup, and its int fields hold codes
 * and counts that this class never checks or combines.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class SignInBean implements Serializable {

    /**
     * content : 当前目标 <font color=\"#E60012\">看一看东家</font>，还有 <font color=\"#E60012\">22</font> 天就完成了，继续保持！
     * todayStr : <font color=\"#2E3338\">今日签到成功，</font><font color=\"#DF2222\">经验+5</font>
     * tomorrowStr : <font color=\"#2E3338\">明日签到最高可获得</font><font color=\"#DF2222\">+9经验</font>
     * scratchPopup : 1 今日是签到后的第几次签到
     * isScratch : 0 0:不能，1:能
     * scratchDesc : 完成签到或点击目标均可获得次数
     * type : 1 0:连续签到，1：签到，2：目标
     * integral : 5
     * consecutiveDays : 3
     */

    private String content;
    /**
     * Like content, todayStr and tomorrowStr hold strings with font color tags, as in the sample,
     * and the bean stores them unparsed.
     */
    private String todayStr;
    private String tomorrowStr;
    private int scratchPopup;
    private int isScratch;
    private String scratchDesc;
    private int type;
    private int integral;
    private int consecutiveDays;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTodayStr() {
        return todayStr;
    }

    public void setTodayStr(String todayStr) {
        this.todayStr = todayStr;
    }

    public String getTomorrowStr() {
        return tomorrowStr;
    }

    public void setTomorrowStr(String tomorrowStr) {
        this.tomorrowStr = tomorrowStr;
    }

    /**
     * scratchPopup is a plain count, 1 in the sample, and no method here compares it with
     * anything.
     */
    public int getScratchPopup() {
        return scratchPopup;
    }

    public void setScratchPopup(int scratchPopup) {
        this.scratchPopup = scratchPopup;
    }

    /**
     * isScratch is an int rather than a boolean, so a test must compare it with 1 under the 0/1
     * codes above, and other values are not rejected.
     */
    public int getIsScratch() {
        return isScratch;
    }

    public void setIsScratch(int isScratch) {
        this.isScratch = isScratch;
    }

    public String getScratchDesc() {
        return scratchDesc;
    }

    public void setScratchDesc(String scratchDesc) {
        this.scratchDesc = scratchDesc;
    }

    /**
     * type uses the 0, 1 and 2 codes above, and values outside that set are stored as given.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * integral and consecutiveDays are independent counts, 5 and 3 in the sample, and integral is
     * not computed from the streak here.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getConsecutiveDays() {
        return consecutiveDays;
    }

    public void setConsecutiveDays(int consecutiveDays) {
        this.consecutiveDays = consecutiveDays;
    }
}
