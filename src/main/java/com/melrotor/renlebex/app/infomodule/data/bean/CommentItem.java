package com.melrotor.renlebex.app.infomodule.data.bean;

import java.io.Serializable;

/**
 * A comment on an answer (questionReplyCommentList); fatherComment is the comment it replies to, status 2
 * marks a deleted one.
 */
public class CommentItem implements Serializable {
    private long commentId;
    private long userId;
    private String userNickName;
    private String userAvatar;
    private String userDesc;
    private int anonymity;
    private int isOldBird;
    private String content;
    private String createTime;
    private int status;
    private long likeNum;
    private int likeFlag;
    private CommentItem fatherComment;

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(long likeNum) {
        this.likeNum = likeNum;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public CommentItem getFatherComment() {
        return fatherComment;
    }

    public void setFatherComment(CommentItem fatherComment) {
        this.fatherComment = fatherComment;
    }
}
