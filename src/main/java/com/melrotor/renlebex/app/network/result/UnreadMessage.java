/*
 * Unread-message summary with per-category counts (system, comment, invite, kz, subscribe, follow
 * and bird), the latest text for some categories, their update times and a notifyOpenPage value.
 * It is Serializable with a fixed id and has no logic beyond accessors and toString. Each setter
 * stores its value as given, so counts may be zero or negative and strings may be null.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class UnreadMessage implements Serializable {
    /**
     * Because the id is fixed, instances serialized earlier stay readable when fields are added
     * compatibly.
     */
    private static final long serialVersionUID = -750297263629413386L;


    /**
     * The counts are ints that read 0 until set, and nothing here sums them into a total.
     */
    private int systemCount;
    private int commentCount;
    private int inviteCount;
    private int kzCount;
    private int subscribeCount;
    private String kzContent;
    /**
     * kzUpdateDate is text, while the bird, subscribe and notify update times are longs, so the
     * two kinds cannot be compared without converting one of them.
     */
    private String kzUpdateDate;
    private int followCount;
    private String subscribeContent;
    private int birdCount;
    private String birdContent;
    private long birdUpdateTS;
    private long subscribeUpdateTS;
    private long notifyUpdateTS;

    private String notifyContent;

    public String getBirdContent() {
        return birdContent;
    }

    public int getBirdCount() {
        return birdCount;
    }

    public long getBirdUpdateTS() {
        return birdUpdateTS;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public String getKzContent() {
        return kzContent;
    }

    public int getKzCount() {
        return kzCount;
    }

    public String getKzUpdateDate() {
        return kzUpdateDate;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public int getNotifyOpenPage() {
        return notifyOpenPage;
    }

    public long getNotifyUpdateTS() {
        return notifyUpdateTS;
    }

    public String getSubscribeContent() {
        return subscribeContent;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public long getSubscribeUpdateTS() {
        return subscribeUpdateTS;
    }

    public int getSystemCount() {
        return systemCount;
    }

    /**
     * Although it is declared after the getters, this field is still set to 2 when an instance is
     * built, because Java runs field initializers before the constructor body wherever the methods
     * sit; getNotifyOpenPage returns 2 until setNotifyOpenPage changes it.
     */
    private int notifyOpenPage = 2;

    public void setBirdContent(String birdContent) {
        this.birdContent = birdContent;
    }

    public void setBirdCount(int birdCount) {
        this.birdCount = birdCount;
    }

    public void setBirdUpdateTS(long birdUpdateTS) {
        this.birdUpdateTS = birdUpdateTS;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public void setKzContent(String kzContent) {
        this.kzContent = kzContent;
    }

    public void setKzCount(int kzCount) {
        this.kzCount = kzCount;
    }

    public void setKzUpdateDate(String kzUpdateDate) {
        this.kzUpdateDate = kzUpdateDate;
    }

    public void setNotifyContent(String notifyContent) {
        this.notifyContent = notifyContent;
    }

    public void setNotifyOpenPage(int notifyOpenPage) {
        this.notifyOpenPage = notifyOpenPage;
    }

    public void setNotifyUpdateTS(long notifyUpdateTS) {
        this.notifyUpdateTS = notifyUpdateTS;
    }

    public void setSubscribeContent(String subscribeContent) {
        this.subscribeContent = subscribeContent;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public void setSubscribeUpdateTS(long subscribeUpdateTS) {
        this.subscribeUpdateTS = subscribeUpdateTS;
    }

    public void setSystemCount(int systemCount) {
        this.systemCount = systemCount;
    }

    @Override
    public String toString() {
        // Prints the five leading counts plus kzContent, kzUpdateDate and subscribeContent;
        // followCount, the bird fields, the notify fields and the long timestamps are not
        // included.
        return "UnreadMessage{" +
                "systemCount=" + systemCount +
                ", commentCount=" + commentCount +
                ", inviteCount=" + inviteCount +
                ", kzCount=" + kzCount +
                ", subscribeCount=" + subscribeCount +
                ", kzContent='" + kzContent + '\'' +
                ", kzUpdateDate='" + kzUpdateDate + '\'' +
                ", subscribeContent='" + subscribeContent + '\'' +
                '}';
    }
}
