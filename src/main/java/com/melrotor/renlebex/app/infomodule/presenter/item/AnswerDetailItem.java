package com.melrotor.renlebex.app.infomodule.presenter.item;

import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;

/**
 * A row of the older answer detail list: the question header, an answer block, the comment-count row or
 * a comment, as itemViewType says. The fields the rows bind come from AnswerTitleViewBean.
 */
public class AnswerDetailItem extends AnswerTitleViewBean {

    public enum AnswerItemType {
        QUESTION_TITLE, ANSWER_ITEM, FAKE_INPUT, COMMENT
    }

    private AnswerItemType itemViewType;
    private long questionId;
    private long userId;
    private int oldBird;
    private long commentId;
    private long praiseNum;
    private String praiseCount;
    private boolean commentPraised;
    private String referUserName;
    private String referContent;
    private boolean showReferContent;
    private boolean showReferContentDeleted;
    private boolean showCommentDivider = true;
    private boolean noneComment;

    public AnswerItemType getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(AnswerItemType itemViewType) {
        this.itemViewType = itemViewType;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getOldBird() {
        return oldBird;
    }

    public void setOldBird(int oldBird) {
        this.oldBird = oldBird;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public boolean isCommentPraised() {
        return commentPraised;
    }

    public void setCommentPraised(boolean commentPraised) {
        this.commentPraised = commentPraised;
    }

    public String getReferUserName() {
        return referUserName;
    }

    public void setReferUserName(String referUserName) {
        this.referUserName = referUserName;
    }

    public String getReferContent() {
        return referContent;
    }

    public void setReferContent(String referContent) {
        this.referContent = referContent;
    }

    public boolean isShowReferContent() {
        return showReferContent;
    }

    public void setShowReferContent(boolean showReferContent) {
        this.showReferContent = showReferContent;
    }

    public boolean isShowReferContentDeleted() {
        return showReferContentDeleted;
    }

    public void setShowReferContentDeleted(boolean showReferContentDeleted) {
        this.showReferContentDeleted = showReferContentDeleted;
    }

    public boolean isShowCommentDivider() {
        return showCommentDivider;
    }

    public void setShowCommentDivider(boolean showCommentDivider) {
        this.showCommentDivider = showCommentDivider;
    }

    public boolean isNoneComment() {
        return noneComment;
    }

    public void setNoneComment(boolean noneComment) {
        this.noneComment = noneComment;
    }
}
