/*
 * Represents one home feed item. It carries an int modelType that is meant to match one of the
 * TYPE_* constants (0 to 5), and one nullable payload object per kind: review, interview,
 * question, daily sign and request card, plus a BannerBean config. The class itself never checks
 * that modelType agrees with which payload is set, so readers must branch on modelType and then
 * null-check the matching getter.
 */
package com.melrotor.renlebex.app.network.result;

public class HomeBean {

    public static final int TYPE_REVIEW = 0;    //评论
    public static final int TYPE_INTERVIEW = 1;
    public static final int TYPE_QA = 2;
    public static final int TYPE_DAILY_SIGN = 3;
    public static final int TYPE_RECOMMEND_COMPANY = 4;//推荐公司
    public static final int TYPE_GURU_APPEAL = 5;//求助调查问卷

    /**
     * Public and unchecked, unlike the other members, which go through accessors. It defaults to
     * false.
     */
    public boolean hasNext;
    private RequestCardInfo requestCardInfo;//求助调查问卷
    public BannerBean getTuCaoConfig() {
        return tuCaoConfig;
    }

    public void setTuCaoConfig(BannerBean tuCaoConfig) {
        this.tuCaoConfig = tuCaoConfig;
    }

    /**
     * Declared after its accessors, which Java allows. Field order has no effect on access.
     */
    private BannerBean tuCaoConfig;
    /**
     * Defaults to 0, which equals TYPE_REVIEW, so an item whose type was never set reads as a
     * review.
     */
    private int modelType;

    public RequestCardInfo getRequestCardInfo() {
        return requestCardInfo;
    }

    public void setRequestCardInfo(RequestCardInfo requestCardInfo) {
        this.requestCardInfo = requestCardInfo;
    }


    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    /**
     * Each payload stays null until set. Normally only the one matching modelType is filled, but
     * nothing here enforces that.
     */
    private ReviewAppBO reviewInfo;
    private InterviewCompanyAppBO interviewInfo;
    private UserQuestionAndAnswer questionInfo;
    private DaysignInfo daysignInfo;

    public ReviewAppBO getReviewInfo() {
        return reviewInfo;
    }

    public void setReviewInfo(ReviewAppBO reviewInfo) {
        this.reviewInfo = reviewInfo;
    }

    public InterviewCompanyAppBO getInterviewInfo() {
        return interviewInfo;
    }

    public void setInterviewInfo(InterviewCompanyAppBO interviewInfo) {
        this.interviewInfo = interviewInfo;
    }

    public UserQuestionAndAnswer getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(UserQuestionAndAnswer questionInfo) {
        this.questionInfo = questionInfo;
    }

    public DaysignInfo getDaysignInfo() {
        return daysignInfo;
    }

    public void setDaysignInfo(DaysignInfo daysignInfo) {
        this.daysignInfo = daysignInfo;
    }
}
