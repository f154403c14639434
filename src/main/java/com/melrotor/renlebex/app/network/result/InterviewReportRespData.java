/*
 * Holds the figures of an interview report as a Serializable bean: three difficulty percentages,
 * three sentiment percentages, an average difficulty, a record count, a per-position JobStatBo
 * list and a publish URL, each with a getter and setter. A second group of fields has getters
 * only, and showRecommend is the one field in that group that can also be set. A nested
 * KeywordBean gives its keyword out as a tag name.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class InterviewReportRespData implements java.io.Serializable {

    /**
     * Whole-number percentages; nothing here checks their range or that the three add up to 100.
     */
    private int easyPercent;

    private int normalPercent;

    private int hardPercent;

    private String publishUrl;

    /**
     * The only fractional figure in the settable group, unlike the int percentages around it.
     */
    private double difficultySumAverage;

    /**
     * Sentiment split, kept as int percentages like the difficulty ones.
     */
    private int positivePercent;

    private int neutralPercent;

    private int negativePercent;

    /**
     * A long, so counts beyond the int range are kept.
     */
    private long recordCount;

    /**
     * Its element type, JobStatBo, is Serializable as well.
     */
    private List<JobStatBo> positionList;

    public int getEasyPercent() {
        return easyPercent;
    }

    public void setEasyPercent(int easyPercent) {
        this.easyPercent = easyPercent;
    }

    public int getNormalPercent() {
        return normalPercent;
    }

    public void setNormalPercent(int normalPercent) {
        this.normalPercent = normalPercent;
    }

    public int getHardPercent() {
        return hardPercent;
    }

    public void setHardPercent(int hardPercent) {
        this.hardPercent = hardPercent;
    }

    public String getPublishUrl() {
        return publishUrl;
    }

    public void setPublishUrl(String publishUrl) {
        this.publishUrl = publishUrl;
    }

    public double getDifficultySumAverage() {
        return difficultySumAverage;
    }

    public void setDifficultySumAverage(double difficultySumAverage) {
        this.difficultySumAverage = difficultySumAverage;
    }

    public int getPositivePercent() {
        return positivePercent;
    }

    public void setPositivePercent(int positivePercent) {
        this.positivePercent = positivePercent;
    }

    public int getNeutralPercent() {
        return neutralPercent;
    }

    public void setNeutralPercent(int neutralPercent) {
        this.neutralPercent = neutralPercent;
    }

    public int getNegativePercent() {
        return negativePercent;
    }

    public void setNegativePercent(int negativePercent) {
        this.negativePercent = negativePercent;
    }

    public long getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(long recordCount) {
        this.recordCount = recordCount;
    }

    public List<JobStatBo> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<JobStatBo> positionList) {
        this.positionList = positionList;
    }

    /** An interview keyword filter: id, its text and whether it is picked ("1") or not ("0"). */
    /** How the interviews felt and how hard they were, 0..1. */
    private float experience;

    /**
     * Like the other read-only fields below, it has no setter, so it only gets values from inside
     * the class or through reflection.
     */
    private float diffcult;

    /** Number of interview experiences the report is built from. */
    private int experienceResource;

    /** The interview rounds and where the interviews came from. */
    private List<app.model.InterviewStream> streamList;

    private List<com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource> interviewSourceList;

    /** Whether the company has interview guides and interview questions to show as tabs. */
    private boolean showInterviewGuide;

    private boolean showInterviewQuestion;

    /** Set when the report is empty and recommended companies are shown instead. */
    private boolean showRecommend;

    /**
     * Getters for the read-only group; the boolean ones are named with get rather than is.
     */
    public float getExperience() { return experience; }
    public float getDiffcult() { return diffcult; }
    public int getExperienceResource() { return experienceResource; }
    public List<app.model.InterviewStream> getStreamList() { return streamList; }
    public List<com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewSource> getInterviewSourceList() { return interviewSourceList; }
    public boolean getShowInterviewGuide() { return showInterviewGuide; }
    public boolean getShowInterviewQuestion() { return showInterviewQuestion; }
    public boolean getShowRecommend() { return showRecommend; }
    /**
     * The single setter in the second group.
     */
    public void setShowRecommend(boolean showRecommend) { this.showRecommend = showRecommend; }

    /**
     * Serializable and accepted wherever a TagBean is expected; status is kept as a String, not a
     * number.
     */
    public static class KeywordBean implements java.io.Serializable, app.tag.TagBean {
        private int id;
        private String keyword;
        private String status;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getKeyword() { return keyword; }
        public void setKeyword(String keyword) { this.keyword = keyword; }
        public String getStatus() { return status; }
        public void setStatus(String status) { this.status = status; }
        /**
         * Maps a null keyword to an empty tag name, so this never returns null.
         */
        @Override public String getTagName() { return keyword == null ? "" : keyword; }
    }
}
