package com.melrotor.renlebex.app.homemodule.data.bean;

/** An answer of the "hot.ugc.list.v3" feed with its question; usefulFlag 1 is praised. */
public class HotUgcReply {
    private long replyId;
    private long questionId;
    private String title;
    private String reply;
    private String avatar;
    private String nickname;
    private String createTimeDesc;
    private String replyNumDesc;
    private int usefulFlag;
    private String usefulNumDesc;

    public long getReplyId() {
        return replyId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public String getReply() {
        return reply;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public String getReplyNumDesc() {
        return replyNumDesc;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public String getUsefulNumDesc() {
        return usefulNumDesc;
    }
}
