package com.melrotor.renlebex.app.homemodule.presenter.model;

import androidx.databinding.BaseObservable;
import app.interview.UserFollowRecommend;
import java.util.List;

/** A row of the hot reviews screen (HotCompanyReviewActivity); type is the feed's modelType and picks the row layout. */
public class CompanyFeedItem extends BaseObservable {
    private int type;
    private List<String> feedbackReason;
    private long companyId;
    private String companyName;
    private String logoUrl;
    private String title;
    private String content;
    private String position;
    private String desc;
    private int gradeRes;
    private String commentCount;
    private String praiseCount;
    private long praiseNum;
    private boolean praised;
    private long interviewId;
    private long reViewId;
    private String reViewOpenUrl;
    private String comLid;
    private String ugcLid;
    private long replyId;
    private long questionId;
    private String reply;
    private String avatar;
    private String nickname;
    private String createTimeDesc;
    private String replyNumDesc;
    private List<UserFollowRecommend> list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getFeedbackReason() {
        return feedbackReason;
    }

    public void setFeedbackReason(List<String> feedbackReason) {
        this.feedbackReason = feedbackReason;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGradeRes() {
        return gradeRes;
    }

    public void setGradeRes(int gradeRes) {
        this.gradeRes = gradeRes;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isPraised() {
        return praised;
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getReViewId() {
        return reViewId;
    }

    public void setReViewId(long reViewId) {
        this.reViewId = reViewId;
    }

    public String getReViewOpenUrl() {
        return reViewOpenUrl;
    }

    public void setReViewOpenUrl(String reViewOpenUrl) {
        this.reViewOpenUrl = reViewOpenUrl;
    }

    public String getComLid() {
        return comLid;
    }

    public void setComLid(String comLid) {
        this.comLid = comLid;
    }

    public String getUgcLid() {
        return ugcLid;
    }

    public void setUgcLid(String ugcLid) {
        this.ugcLid = ugcLid;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCreateTimeDesc() {
        return createTimeDesc;
    }

    public void setCreateTimeDesc(String createTimeDesc) {
        this.createTimeDesc = createTimeDesc;
    }

    public String getReplyNumDesc() {
        return replyNumDesc;
    }

    public void setReplyNumDesc(String replyNumDesc) {
        this.replyNumDesc = replyNumDesc;
    }

    public List<UserFollowRecommend> getList() {
        return list;
    }

    public void setList(List<UserFollowRecommend> list) {
        this.list = list;
    }
}
