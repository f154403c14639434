/*
 * Mutable record of one reply to a question: the question id and title, plus the reply's id, text,
 * status code, like count and a ready-made creation-time string. Each accessor reads or writes one
 * field with no checks or conversion.
 */
package com.melrotor.renlebex.app.network.result;

public class MyAnswerData {
    private long questionId;// 回答者问题id
    private String reply;//回答者回复内容
    private String title;//功能者标题
    /**
     * Status code only; this class defines no constants for its values.
     */
    private int replyStatus;//回复者回复状态
    private long usefulCount;//回复者被赞数
    private long replyId;//回复者回复id
    /**
     * Kept as text exactly as received; no Date field backs it and nothing here formats or parses
     * it.
     */
    private String replyCreateTimeStr;

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public void setReplyStatus(int replyStatus) {
        this.replyStatus = replyStatus;
    }

    public long getUsefulCount() {
        return usefulCount;
    }

    public void setUsefulCount(long usefulCount) {
        this.usefulCount = usefulCount;
    }

    public String getReplyCreateTimeStr() {
        return replyCreateTimeStr;
    }

    public void setReplyCreateTimeStr(String replyCreateTimeStr) {
        this.replyCreateTimeStr = replyCreateTimeStr;
    }
}
