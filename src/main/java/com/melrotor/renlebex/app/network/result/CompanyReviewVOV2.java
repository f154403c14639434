/*
 * Holds one review together with company and author details as a bean that extends
 * BaseCompanyData, storing and returning values with no logic. Its constructor writes the
 * inherited localType field as 6 on each instance made with new. The setters here touch only this
 * class's own fields, and nothing is derived from another field.
 */
package com.melrotor.renlebex.app.network.result;

public class CompanyReviewVOV2 extends BaseCompanyData {

    /**
     * companyId, companyName and companyLogo are set separately and are not checked against each
     * other.
     */
    private long companyId;
    private String companyLogo;
    private String companyName;
    private String nickname;
    private String avatar;
    private String city;
    private int commentNum;
    private String content;
    private int employeeStatus;
    private String employDesc;
    /**
     * An int count stored with the review; nothing here derives it from other fields.
     */
    private int reviewCount;
    /**
     * Has package-private access, so classes in the same package can read or write it without the
     * accessors; getWorkYears and setWorkYears reach the same field.
     */
    int workYears;
    private String lid;
    private String publishTime;
    private long reviewId;
    private int score;
    private String title;
    private int usefulFlag;
    private int usefulNum;
    /**
     * A primitive boolean, so an unset flag reads as false and is never null.
     */
    private boolean needShowCompany;

    /**
     * localType is inherited rather than declared here; the assignment runs after
     * BaseCompanyData's constructor finishes, so 6 replaces any value that constructor set.
     */
    public CompanyReviewVOV2() {
        localType = 6;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContent() {
        return content;
    }

    public String getEmployDesc() {
        return employDesc;
    }

    public int getEmployeeStatus() {
        return employeeStatus;
    }

    public String getLid() {
        return lid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getReviewCount() {
        return reviewCount;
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

    public boolean isNeedShowCompany() {
        return needShowCompany;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmployDesc(String employDesc) {
        this.employDesc = employDesc;
    }

    public void setEmployeeStatus(int employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setNeedShowCompany(boolean needShowCompany) {
        this.needShowCompany = needShowCompany;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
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
