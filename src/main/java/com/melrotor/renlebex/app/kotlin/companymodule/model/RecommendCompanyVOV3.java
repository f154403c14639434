/*
 * Serializable row for a multi-type list. getItemType returns the type field, so the list adapter
 * picks a layout from whatever type was set. Besides company data and counts, the row carries a
 * recommendation kind, a tag kind, a BannerConfig for advertising, and a hasPoint value. Every
 * field is set through an unchecked setter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig;

import java.io.Serializable;

public class RecommendCompanyVOV3 implements Serializable, MultiItemEntity {

    /**
     * Codes for recommendType: 0 means none, and 1 to 3 name the ranking or review source.
     * setRecommendType accepts any int, so other values can be stored.
     */
    public static final int RECOMMEND_TYPE_NONE = 0;
    public static final int RECOMMEND_TYPE_COMPANY_RANK = 1;
    public static final int RECOMMEND_TYPE_INDUSTRY_RANK = 2;
    public static final int RECOMMEND_TYPE_MAX_WEIGHT_REVIEW = 3;

    /**
     * Codes for tagType: 0 means none, and 1 to 4 match the constant names. setTagType does not
     * check that a value is one of these.
     */
    public static final int TAG_TYPE_NONE = 0;
    public static final int TAG_TYPE_WORKED = 1;
    public static final int TAG_TYPE_REVIEWED = 2;
    public static final int TAG_TYPE_INTERVIEWED = 3;
    public static final int TAG_TYPE_FOCUSED = 4;

    private long   companyId;
    private String fullName;
    private String logo;
    private String basicDesc;
    private long reviewCount;
    private long questionCount;
    private long   interviewCount;
    private long   recruitCount;
    private int tagType;
    private String lid;
    private int recommendType;
    private String recommendUrl;
    private String name;
    /**
     * Defaults to 0 when never set, so an unset rating here looks the same as a zero rating.
     */
    private float ratingAverage;
    private String recommendDesc;
    private String reviewDesc;
    private BannerConfig advertising;
    /**
     * Multi-item view type returned by getItemType. It is separate from recommendType and tagType,
     * and it starts at 0.
     */
    private int type;
    /**
     * Held as an int, not a boolean, and starts at 0. setHasPoint stores any value unchanged.
     */
    private int hasPoint = 0;



    public int getHasPoint() {
        return hasPoint;
    }

    public void setHasPoint(int hasPoint) {
        this.hasPoint = hasPoint;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    public BannerConfig getAdvertising() {
        return advertising;
    }

    public void setAdvertising(BannerConfig advertising) {
        this.advertising = advertising;
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public void setRatingAverage(float ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBasicDesc() {
        return basicDesc;
    }

    public void setBasicDesc(String basicDesc) {
        this.basicDesc = basicDesc;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public long getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(long questionCount) {
        this.questionCount = questionCount;
    }

    public long getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(long interviewCount) {
        this.interviewCount = interviewCount;
    }

    public long getRecruitCount() {
        return recruitCount;
    }

    public void setRecruitCount(long recruitCount) {
        this.recruitCount = recruitCount;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }


    /**
     * Prints the label RecommendCompanyVO and only the id, names, logo, description and four
     * counts. type, tagType, the recommendation fields and advertising are left out, so log lines
     * do not show which layout a row uses.
     */
    @Override
    public String toString() {
        return "RecommendCompanyVO{" +
                "companyId=" + companyId +
                ", fullName='" + fullName + '\'' +
                ", logo='" + logo + '\'' +
                ", basicDesc='" + basicDesc + '\'' +
                ", reviewCount=" + reviewCount +
                ", questionCount=" + questionCount +
                ", interviewCount=" + interviewCount +
                ", recruitCount=" + recruitCount +
                '}';
    }

    /**
     * Returns type unchanged. While type keeps its default of 0, every row shares one view type.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
