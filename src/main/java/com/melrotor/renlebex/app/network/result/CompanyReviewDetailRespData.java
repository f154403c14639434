package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionAnswer;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.ProsUser;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * One employee review as the single-page review detail shows it: the company card, the author's
 * line, the answered questions (or the free answer for type 1), tags, pictures, the read count,
 * and the follow and praise states the page flips locally.
 */
public class CompanyReviewDetailRespData implements Serializable {
    private long companyId;
    private String companyName;
    private String companyLogo;
    private String companyAvgScore;
    private long companyRatingCount;
    /** 0 not following the company, 1 following. */
    private int companyFollowStatus;
    /** 0 the review is not collected, 1 collected. */
    private int reviewFollowFlag;
    private String title;
    private String publishTime;
    private String score;
    /** 0, 2, 3, 4: question and answer pairs; 1: one free answer. */
    private int type;
    private List<QuestionAnswer> questionAnswerHighLight;
    private List<Map<String, String>> tagList;
    private List<String> pics;
    private long viewNum;
    /** 1 current employee, anything else a former one. */
    private int employeeStatus;
    private int workYears;
    private String city;
    private int usefulFlag;
    private long usefulNum;
    private List<ProsUser> prosUsers;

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

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyAvgScore() {
        return companyAvgScore;
    }

    public void setCompanyAvgScore(String companyAvgScore) {
        this.companyAvgScore = companyAvgScore;
    }

    public long getCompanyRatingCount() {
        return companyRatingCount;
    }

    public void setCompanyRatingCount(long companyRatingCount) {
        this.companyRatingCount = companyRatingCount;
    }

    public int getCompanyFollowStatus() {
        return companyFollowStatus;
    }

    public void setCompanyFollowStatus(int companyFollowStatus) {
        this.companyFollowStatus = companyFollowStatus;
    }

    public int getReviewFollowFlag() {
        return reviewFollowFlag;
    }

    public void setReviewFollowFlag(int reviewFollowFlag) {
        this.reviewFollowFlag = reviewFollowFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<QuestionAnswer> getQuestionAnswerHighLight() {
        return questionAnswerHighLight;
    }

    public void setQuestionAnswerHighLight(List<QuestionAnswer> questionAnswerHighLight) {
        this.questionAnswerHighLight = questionAnswerHighLight;
    }

    public List<Map<String, String>> getTagList() {
        return tagList;
    }

    public void setTagList(List<Map<String, String>> tagList) {
        this.tagList = tagList;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public long getViewNum() {
        return viewNum;
    }

    public void setViewNum(long viewNum) {
        this.viewNum = viewNum;
    }

    public int getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(int employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    public long getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(long usefulNum) {
        this.usefulNum = usefulNum;
    }

    public List<ProsUser> getProsUsers() {
        return prosUsers;
    }

    public void setProsUsers(List<ProsUser> prosUsers) {
        this.prosUsers = prosUsers;
    }
}
