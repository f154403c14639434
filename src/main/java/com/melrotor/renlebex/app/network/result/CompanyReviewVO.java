/*
 * Holds one review as a mutable bean with no logic: text, a score, counters, a list of pictures
 * and the reviewer's work details. Most fields are private with paired accessors, but
 * officialReply and hasBrowse are public fields with no accessors and are read and written
 * directly. No field is computed from another.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanyReviewVO{

    private String lid;
    private String city;
    private int commentNum;
    private String content;
    private int employeeStatus;
    private String publishTime;
    private long reviewId;
    /**
     * Stored apart from usefulNum; setting one through its setter leaves the other unchanged.
     */
    private int usefulFlag;
    private int usefulNum;
    private int workYears;
    /**
     * Can be reached only through direct field access, and is null until assigned.
     */
    public String officialReply;
    private int score;
    private String title;
    /**
     * The getter returns the same list reference that was set, so edits made through getPics
     * change this review; the field is null until set.
     */
    private List<String> pics;
    /**
     * The explicit false is also the default; with no setter, the value changes only when some
     * code writes the public field directly.
     */
    public boolean hasBrowse = false;


    public String getCity() {
        return city;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getContent() {
        return content;
    }

    public int getEmployeeStatus() {
        return employeeStatus;
    }

    public String getLid() {
        return lid;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getReviewId() {
        return reviewId;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public int getUsefulNum() {
        return usefulNum;
    }

    public int getWorkYears() {
        return workYears;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmployeeStatus(int employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    public void setUsefulNum(int usefulNum) {
        this.usefulNum = usefulNum;
    }

    public void setWorkYears(int workYears) {
        this.workYears = workYears;
    }
}
