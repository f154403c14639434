/*
 * Holds a company detail payload as a plain mutable bean: each private field is set and read
 * through a matching setter and getter, and the two public department fields are accessed
 * directly. Getters hand back the stored references and do not copy them. Two static helpers
 * flatten grouped recommendation data into one list. They walk each group, stamp the group's
 * company logo, name, id and count onto every item, and flag the first item of each group with
 * setNeedShowCompany(true). A nested serializable type carries rank card data.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.model.RecommendCompany;
import app.model.CompanyExecutive;
import app.model.CompanyProduct;
import app.model.VideoPhotoData;

import home.recommend.HomeRecommendReviewBean;

import app.util3.ListUtils;

/**
 * Every field starts at Java's default (0, false or null) until a setter runs, so any list getter
 * here can return null when that section was never filled.
 */
public class CompanyDetail {
    private int followFlag;
    private String address;
    private int avgSalary;
    private String basicDesc;
    private int birdsCount;
    private String ceo;
    private long ceoExecutiveId;
    private String ceoPic;
    private String ceoTitle;
    private String cityName;
    /**
     * Typed as ArrayList rather than List, and both accessors keep that concrete type, so only an
     * ArrayList or a subclass can be stored here.
     */
    private ArrayList<CompanyExecutive> companyExecutiveList;
    private long companyId;
    private List<NewsBean> companyNewsList;
    private int companyType;
    private int compareIndustryStatus;
    /**
     * departmentCount and departmentList are public and have no accessors. Nothing ties the count
     * to the list's size, so the two can disagree.
     */
    public int departmentCount;
    public List<String> departmentList;
    private String desc;
    /**
     * The three difficulty percentages are independent ints with no check that they sum to 100.
     * difficultySumAverage is a separate double that is also stored as given.
     */
    private int difficultyEasyPercent;
    private int difficultyHardPercent;
    private int difficultyNormalPercent;
    private double difficultySumAverage;
    private String encCompanyId;
    private String establishDate;
    private String financingAmount;
    private String fullName;
    private long industryCode;
    private String industryName;
    private long industryParentCode;
    private long interviewCount;
    private String interviewPublishUrl;
    private long interviewUserCount;
    private int jobCount;
    private String logo;
    private String nameOrFullName;
    /**
     * Count fields such as photoCount, reviewCount, questionCount and salaryCount are stored on
     * their own and never derived from the matching list, so a count can exceed the number of
     * items actually held.
     */
    private int photoCount;
    private List<String> photoList;
    private int questionCount;
    private int ratingPercentageShow;
    private int recruitCount;
    private String registeredCapital;
    private int reviewCount;
    private String reviewPublishUrl;
    private int reviewRank;
    private int salaryCount;
    private String salaryPublishUrl;
    /**
     * score is a float, while the other numeric rating fields here are ints.
     */
    private float score;
    private String tel;
    /**
     * videoPhotoCount is a long, whereas photoCount is an int. Check the width before moving
     * values between them.
     */
    private long videoPhotoCount;
    private long wantToGo;
    private String wikiUrl;
    private String reviewRankDesc;
    /**
     * Read through isCompanyNewsHasNext, which is the only is-prefixed accessor in this class.
     */
    private boolean companyNewsHasNext;

    /**
     * The three show*Tag flags and ugcTagType are ints, not booleans. This class gives them no
     * meaning and returns exactly what was set.
     */
    private int showReviewTag;
    private int showInterviewTag;
    private int showPopTag;
    private List<HomeRecommendReviewBean> reviewList;
    private List<InterviewUserAppBOV2> interviewList;
    private String ratingNumShowDesc;
    private List<UserQuestionReplyApp> questionList;
    private List<UserHelpV2> birds;
    private List<String> reviewStatisticsDescs;
    private RankListCardVO rankListCardVO;
    private List<VideoPhotoData> videoPhotoList;

    /**
     * Each recommend*VOs list holds per-company groups. The RecommendReviewVOV2 and
     * RecommendQuestionV2VO element types are what the static flattening helpers below take as
     * input.
     */
    private List<RecommendReviewVOV2> recommendReviewVOs;
    private List<RecommendInterviewV2VO> recommendInterviewVOs;
    private List<RecommendSalaryV2VO> recommendSalaryVOs;
    private List<RecommendQuestionV2VO> recommendQuestionVOs;
    private List<RecommendRecruitV2VO> recommendRecruitVOs;

    private List<RecommendCompany> recommendCompanyList;
    private List<RecruitVOV2> recruitList;
    private List<SalaryVOV2> salaryList;
    private List<CompanyProduct> productProfiles;
    private int ugcTagType;

    /**
     * These accessors come before the welfareLabelList field they use, which Java allows because
     * field order does not matter to methods.
     */
    public List<String> getWelfareLabelList() {
        return welfareLabelList;
    }

    public void setWelfareLabelList(List<String> welfareLabelList) {
        this.welfareLabelList = welfareLabelList;
    }

    private List<String> welfareLabelList;

    public int getCompareIndustryStatus() {
        return compareIndustryStatus;
    }

    public void setCompareIndustryStatus(int compareIndustryStatus) {
        this.compareIndustryStatus = compareIndustryStatus;
    }

    public List<RecommendReviewVOV2> getRecommendReviewVOs() {
        return recommendReviewVOs;
    }

    public void setRecommendReviewVOs(List<RecommendReviewVOV2> recommendReviewVOs) {
        this.recommendReviewVOs = recommendReviewVOs;
    }

    public List<RecommendInterviewV2VO> getRecommendInterviewVOs() {
        return recommendInterviewVOs;
    }

    public void setRecommendInterviewVOs(List<RecommendInterviewV2VO> recommendInterviewVOs) {
        this.recommendInterviewVOs = recommendInterviewVOs;
    }

    public List<RecommendSalaryV2VO> getRecommendSalaryVOs() {
        return recommendSalaryVOs;
    }

    public void setRecommendSalaryVOs(List<RecommendSalaryV2VO> recommendSalaryVOs) {
        this.recommendSalaryVOs = recommendSalaryVOs;
    }

    public List<RecommendQuestionV2VO> getRecommendQuestionVOs() {
        return recommendQuestionVOs;
    }

    public void setRecommendQuestionVOs(List<RecommendQuestionV2VO> recommendQuestionVOs) {
        this.recommendQuestionVOs = recommendQuestionVOs;
    }

    public List<RecommendRecruitV2VO> getRecommendRecruitVOs() {
        return recommendRecruitVOs;
    }

    public void setRecommendRecruitVOs(List<RecommendRecruitV2VO> recommendRecruitVOs) {
        this.recommendRecruitVOs = recommendRecruitVOs;
    }

    public long getVideoPhotoCount() {
        return videoPhotoCount;
    }

    public void setVideoPhotoCount(long videoPhotoCount) {
        this.videoPhotoCount = videoPhotoCount;
    }

    public List<VideoPhotoData> getVideoPhotoList() {
        return videoPhotoList;
    }

    public void setVideoPhotoList(List<VideoPhotoData> videoPhotoList) {
        this.videoPhotoList = videoPhotoList;
    }

    public RankListCardVO getRankListCardVO() {
        return rankListCardVO;
    }

    public void setRankListCardVO(RankListCardVO rankListCardVO) {
        this.rankListCardVO = rankListCardVO;
    }

    public List<String> getReviewStatisticsDescs() {
        return reviewStatisticsDescs;
    }

    public void setReviewStatisticsDescs(List<String> reviewStatisticsDescs) {
        this.reviewStatisticsDescs = reviewStatisticsDescs;
    }

    public List<CompanyProduct> getProductProfiles() {
        return productProfiles;
    }

    public void setProductProfiles(List<CompanyProduct> productProfiles) {
        this.productProfiles = productProfiles;
    }

    public List<UserHelpV2> getBirds() {
        return birds;
    }

    public void setBirds(List<UserHelpV2> birds) {
        this.birds = birds;
    }

    public String getRatingNumShowDesc() {
        return ratingNumShowDesc;
    }

    public void setRatingNumShowDesc(String ratingNumShowDesc) {
        this.ratingNumShowDesc = ratingNumShowDesc;
    }

    public List<UserQuestionReplyApp> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<UserQuestionReplyApp> questionList) {
        this.questionList = questionList;
    }

    public List<HomeRecommendReviewBean> getReviewList() {
        return reviewList;
    }

    public void setReviewList(List<HomeRecommendReviewBean> reviewList) {
        this.reviewList = reviewList;
    }

    public List<InterviewUserAppBOV2> getInterviewList() {
        return interviewList;
    }

    public void setInterviewList(List<InterviewUserAppBOV2> interviewList) {
        this.interviewList = interviewList;
    }

    public int getShowReviewTag() {
        return showReviewTag;
    }

    public void setShowReviewTag(int showReviewTag) {
        this.showReviewTag = showReviewTag;
    }

    public int getShowInterviewTag() {
        return showInterviewTag;
    }

    public void setShowInterviewTag(int showInterviewTag) {
        this.showInterviewTag = showInterviewTag;
    }

    public int getShowPopTag() {
        return showPopTag;
    }

    public void setShowPopTag(int showPopTag) {
        this.showPopTag = showPopTag;
    }

    public String getReviewRankDesc() {
        return reviewRankDesc;
    }

    public void setReviewRankDesc(String reviewRankDesc) {
        this.reviewRankDesc = reviewRankDesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAvgSalary() {
        return avgSalary;
    }

    public void setAvgSalary(int avgSalary) {
        this.avgSalary = avgSalary;
    }

    public String getBasicDesc() {
        return basicDesc;
    }

    public void setBasicDesc(String basicDesc) {
        this.basicDesc = basicDesc;
    }

    public int getBirdsCount() {
        return birdsCount;
    }

    public void setBirdsCount(int birdsCount) {
        this.birdsCount = birdsCount;
    }

    public String getCeo() {
        return ceo;
    }

    public void setCeo(String ceo) {
        this.ceo = ceo;
    }

    public long getCeoExecutiveId() {
        return ceoExecutiveId;
    }

    public void setCeoExecutiveId(long ceoExecutiveId) {
        this.ceoExecutiveId = ceoExecutiveId;
    }

    public String getCeoPic() {
        return ceoPic;
    }

    public void setCeoPic(String ceoPic) {
        this.ceoPic = ceoPic;
    }

    public String getCeoTitle() {
        return ceoTitle;
    }

    public void setCeoTitle(String ceoTitle) {
        this.ceoTitle = ceoTitle;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Returns the ArrayList itself, so changes a caller makes to it change this object's executive
     * list.
     */
    public ArrayList<CompanyExecutive> getCompanyExecutiveList() {
        return companyExecutiveList;
    }

    public void setCompanyExecutiveList(ArrayList<CompanyExecutive> companyExecutiveList) {
        this.companyExecutiveList = companyExecutiveList;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public List<NewsBean> getCompanyNewsList() {
        return companyNewsList;
    }

    public void setCompanyNewsList(List<NewsBean> companyNewsList) {
        this.companyNewsList = companyNewsList;
    }

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getDifficultyEasyPercent() {
        return difficultyEasyPercent;
    }

    public void setDifficultyEasyPercent(int difficultyEasyPercent) {
        this.difficultyEasyPercent = difficultyEasyPercent;
    }

    public int getDifficultyHardPercent() {
        return difficultyHardPercent;
    }

    public void setDifficultyHardPercent(int difficultyHardPercent) {
        this.difficultyHardPercent = difficultyHardPercent;
    }

    public int getDifficultyNormalPercent() {
        return difficultyNormalPercent;
    }

    public void setDifficultyNormalPercent(int difficultyNormalPercent) {
        this.difficultyNormalPercent = difficultyNormalPercent;
    }

    public double getDifficultySumAverage() {
        return difficultySumAverage;
    }

    public void setDifficultySumAverage(double difficultySumAverage) {
        this.difficultySumAverage = difficultySumAverage;
    }

    public String getEncCompanyId() {
        return encCompanyId;
    }

    public void setEncCompanyId(String encCompanyId) {
        this.encCompanyId = encCompanyId;
    }

    public String getEstablishDate() {
        return establishDate;
    }

    public void setEstablishDate(String establishDate) {
        this.establishDate = establishDate;
    }

    public String getFinancingAmount() {
        return financingAmount;
    }

    public void setFinancingAmount(String financingAmount) {
        this.financingAmount = financingAmount;
    }

    /**
     * followFlag is an int, so a caller that compares it must use the same numeric codes the
     * setter received.
     */
    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public long getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(long industryCode) {
        this.industryCode = industryCode;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public long getIndustryParentCode() {
        return industryParentCode;
    }

    public void setIndustryParentCode(long industryParentCode) {
        this.industryParentCode = industryParentCode;
    }

    public long getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(long interviewCount) {
        this.interviewCount = interviewCount;
    }

    public String getInterviewPublishUrl() {
        return interviewPublishUrl;
    }

    public void setInterviewPublishUrl(String interviewPublishUrl) {
        this.interviewPublishUrl = interviewPublishUrl;
    }

    public long getInterviewUserCount() {
        return interviewUserCount;
    }

    public void setInterviewUserCount(long interviewUserCount) {
        this.interviewUserCount = interviewUserCount;
    }

    public int getJobCount() {
        return jobCount;
    }

    public void setJobCount(int jobCount) {
        this.jobCount = jobCount;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getNameOrFullName() {
        return nameOrFullName;
    }

    public void setNameOrFullName(String nameOrFullName) {
        this.nameOrFullName = nameOrFullName;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getRatingPercentageShow() {
        return ratingPercentageShow;
    }

    public void setRatingPercentageShow(int ratingPercentageShow) {
        this.ratingPercentageShow = ratingPercentageShow;
    }

    public int getRecruitCount() {
        return recruitCount;
    }

    public void setRecruitCount(int recruitCount) {
        this.recruitCount = recruitCount;
    }

    public List<RecruitVOV2> getRecruitList() {
        return recruitList;
    }

    public void setRecruitList(List<RecruitVOV2> recruitList) {
        this.recruitList = recruitList;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getReviewPublishUrl() {
        return reviewPublishUrl;
    }

    public void setReviewPublishUrl(String reviewPublishUrl) {
        this.reviewPublishUrl = reviewPublishUrl;
    }

    public int getReviewRank() {
        return reviewRank;
    }

    public void setReviewRank(int reviewRank) {
        this.reviewRank = reviewRank;
    }

    public int getSalaryCount() {
        return salaryCount;
    }

    public void setSalaryCount(int salaryCount) {
        this.salaryCount = salaryCount;
    }

    public List<SalaryVOV2> getSalaryList() {
        return salaryList;
    }

    public void setSalaryList(List<SalaryVOV2> salaryList) {
        this.salaryList = salaryList;
    }

    public String getSalaryPublishUrl() {
        return salaryPublishUrl;
    }

    public void setSalaryPublishUrl(String salaryPublishUrl) {
        this.salaryPublishUrl = salaryPublishUrl;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public long getWantToGo() {
        return wantToGo;
    }

    public void setWantToGo(long wantToGo) {
        this.wantToGo = wantToGo;
    }

    public String getWikiUrl() {
        return wikiUrl;
    }

    public void setWikiUrl(String wikiUrl) {
        this.wikiUrl = wikiUrl;
    }

    public boolean isCompanyNewsHasNext() {
        return companyNewsHasNext;
    }

    public void setCompanyNewsHasNext(boolean companyNewsHasNext) {
        this.companyNewsHasNext = companyNewsHasNext;
    }

    public int getUgcTagType() {
        return ugcTagType;
    }

    public void setUgcTagType(int ugcTagType) {
        this.ugcTagType = ugcTagType;
    }


    public List<RecommendCompany> getRecommendCompanyList() {
        return recommendCompanyList;
    }

    public void setRecommendCompanyList(List<RecommendCompany> recommendCompanyList) {
        this.recommendCompanyList = recommendCompanyList;
    }


    /**
     * Builds a new flat list of question replies from per-company groups. Each reply gets its
     * group's company logo, name, question count and id, and the first reply of each non-empty
     * group gets setNeedShowCompany(true).
     */
    public static List<UserQuestionReplyApp> recommendQA2QAs(List<RecommendQuestionV2VO> qa) {
        List<UserQuestionReplyApp> results = new ArrayList<>();
        // A null or empty input skips the loop and returns the empty list, so callers always get a
        // non-null result.
        if (!ListUtils.isNullOrEmpty(qa)) {
            for (RecommendQuestionV2VO questionV2VO : qa) {
                List<UserQuestionReplyApp> userQuestionReplys = questionV2VO.getQuestionList();
                // A group whose question list is null or empty adds nothing, and its company data
                // goes nowhere.
                if (!ListUtils.isNullOrEmpty(userQuestionReplys)) {
                    // Only index 0 of each group is flagged. The other replies keep whatever
                    // needShowCompany value they already had, so a reused list may carry stale
                    // flags.
                    userQuestionReplys.get(0).setNeedShowCompany(true);
                    // Each reply is the caller's own object: the setters act on it in place and
                    // the same reference is added, so the input groups also see the stamped
                    // company fields.
                    for (UserQuestionReplyApp userQuestionReplyApp : userQuestionReplys) {
                        userQuestionReplyApp.setCompanyLogo(questionV2VO.getCompanyLogo());
                        userQuestionReplyApp.setCompanyName(questionV2VO.getCompanyName());
                        // The question count copied here is the group's value, not the size of its
                        // list, so every reply in a group carries the same number.
                        userQuestionReplyApp.setQuestionCount(questionV2VO.getQuestionCount());
                        userQuestionReplyApp.setCompanyId(questionV2VO.getCompanyId());
                        results.add(userQuestionReplyApp);
                    }
                }
            }
        }
        // Example: group A has 2 replies and group B has an empty list. The result holds 2
        // replies, both stamped with A's logo, name, count and id, and only the first flagged.
        return results;
    }

    /**
     * Mirrors recommendQA2QAs for reviews. It flattens each group's review list in order, stamps
     * the group's company logo, name, review count and id on every review, and flags the first
     * review of each non-empty group.
     */
    public static List<CompanyReviewVOV2> recommendReviews2Reviews(List<RecommendReviewVOV2> rv) {
        List<CompanyReviewVOV2> results = new ArrayList<>();
        // A null or empty input returns a fresh empty list, never null.
        if (!ListUtils.isNullOrEmpty(rv)) {
            for (RecommendReviewVOV2 reviewVOV2 : rv) {
                List<CompanyReviewVOV2> userQuestionReplys = reviewVOV2.getReviewList();
                if (!ListUtils.isNullOrEmpty(userQuestionReplys)) {
                    // Only the first review per group is flagged. Later reviews keep their
                    // existing needShowCompany value.
                    userQuestionReplys.get(0).setNeedShowCompany(true);
                    // Reviews are changed in place and added by reference, so the caller's grouped
                    // lists are altered too.
                    for (CompanyReviewVOV2 companyReviewVO : userQuestionReplys) {
                        companyReviewVO.setCompanyLogo(reviewVOV2.getCompanyLogo());
                        companyReviewVO.setCompanyName(reviewVOV2.getCompanyName());
                        // The review count comes from the group, so every review in a group gets
                        // the same value whatever the list length.
                        companyReviewVO.setReviewCount(reviewVOV2.getReviewCount());
                        companyReviewVO.setCompanyId(reviewVOV2.getCompanyId());
                        results.add(companyReviewVO);
                    }
                }
            }
        }
        // Example: groups with 3, 0 and 1 reviews give a 4-item list in input order, with items 1
        // and 4 flagged.
        return results;
    }

    /**
     * Rank card data with links and an id. As a non-static inner class, each instance is created
     * through an enclosing CompanyDetail instance.
     */
    public class RankListCardVO implements Serializable {
        private String moreRankUrl;
        private String name;
        /**
         * rank is kept as a String, not a number, so it is shown as received and not compared
         * numerically here.
         */
        private String rank;
        private String rankUrl;
        private long ugcId;

        public String getMoreRankUrl() {
            return moreRankUrl;
        }

        public void setMoreRankUrl(String moreRankUrl) {
            this.moreRankUrl = moreRankUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRankUrl() {
            return rankUrl;
        }

        public void setRankUrl(String rankUrl) {
            this.rankUrl = rankUrl;
        }

        public long getUgcId() {
            return ugcId;
        }

        public void setUgcId(long ugcId) {
            this.ugcId = ugcId;
        }
    }
}
