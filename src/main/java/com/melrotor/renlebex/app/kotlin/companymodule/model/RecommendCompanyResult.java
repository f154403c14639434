/*
 * Serializable result that holds a list of recommended companies. Each entry carries an id, logo,
 * name, two descriptions, a lid string and four counts, all reached through plain getters and
 * setters. Nothing here validates or defaults any value.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model;

import java.io.Serializable;
import java.util.List;

public class RecommendCompanyResult implements Serializable {

    /**
     * Stays null until setList is called, since no empty list is assigned by default.
     */
    private List<RecommendCompanyBean> list;

    public List<RecommendCompanyBean> getList() {
        return list;
    }

    public void setList(List<RecommendCompanyBean> list) {
        this.list = list;
    }

    /**
     * A non-static inner class: every entry holds a reference to an enclosing
     * RecommendCompanyResult and needs one to be created. Serializing an entry therefore also
     * writes out its outer result.
     */
    public class RecommendCompanyBean implements Serializable{
        private long   companyId;
        private String logo;
        private String basicDesc;
        private String hotReview;
        private String name;
        /**
         * These counts are int, while RecommendCompanyVOV3 keeps fields of the same names as long.
         * Copying from that class into this one narrows the values.
         */
        private int    reviewCount;
        private int  questionCount;
        private int  recruitCount;
        private int  interviewCount;
        private String lid;

        public long getCompanyId() {
            return companyId;
        }

        public void setCompanyId(long companyId) {
            this.companyId = companyId;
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

        public String getHotReview() {
            return hotReview;
        }

        public void setHotReview(String hotReview) {
            this.hotReview = hotReview;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getReviewCount() {
            return reviewCount;
        }

        public void setReviewCount(int reviewCount) {
            this.reviewCount = reviewCount;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getRecruitCount() {
            return recruitCount;
        }

        public void setRecruitCount(int recruitCount) {
            this.recruitCount = recruitCount;
        }

        public int getInterviewCount() {
            return interviewCount;
        }

        public void setInterviewCount(int interviewCount) {
            this.interviewCount = interviewCount;
        }

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }
    }
}
