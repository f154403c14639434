/*
 * Holds one company entry for a recommendation list: how it was recommended, which tag applies, an
 * optional advertising banner, and the company's name, rating, logo and counts of reviews,
 * questions, interviews and recruiting posts. It implements MultiItemEntity, so a multi-type list
 * adapter from the com.chad adapter library calls getItemType to choose the row layout. It also
 * implements Serializable, so whole instances can go through Java serialization. Every field is
 * read and written through plain getters and setters, with no validation and no derived values.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import home.recommend.BannerConfig;

import java.io.Serializable;

/**
 * 推荐公司
 */

public class RecommendCompany implements Serializable, MultiItemEntity {

    /**
     * Values for recommendType. NONE is 0, the int default, so an object whose recommendType was
     * never set reads as RECOMMEND_TYPE_NONE.
     */
    public static final int RECOMMEND_TYPE_NONE = 0;
    /**
     * 通过公司榜单推荐
     */
    public static final int RECOMMEND_TYPE_COMPANY_RANK = 0x01;
    /**
     * 通过行业榜单推荐
     */
    public static final int RECOMMEND_TYPE_INDUSTRY_RANK = 0x02;
    /**
     * 通过影响力点评榜推荐
     */
    public static final int RECOMMEND_TYPE_MAX_WEIGHT_REVIEW = 0x03;

    /**
     * Values for tagType. As with recommendType, the unset default 0 equals TAG_TYPE_NONE.
     */
    public static final int TAG_TYPE_NONE = 0;
    /**
     * 通过工作标签
     */
    public static final int TAG_TYPE_WORKED = 0x01;
    /**
     * 通过点评标签
     */
    public static final int TAG_TYPE_REVIEWED = 0x02;
    /**
     * 通过面试题标签
     */
    public static final int TAG_TYPE_INTERVIEWED = 0x03;

    /**
     * Fifth tagType value, following TAG_TYPE_INTERVIEWED. No setter checks that tagType holds one
     * of these constants, so any int is stored as given.
     */
    public static final int TAG_TYPE_FOCUSED = 0x04;

    /**
     * Returned by both getItemType and getType, so changing it changes which layout the list
     * adapter picks for this row.
     */
    private int type; // 列表条目类型
    private int recommendType; // 推荐的方式
    private String recommendDesc; // 推荐描述
    private int tagType; // 标签的类型
    /**
     * Starts at 0, which matches the int default anyway. setHasPoint stores any int unchecked.
     */
    private int hasPoint = 0;

    /**
     * Stays null unless setAdvertising is called, so readers of getAdvertising must handle null.
     */
    private BannerConfig advertising; // 广告

    private long companyId; // 公司ID
    private String name; // 公司名称
    private String fullName; // 公司全称
    private float ratingAverage; // 评分
    private String logo; // 公司logo
    private String lid; // 公司LID
    private String basicDesc; // 公司概述
    private long reviewCount; // 点评条数
    private long questionCount; // 问题条数
    private long interviewCount; // 面试题条数
    private long recruitCount; // 招聘信息条数
    private String reviewDesc; // 点评描述
    private String recommendUrl; // 推荐跳转链接

    public BannerConfig getAdvertising() {
        return advertising;
    }

    public String getBasicDesc() {
        return basicDesc;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getFullName() {
        return fullName;
    }

    public int getHasPoint() {
        return hasPoint;
    }

    public long getInterviewCount() {
        return interviewCount;
    }

    /**
     * The multi-item adapter reads this to choose the view type. It returns the same type field as
     * getType, so the two always agree.
     */
    @Override
    public int getItemType() {
        return type;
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

    public long getQuestionCount() {
        return questionCount;
    }

    public float getRatingAverage() {
        return ratingAverage;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public int getRecommendType() {
        return recommendType;
    }

    public String getRecommendUrl() {
        return recommendUrl;
    }

    public long getRecruitCount() {
        return recruitCount;
    }

    public long getReviewCount() {
        return reviewCount;
    }

    public String getReviewDesc() {
        return reviewDesc;
    }

    public int getTagType() {
        return tagType;
    }

    public int getType() {
        return type;
    }

    public void setAdvertising(BannerConfig advertising) {
        this.advertising = advertising;
    }

    public void setBasicDesc(String basicDesc) {
        this.basicDesc = basicDesc;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasPoint(int hasPoint) {
        this.hasPoint = hasPoint;
    }

    public void setInterviewCount(long interviewCount) {
        this.interviewCount = interviewCount;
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

    public void setQuestionCount(long questionCount) {
        this.questionCount = questionCount;
    }

    public void setRatingAverage(float ratingAverage) {
        this.ratingAverage = ratingAverage;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }

    public void setRecommendType(int recommendType) {
        this.recommendType = recommendType;
    }

    public void setRecommendUrl(String recommendUrl) {
        this.recommendUrl = recommendUrl;
    }

    public void setRecruitCount(long recruitCount) {
        this.recruitCount = recruitCount;
    }

    public void setReviewCount(long reviewCount) {
        this.reviewCount = reviewCount;
    }

    public void setReviewDesc(String reviewDesc) {
        this.reviewDesc = reviewDesc;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints only companyId, fullName, logo, basicDesc and the four counts, under the prefix
     * "RecommendCompanyVO". Name, rating, the recommendation and tag fields, and advertising are
     * left out, so they never appear in logged output.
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
}
