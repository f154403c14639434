package com.melrotor.renlebex.app.infomodule.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An answer as userQuestionReplyDetailCommand gives it: its author, its blocks (reply) and how useful
 * readers found it.
 */
public class AnswerReply implements Serializable {
    private long userId;
    private String nickname;
    private String avatar;
    private String userDesc;
    private int anonymity;
    private int isOldBird;
    private String replyTime;
    private long usefulNum;
    private int usefulFlag;
    private List<AnswerContent> reply;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public int getAnonymity() {
        return anonymity;
    }

    public void setAnonymity(int anonymity) {
        this.anonymity = anonymity;
    }

    public int getIsOldBird() {
        return isOldBird;
    }

    public void setIsOldBird(int isOldBird) {
        this.isOldBird = isOldBird;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public long getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(long usefulNum) {
        this.usefulNum = usefulNum;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    public List<AnswerContent> getReply() {
        return reply;
    }

    public void setReply(List<AnswerContent> reply) {
        this.reply = reply;
    }
}
