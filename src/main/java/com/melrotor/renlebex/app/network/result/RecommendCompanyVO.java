/*
 * Recommended company card for a multi-type list: it extends BaseCompanyData, holds the company's
 * profile, salary figures, counts, score and recommendation text, and reports a fixed item type to
 * the adapter. The constructor sets the inherited localType to 14, and getItemType always returns
 * 1. These are two separate values, so code that checks one does not see the other. All other
 * members are plain accessors that store and return values unchanged.
 */
package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RecommendCompanyVO extends BaseCompanyData implements MultiItemEntity {

    /**
     * avgSalary is an int and score is a float; neither is range-checked, and both read 0 until
     * set.
     */
    private int avgSalary;
    private String city;
    private long companyId;
    private String desc;
    private String industry;
    private int interviewCount;
    private int jobCount;
    private String lastJobTitle;
    private String lid;
    private String logo;
    private String name;
    /**
     * ratingPercentageShow is stored as the int supplied; nothing here computes or clamps it.
     */
    private int ratingPercentageShow;
    private String recommendDesc;
    /**
     * recommendType is only stored and has no effect on getItemType.
     */
    private int recommendType;
    private int reviewCount;
    private int salaryCount;
    /**
     * scale holds a number and scaleDesc its text; they are set independently, so nothing keeps
     * them in step.
     */
    private int scale;
    private String scaleDesc;
    private float score;

    public RecommendCompanyVO() {
        // This runs on every construction, so each instance holds 14 unless a caller later changes
        // the inherited field.
        localType = 14;
    }

    public int getAvgSalary() {
        return avgSalary;
    }

    public String getCity() {
        return city;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getDesc() {
        return desc;
    }

    public String getIndustry() {
        return industry;
    }

    public int getInterviewCount() {
        return interviewCount;
    }

    public int getJobCount() {
        return jobCount;
    }

    public String getLastJobTitle() {
        return lastJobTitle;
    }

    public String getLid() {
        return lid;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getRatingPercentageShow() {
        return ratingPercentageShow;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getSalaryCount() {
        return salaryCount;
    }

    public int getScale() {
        return scale;
    }

    public String getScaleDesc() {
        return scaleDesc;
    }

    public float getScore() {
        return score;
    }

    public void setAvgSalary(int avgSalary) {
        this.avgSalary = avgSalary;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInterviewCount(int interviewCount) {
        this.interviewCount = interviewCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public void setLastJobTitle(String lastJobTitle) {
        this.lastJobTitle = lastJobTitle;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRatingPercentageShow(int ratingPercentageShow) {
        this.ratingPercentageShow = ratingPercentageShow;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setSalaryCount(int salaryCount) {
        this.salaryCount = salaryCount;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setScaleDesc(String scaleDesc) {
        this.scaleDesc = scaleDesc;
    }

    public void setScore(float score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Only nine fields appear, and numbers such as score and jobCount are wrapped in single
        // quotes; a score of 4.5f prints as score='4.5'.
        return "RecommendCompanyVO{" +
                "companyId=" + companyId +
                ", name='" + name + '\'' +
                ", city='" + city + '\'' +
                ", industry='" + industry + '\'' +
                ", scaleDesc=" + scaleDesc +
                ", logo=" + logo +
                ", lastJobTitle='" + lastJobTitle + '\'' +
                ", score='" + score + '\'' +
                ", jobCount='" + jobCount + '\'' +
                '}';
    }

    @Override
    public int getItemType() {
        // The multi-item adapter reads this value to pick a view type, so the constant 1 puts
        // every instance in the same view type whatever recommendType holds.
        return 1;
    }
}
