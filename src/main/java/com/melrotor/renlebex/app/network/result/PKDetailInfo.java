/*
 * Mutable detail of a two-company comparison: a pk id plus two CompanyPkInfoBean objects. Each of
 * these holds one side's scores, ratings, rank, link, labels and a list of ReviewInfosBean
 * entries. The block comments show the JSON shape each class matches, and field names follow those
 * keys one to one. Every accessor reads or writes one field directly, and list getters hand back
 * the stored list itself, so changes made through it reach this object.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class PKDetailInfo {

    /**
     * pkId : 1
     * companyPkInfo1 : {"companyId":100,"companyName":"百度","totalScore":9.9,"averageSalary":34000,"industryPer":56,"employRecommend":89,"promising":99,"ceoSupport":97,"industryRank":3,"companyUrl":"/company/100.html","marks":["极有追求","上下齐心","八佰伴"],"reviewInfos":[{"reviewId":101,"userId":34,"avatar":"2314.jpg","employeeStatus":1,"reviewTitle":"点评标题","jobYears":4,"reviewUrl":"5342342"}]}
     * companyPkInfo2 : {"companyId":100,"companyName":"百度","totalScore":9.9,"averageSalary":34000,"industryPer":56,"employRecommend":89,"promising":99,"ceoSupport":97,"industryRank":3,"companyUrl":"/company/100.html","marks":["1K以上","上下齐心","八佰伴"],"reviewInfos":[{"reviewId":101,"userId":34,"avatar":"2314.jpg","employeeStatus":1,"reviewTitle":"点评标题","jobYears":4,"reviewUrl":"5342342"}]}
     */

    private long pkId;
    /**
     * Side 1 of the comparison; it is null until set, and nothing here requires it to differ from
     * side 2, as the sample above with equal company ids shows.
     */
    private CompanyPkInfoBean companyPkInfo1;
    /**
     * Side 2, built and read the same way as side 1; swapping the two setters' arguments swaps the
     * sides.
     */
    private CompanyPkInfoBean companyPkInfo2;

    public long getPkId() {
        return pkId;
    }

    public void setPkId(long pkId) {
        this.pkId = pkId;
    }

    public CompanyPkInfoBean getCompanyPkInfo1() {
        return companyPkInfo1;
    }

    public void setCompanyPkInfo1(CompanyPkInfoBean companyPkInfo1) {
        this.companyPkInfo1 = companyPkInfo1;
    }

    public CompanyPkInfoBean getCompanyPkInfo2() {
        return companyPkInfo2;
    }

    public void setCompanyPkInfo2(CompanyPkInfoBean companyPkInfo2) {
        this.companyPkInfo2 = companyPkInfo2;
    }

    /**
     * Static nested class, so it holds no reference to PKDetailInfo and can be built on its own.
     */
    public static class CompanyPkInfoBean {
        /**
         * companyId : 100
         * companyName : 百度
         * totalScore : 9.9
         * averageSalary : 34000
         * industryPer : 56
         * employRecommend : 89
         * promising : 99
         * ceoSupport : 97
         * industryRank : 3
         * companyUrl : /company/100.html
         * marks : ["极有追求","上下齐心","八佰伴"]
         * reviewInfos : [{"reviewId":101,"userId":34,"avatar":"2314.jpg","employeeStatus":1,"reviewTitle":"点评标题","jobYears":4,"reviewUrl":"5342342"}]
         */

        private long companyId;
        private String companyName;
        /**
         * The only fractional metric here, as the sample 9.9 needs; the other scores are int and
         * hold whole numbers only.
         */
        private double totalScore;
        /**
         * Stored as int, like the sample 34000; a fractional value would not fit this field.
         */
        private int averageSalary;
        private int industryPer;
        private int employRecommend;
        private int promising;
        private int ceoSupport;
        /**
         * Rank as a plain int, sample 3; an unset rank reads as 0.
         */
        private int industryRank;
        /**
         * Stored as given; the sample is a path starting with a slash rather than a full address,
         * and nothing here resolves it.
         */
        private String companyUrl;
        /**
         * Labels kept in the order set; nothing here limits their count or content.
         */
        private List<String> marks;
        /**
         * Each element is one ReviewInfosBean; the list is null until set and nothing stops it
         * being empty.
         */
        private List<ReviewInfosBean> reviewInfos;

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

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public int getAverageSalary() {
            return averageSalary;
        }

        public void setAverageSalary(int averageSalary) {
            this.averageSalary = averageSalary;
        }

        public int getIndustryPer() {
            return industryPer;
        }

        public void setIndustryPer(int industryPer) {
            this.industryPer = industryPer;
        }

        public int getEmployRecommend() {
            return employRecommend;
        }

        public void setEmployRecommend(int employRecommend) {
            this.employRecommend = employRecommend;
        }

        public int getPromising() {
            return promising;
        }

        public void setPromising(int promising) {
            this.promising = promising;
        }

        public int getCeoSupport() {
            return ceoSupport;
        }

        public void setCeoSupport(int ceoSupport) {
            this.ceoSupport = ceoSupport;
        }

        public int getIndustryRank() {
            return industryRank;
        }

        public void setIndustryRank(int industryRank) {
            this.industryRank = industryRank;
        }

        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

        public List<String> getMarks() {
            return marks;
        }

        public void setMarks(List<String> marks) {
            this.marks = marks;
        }

        public List<ReviewInfosBean> getReviewInfos() {
            return reviewInfos;
        }

        public void setReviewInfos(List<ReviewInfosBean> reviewInfos) {
            this.reviewInfos = reviewInfos;
        }

        /**
         * One review entry per list element; it is static and nested like its parent, so it needs
         * no outer instance.
         */
        public static class ReviewInfosBean {
            /**
             * reviewId : 101
             * userId : 34
             * avatar : 2314.jpg
             * employeeStatus : 1
             * reviewTitle : 点评标题
             * jobYears : 4
             * reviewUrl : 5342342
             */

            private long reviewId;
            private long userId;
            /**
             * The sample is a bare file name, 2314.jpg, not a full address; nothing here adds a
             * prefix.
             */
            private String avatar;
            /**
             * Integer code only; the sample uses 1 and this class defines no names for the values.
             */
            private int employeeStatus;
            private String reviewTitle;
            private int jobYears;
            /**
             * A String even though the sample value is all digits, so it is compared and passed on
             * as text.
             */
            private String reviewUrl;

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public long getReviewId() {
                return reviewId;
            }

            public void setReviewId(long reviewId) {
                this.reviewId = reviewId;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getEmployeeStatus() {
                return employeeStatus;
            }

            public void setEmployeeStatus(int employeeStatus) {
                this.employeeStatus = employeeStatus;
            }

            public String getReviewTitle() {
                return reviewTitle;
            }

            public void setReviewTitle(String reviewTitle) {
                this.reviewTitle = reviewTitle;
            }

            public int getJobYears() {
                return jobYears;
            }

            public void setJobYears(int jobYears) {
                this.jobYears = jobYears;
            }

            public String getReviewUrl() {
                return reviewUrl;
            }

            public void setReviewUrl(String reviewUrl) {
                this.reviewUrl = reviewUrl;
            }

        }
    }
}
