/*
 * Holds one company entry of a search result as a mutable bean: ids and codes as ints, display
 * text as ready-made strings, a double score and two highlight lists. It only stores and returns
 * values and builds no description from a code. cityCode and cityDesc, industryCode and
 * industryDesc, and scaleCode and scaleDesc therefore match only if whoever fills them sets them
 * to match.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class CompanySearchResult {

    private int cityCode;
    private String cityDesc;
    /**
     * Held as an int, so a value must fit in 32 bits, at most 2147483647.
     */
    private int companyId;
    /**
     * An int rather than a boolean; any number that is set is returned unchanged.
     */
    private int followFlag;
    private int industryCode;
    private String industryDesc;
    private String interviewCountDesc;
    private String lid;
    private String logo;
    private String name;
    private String otherInfoHighlight;
    private String salaryCountDesc;
    /**
     * scaleCode and scaleCodes are two independent int fields with their own accessors; setting
     * one never changes the other.
     */
    private int scaleCode;
    private int scaleCodes;
    private String scaleDesc;
    /**
     * A double, so a fractional score such as 4.5 is kept as given; it reads 0.0 when never set.
     */
    private double score;
    private int ugcCount;
    /**
     * Stored and returned by reference and null until set, so code that iterates over it must
     * handle null.
     */
    private List<HighlightPositionsBean> highlightPositions;
    /**
     * Handled like highlightPositions: the getter hands back the stored list itself, so edits to
     * it change this entry.
     */
    private List<String> highlights;

    public int getCityCode() {
        return cityCode;
    }

    public String getCityDesc() {
        return cityDesc;
    }

    public int getCompanyId() {
        return companyId;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public List<HighlightPositionsBean> getHighlightPositions() {
        return highlightPositions;
    }

    public List<String> getHighlights() {
        return highlights;
    }

    public int getIndustryCode() {
        return industryCode;
    }

    public String getIndustryDesc() {
        return industryDesc;
    }

    public String getInterviewCountDesc() {
        return interviewCountDesc;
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

    public String getOtherInfoHighlight() {
        return otherInfoHighlight;
    }

    public String getSalaryCountDesc() {
        return salaryCountDesc;
    }

    public int getScaleCode() {
        return scaleCode;
    }

    public int getScaleCodes() {
        return scaleCodes;
    }

    public String getScaleDesc() {
        return scaleDesc;
    }

    public double getScore() {
        return score;
    }

    public int getUgcCount() {
        return ugcCount;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityDesc(String cityDesc) {
        this.cityDesc = cityDesc;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public void setHighlightPositions(List<HighlightPositionsBean> highlightPositions) {
        this.highlightPositions = highlightPositions;
    }

    public void setHighlights(List<String> highlights) {
        this.highlights = highlights;
    }

    public void setIndustryCode(int industryCode) {
        this.industryCode = industryCode;
    }

    public void setIndustryDesc(String industryDesc) {
        this.industryDesc = industryDesc;
    }

    public void setInterviewCountDesc(String interviewCountDesc) {
        this.interviewCountDesc = interviewCountDesc;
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

    public void setOtherInfoHighlight(String otherInfoHighlight) {
        this.otherInfoHighlight = otherInfoHighlight;
    }

    public void setSalaryCountDesc(String salaryCountDesc) {
        this.salaryCountDesc = salaryCountDesc;
    }

    public void setScaleCode(int scaleCode) {
        this.scaleCode = scaleCode;
    }

    public void setScaleCodes(int scaleCodes) {
        this.scaleCodes = scaleCodes;
    }

    public void setScaleDesc(String scaleDesc) {
        this.scaleDesc = scaleDesc;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUgcCount(int ugcCount) {
        this.ugcCount = ugcCount;
    }
}
