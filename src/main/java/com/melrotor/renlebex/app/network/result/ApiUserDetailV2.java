package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * A user's detail as user-detail-v2 returns it (inside RookieHomePageResult): identity 2 is a student
 * (school and major), others work (company and job title); gender 0 is unset, 1 a man.
 */
public class ApiUserDetailV2 implements Serializable {
    private long userId;
    private String userName;
    private String tiny;
    private int auth;
    private int identity;
    private String school;
    private String major;
    private String company;
    private String jobTitle;
    private String recentTimeStr;
    private boolean showDetail;
    private int gender;
    private String genderText;
    private String personalDesc;
    private List<InterestCheckedBean> industryCodeInfo;
    private List<InterestCheckedBean> positionCodeInfo;
    private CityInfoResult cityCodeView;
    private List<WorkInfoV2> workInfos;
    private List<EduInfoV2> eduInfos;

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTiny() {
        return tiny;
    }

    public int getAuth() {
        return auth;
    }

    public int getIdentity() {
        return identity;
    }

    public String getSchool() {
        return school;
    }

    public String getMajor() {
        return major;
    }

    public String getCompany() {
        return company;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getRecentTimeStr() {
        return recentTimeStr;
    }

    public boolean isShowDetail() {
        return showDetail;
    }

    public int getGender() {
        return gender;
    }

    public String getGenderText() {
        return genderText;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public List<InterestCheckedBean> getIndustryCodeInfo() {
        return industryCodeInfo;
    }

    public List<InterestCheckedBean> getPositionCodeInfo() {
        return positionCodeInfo;
    }

    public CityInfoResult getCityCodeView() {
        return cityCodeView;
    }

    public List<WorkInfoV2> getWorkInfos() {
        return workInfos;
    }

    public List<EduInfoV2> getEduInfos() {
        return eduInfos;
    }
}
