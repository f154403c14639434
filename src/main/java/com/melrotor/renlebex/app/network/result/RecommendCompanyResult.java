/*
 * Holds a list of recommended companies as a Serializable data object. Each entry is a plain bean
 * with an id, logo, description texts, a name, four counts and a lid, each with a paired getter
 * and setter. No method checks or transforms values, and getList returns the stored list itself,
 * which is null until setList or a deserializer fills it.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

public class RecommendCompanyResult implements Serializable {
    private List<RecommendCompanyBean> list;

    public List<RecommendCompanyBean> getList() {
        return list;
    }

    public void setList(List<RecommendCompanyBean> list) {
        this.list = list;
    }

    /**
     * This is a non-static inner class, so each bean holds a reference to an enclosing
     * RecommendCompanyResult. Because that class is Serializable too, serializing a bean also
     * writes its enclosing result, and creating one in code needs an outer instance.
     */
    public class RecommendCompanyBean implements Serializable {
        /**
         * Unset numeric fields default to 0, so for companyId and the four counts an absent value
         * looks the same as a real zero.
         */
        private long companyId;
        private String logo;
        private String basicDesc;
        private String hotReview;
        private String name;
        private int reviewCount;
        private int questionCount;
        private int recruitCount;
        private int interviewCount;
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
