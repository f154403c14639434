/*
 * Serializable response for a company's review list: an average score and five rating percentages,
 * several support percentages, a record count, a hasNext flag, a publish URL, the ReviewItem list,
 * recommended companies, a style code and a list of ReviewScoreVO score labels. Apart from getters
 * and setters, its one piece of logic is getRecommendList1, which hands the recommendations out as
 * MultiItemEntity items for a multi-type list adapter.
 */
package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrotor.renlebex.app.kotlin.homemodule.model.ReviewItem;
import com.melrotor.renlebex.utils.collection.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyReviewListRespData implements Serializable {

    /**
     * Fixed so Java-serialized instances stay readable after compatible class changes; serializing
     * an instance also needs the list elements it holds to be serializable.
     */
    private static final long serialVersionUID = 2015540565431761495L;

    private double avgScore;

    /**
     * Five separate int percentages, rating1 through rating5, stored as received with no check
     * that they sum to 100.
     */
    private int rating1Percentage;

    private int rating2Percentage;

    private int rating3Percentage;

    private int rating4Percentage;

    private int rating5Percentage;

    private int recommendPercentage;

    private int futureSupportPercentage;

    private int ceoSupportPercentage;

    private int recordCount;

    private boolean hasNext;

    private String publishReviewUrl;

    private List<ReviewItem> reviewList;

    private List<RecommendCompanyVO> recommendList;

    private int style;

    private List<ReviewScoreVO> scoreVOs;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<ReviewScoreVO> getScoreVOs() {
        return scoreVOs;
    }

    public void setScoreVOs(List<ReviewScoreVO> scoreVOs) {
        this.scoreVOs = scoreVOs;
    }

    public List<ReviewItem> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<ReviewItem> reviewList) {
        this.reviewList = reviewList;
    }

    public List<RecommendCompanyVO> getRecommendList() {
        return recommendList;
    }

    /**
     * Returns null, not an empty list, when CollectionUtils.isEmpty reports recommendList empty,
     * so callers must handle null. Otherwise it returns a new ArrayList copy; the raw type lets
     * the copy be returned as List<MultiItemEntity> with no compile-time check, so each element
     * must really be a MultiItemEntity for later use to avoid a ClassCastException.
     */
    public List<MultiItemEntity> getRecommendList1() {
        if (!CollectionUtils.isEmpty(recommendList))
            return new ArrayList(recommendList);
        return null;
    }

    public void setRecommendList(List<RecommendCompanyVO> recommendList) {
        this.recommendList = recommendList;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public int getRating1Percentage() {
        return rating1Percentage;
    }

    public void setRating1Percentage(int rating1Percentage) {
        this.rating1Percentage = rating1Percentage;
    }

    public int getRating2Percentage() {
        return rating2Percentage;
    }

    public void setRating2Percentage(int rating2Percentage) {
        this.rating2Percentage = rating2Percentage;
    }

    public int getRating3Percentage() {
        return rating3Percentage;
    }

    public void setRating3Percentage(int rating3Percentage) {
        this.rating3Percentage = rating3Percentage;
    }

    public int getRating4Percentage() {
        return rating4Percentage;
    }

    public void setRating4Percentage(int rating4Percentage) {
        this.rating4Percentage = rating4Percentage;
    }

    public int getRating5Percentage() {
        return rating5Percentage;
    }

    public void setRating5Percentage(int rating5Percentage) {
        this.rating5Percentage = rating5Percentage;
    }

    public int getRecommendPercentage() {
        return recommendPercentage;
    }

    public void setRecommendPercentage(int recommendPercentage) {
        this.recommendPercentage = recommendPercentage;
    }

    public int getFutureSupportPercentage() {
        return futureSupportPercentage;
    }

    public void setFutureSupportPercentage(int futureSupportPercentage) {
        this.futureSupportPercentage = futureSupportPercentage;
    }

    public int getCeoSupportPercentage() {
        return ceoSupportPercentage;
    }

    public void setCeoSupportPercentage(int ceoSupportPercentage) {
        this.ceoSupportPercentage = ceoSupportPercentage;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getPublishReviewUrl() {
        return publishReviewUrl;
    }

    public void setPublishReviewUrl(String publishReviewUrl) {
        this.publishReviewUrl = publishReviewUrl;
    }

    /**
     * Pairs an int score with a string, both private with getters and setters.
     */
    public static class ReviewScoreVO {
        private int score;
        private String str;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getStr() {
            return str;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
