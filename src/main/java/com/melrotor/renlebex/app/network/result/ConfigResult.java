/*
 * Carries app configuration lists as a serializable bean: hot cities, provinces with cities,
 * industries, position dimensions, company scale options, question categories and work emphasis
 * tags. Each list is a private field with a plain getter and setter that store and return the same
 * reference without copying, and any list is null until set.
 */
package com.melrotor.renlebex.app.network.result;

import app.velvovo.TopicTagBean;

import java.io.Serializable;
import java.util.List;

public class ConfigResult implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after edits, as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 3377790337386094291L;
    /**
     * hotCityList and provinceWithCitiesList share the CityInfo element type but are separate
     * lists, and neither is built from the other.
     */
    private List<CityInfo> hotCityList;
    private List<IndustryInfo> industryList;
    private List<LevelBean> positionDimensions;
    private List<CityInfo> provinceWithCitiesList;
    private List<ScaleVO> scaleList;
    private List<TopicTagBean> userQuestionCategoryList;
    private List<String> workEmphasisTag;

    public List<CityInfo> getHotCityList() {
        return hotCityList;
    }

    public List<IndustryInfo> getIndustryList() {
        return industryList;
    }

    public List<LevelBean> getPositionDimensions() {
        return positionDimensions;
    }

    public List<CityInfo> getProvinceWithCitiesList() {
        return provinceWithCitiesList;
    }

    public List<ScaleVO> getScaleList() {
        return scaleList;
    }

    public List<TopicTagBean> getUserQuestionCategoryList() {
        return userQuestionCategoryList;
    }

    public List<String> getWorkEmphasisTag() {
        return workEmphasisTag;
    }

    public void setHotCityList(List<CityInfo> hotCityList) {
        this.hotCityList = hotCityList;
    }

    public void setIndustryList(List<IndustryInfo> industryList) {
        this.industryList = industryList;
    }

    public void setPositionDimensions(List<LevelBean> positionDimensions) {
        this.positionDimensions = positionDimensions;
    }

    public void setProvinceWithCitiesList(List<CityInfo> provinceWithCitiesList) {
        this.provinceWithCitiesList = provinceWithCitiesList;
    }

    public void setScaleList(List<ScaleVO> scaleList) {
        this.scaleList = scaleList;
    }

    public void setUserQuestionCategoryList(List<TopicTagBean> userQuestionCategoryList) {
        this.userQuestionCategoryList = userQuestionCategoryList;
    }

    public void setWorkEmphasisTag(List<String> workEmphasisTag) {
        this.workEmphasisTag = workEmphasisTag;
    }

    /**
     * Prints only userQuestionCategoryList and positionDimensions. The other five lists are left
     * out of the output.
     */
    @Override
    public String toString() {
        return "ConfigResult{" +
                "userQuestionCategoryList=" + userQuestionCategoryList +
                ", positionDimensions=" + positionDimensions +
                '}';
    }
}
