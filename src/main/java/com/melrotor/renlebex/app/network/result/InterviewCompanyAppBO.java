/*
 * Mutable record for one interview write-up, holding ids, company and user details, counts, flags,
 * links and raw integer codes. Most accessors read or write one field directly. The three label
 * getters getResultStr, getDifficultyStr and getExperienceStr work differently: each turns the
 * result, difficulty or experience code into fixed Chinese text, stores it in its own field and
 * returns it. So these labels always follow the current codes, and whatever their setters stored
 * is replaced on the next get.
 */
package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.kotlin.topicmodule.home.a_2;
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.m;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class InterviewCompanyAppBO {
    private long interviewId;
    private long companyId;
    private long userId;
    private long commentCount;
    private String title;
    private int status;
    private int difficulty;
    private String logo;
    private Date createTime;
    private String jobTitle;
    private String companyName;
    private String companyIndustryName;
    private long viewNum;
    private int followFlag;//评论者是否关注
    private String rePublishUrl;//回头面试跳转地址
    /**
     * Public field with no accessor, read and written directly; it is false until some caller sets
     * it, and no method here changes it.
     */
    public boolean mHasBrowse = false;//是否浏览过
    private String interviewOpenUrl;
    private String companyOpenUrl;
    private List<m> prosUsers;//爆点
    private long interviewCount;
    private String process;//面试过程
    private int usefulFlag;
    /**
     * Overwritten by getExperienceStr from experience on every call; a value set through
     * setExperienceStr lasts only until that call.
     */
    private String experienceStr;
    private String nickname;
    /**
     * Starts as an empty string rather than null, so an instance never given an avatar returns "";
     * setAvatar can still store null.
     */
    private String avatar = "";
    /**
     * Kept exactly as set; this class reads no keys from the maps and getQuestionAnswer hands back
     * the stored list itself.
     */
    private List<Map<String, String>> questionAnswer;//面试问题
    private String position;//面试职位
    private Date publishTime;
    /**
     * Stored as given and not derived from publishTime, unlike the result, difficulty and
     * experience labels.
     */
    private String publishTimeStr;
    private int experience;
    /**
     * Integer code read by getResultStr; 0, its value before setResult is called, falls to the
     * default label.
     */
    private int result;//面试结果
    private String resultStr;
    private String lid;
    private int favouriteFlag;
    private double score;
    private long usefulNum;
    /**
     * Rewritten by getDifficultyStr on every call, so a value from setDifficultyStr survives only
     * until the next get.
     */
    private String difficultyStr;
    private List<a_2> processLinkList;
    /**
     * Starts at 0; the accessors are named getvImg and setvImg, with a lowercase v after get and
     * set.
     */
    private int vImg = 0;
    private long officialCommentCount;


    public long getOfficialCommentCount() {
        return officialCommentCount;
    }

    public void setOfficialCommentCount(long officialCommentCount) {
        this.officialCommentCount = officialCommentCount;
    }

    public List<a_2> getProcessLinkList() {
        return processLinkList;
    }

    public void setProcessLinkList(List<a_2> processLinkList) {
        this.processLinkList = processLinkList;
    }

    public int getvImg() {
        return vImg;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    public List<Map<String, String>> getQuestionAnswer() {
        return questionAnswer;
    }

    public void setQuestionAnswer(List<Map<String, String>> questionAnswer) {
        this.questionAnswer = questionAnswer;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public long getViewNum() {
        return viewNum;
    }

    public void setViewNum(long viewNum) {
        this.viewNum = viewNum;
    }

    public List<m> getProsUsers() {
        return prosUsers;
    }

    public void setProsUsers(List<m> prosUsers) {
        this.prosUsers = prosUsers;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getCompanyIndustryName() {
        return companyIndustryName;
    }

    public void setCompanyIndustryName(String companyIndustryName) {
        this.companyIndustryName = companyIndustryName;
    }

    public int getFavouriteFlag() {
        return favouriteFlag;
    }

    public void setFavouriteFlag(int favouriteFlag) {
        this.favouriteFlag = favouriteFlag;
    }

    /**
     * Maps result to text and caches it: 1 and unknown codes give 面试未通过 (not passed), 2 and 3 both
     * give 面试通过 (passed), 4 gives 感觉靠谱 (feels promising), 5 gives 感觉没戏 (feels hopeless). For
     * example, result 3 takes the case 3 branch and returns the same text as 2, while result 0 or
     * 7 hits default and returns 面试未通过.
     */
    public String getResultStr() {
        switch (this.getResult()) {
            case 1:
                resultStr = "面试未通过";
                break;
            case 2:
                resultStr = "面试通过";
                break;
            case 3:
                resultStr = "面试通过";
                break;
            case 5:
                resultStr = "感觉没戏";
                break;
            case 4:
                resultStr = "感觉靠谱";
                break;
            default:
                resultStr = "面试未通过";
                break;
        }
        return resultStr;
    }

    /**
     * Stores text that the next getResultStr call replaces, since that getter recomputes from
     * result each time.
     */
    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    /**
     * Maps difficulty 1 to 5 onto a rising scale from very easy to extremely hard, and any other
     * value, including the unset 0, onto 面试难度未评价 (not rated). For example, difficulty 4 returns
     * 面试难度困难 (hard) and also leaves it in difficultyStr.
     */
    public String getDifficultyStr() {
        switch (this.getDifficulty()) {
            case 1:
                this.difficultyStr = "面试难度很容易";
                break;
            case 2:
                this.difficultyStr = "面试难度一般";
                break;
            case 3:
                this.difficultyStr = "面试难度有难度";
                break;
            case 4:
                this.difficultyStr = "面试难度困难";
                break;
            case 5:
                this.difficultyStr = "面试难度巨难";
                break;
            default:
                this.difficultyStr = "面试难度未评价";
                break;
        }
        return difficultyStr;
    }

    /**
     * Any text set here is overwritten the next time getDifficultyStr runs.
     */
    public void setDifficultyStr(String difficultyStr) {
        this.difficultyStr = difficultyStr;
    }

    /**
     * Maps experience 1 to 整体感受不好 (bad), 2 to 整体感受一般 (average) and 3 to 整体感受很好 (good). Every other
     * value, including the unset 0, also gives the 很好 text, so an unrated record reads as a good
     * experience.
     */
    public String getExperienceStr() {
        switch (this.getExperience()) {
            case 1:
                experienceStr = "整体感受不好";
                break;
            case 2:
                experienceStr = "整体感受一般";
                break;
            case 3:
                experienceStr = "整体感受很好";
                break;
            default:
                experienceStr = "整体感受很好";
                break;
        }
        return experienceStr;
    }

    /**
     * Its value lasts only until getExperienceStr next recomputes from experience.
     */
    public void setExperienceStr(String experienceStr) {
        this.experienceStr = experienceStr;
    }

    public int getUsefulFlag() {
        return usefulFlag;
    }

    public void setUsefulFlag(int usefulFlag) {
        this.usefulFlag = usefulFlag;
    }

    /**
     * Raw code behind getDifficultyStr; changing it changes the next label returned.
     */
    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public long getInterviewCount() {
        return interviewCount;
    }

    public void setInterviewCount(long interviewCount) {
        this.interviewCount = interviewCount;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRePublishUrl() {
        return rePublishUrl;
    }

    public void setRePublishUrl(String rePublishUrl) {
        this.rePublishUrl = rePublishUrl;
    }

    public String getCompanyOpenUrl() {
        return companyOpenUrl;
    }

    public void setCompanyOpenUrl(String companyOpenUrl) {
        this.companyOpenUrl = companyOpenUrl;
    }

    public String getInterviewOpenUrl() {
        return interviewOpenUrl;
    }

    public void setInterviewOpenUrl(String interviewOpenUrl) {
        this.interviewOpenUrl = interviewOpenUrl;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getResultStr calls this getter rather than reading the field, so a subclass override of
     * getResult also changes the label.
     */
    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public long getUsefulNum() {
        return usefulNum;
    }

    public void setUsefulNum(long usefulNum) {
        this.usefulNum = usefulNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Date getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Date publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    /**
     * publishTimeStr and publishTime are independent; setting one leaves the other as it was.
     */
    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }
}
