/*
 * Holds one followed review entry: the company it belongs to, the review's title, rating, counts
 * and publish text, and the URLs used to open or re-publish it. Every field is private and is
 * reached only through a matching getter and setter with no checks. Any value passed to a setter,
 * including null strings and negative numbers, is stored and returned exactly as given.
 */
package com.melrotor.renlebex.app.network.result;

public class FocusCommentData {

    private String rePublishUrl;

    /**
     * The company id is an int, while the review id and the counters are long, so passing a long
     * company id needs a narrowing cast that drops any bits above the int range.
     */
    private int companyId;

    private String employDesc;

    private String companyOpenUrl;

    private String reviewOpenUrl;

    /**
     * Status and rating are raw ints with no range enforced; until a setter runs they read 0.
     */
    private int status;

    private String reviewTitle;

    /**
     * The publish time is kept as ready-made text rather than a timestamp, so it cannot be
     * compared or sorted numerically.
     */
    private String publishTimeStr;

    private long reviewId;

    private String companyName;

    /**
     * The answer and useful counts are long and read 0 until set.
     */
    private long answerNum;

    private int reviewRating;

    private long reviewUsefulCount;

    private String logo;

    public long getAnswerNum() {
        return answerNum;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyOpenUrl() {
        return companyOpenUrl;
    }

    public String getEmployDesc() {
        return employDesc;
    }

    public String getLogo() {
        return logo;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public String getRePublishUrl() {
        return rePublishUrl;
    }

    public long getReviewId() {
        return reviewId;
    }

    public String getReviewOpenUrl() {
        return reviewOpenUrl;
    }

    public int getReviewRating() {
        return reviewRating;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public long getReviewUsefulCount() {
        return reviewUsefulCount;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswerNum(long answerNum) {
        this.answerNum = answerNum;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyOpenUrl(String companyOpenUrl) {
        this.companyOpenUrl = companyOpenUrl;
    }

    public void setEmployDesc(String employDesc) {
        this.employDesc = employDesc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public void setRePublishUrl(String rePublishUrl) {
        this.rePublishUrl = rePublishUrl;
    }

    public void setReviewId(long reviewId) {
        this.reviewId = reviewId;
    }

    public void setReviewOpenUrl(String reviewOpenUrl) {
        this.reviewOpenUrl = reviewOpenUrl;
    }

    public void setReviewRating(int reviewRating) {
        this.reviewRating = reviewRating;
    }

    public void setReviewTitle(String reviewTitle) {
        this.reviewTitle = reviewTitle;
    }

    public void setReviewUsefulCount(long reviewUsefulCount) {
        this.reviewUsefulCount = reviewUsefulCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
