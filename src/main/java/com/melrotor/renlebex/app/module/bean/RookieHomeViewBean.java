package com.melrotor.renlebex.app.module.bean;

import androidx.databinding.BaseObservable;

/**
 * What the newcomer home page's header shows of a user (head_rookie_home_page); each change refreshes
 * its view. hideRes is shown by no view and notifies nothing.
 */
public class RookieHomeViewBean extends BaseObservable {
    private String bgUrl;
    private String userName;
    private String identityInfo;
    private boolean showLocation;
    private String location;
    private int sexRes;
    private boolean showSex;
    private String sex;
    private String tinyAvatarUrl;
    private String time;
    private boolean hideInfo;
    private boolean showSelfIntroHint;
    private String selfIntroduce;
    private String interestIndustry;
    private boolean emptyIndustry;
    private String interestPosition;
    private boolean emptyProfession;
    private boolean showNoneWork;
    private boolean showNoneEdu;
    private String noneEduText;
    private boolean unFoldBtnVisible;
    private String unFoldBtnText;
    private String noneWorkText;
    private int hideRes;

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
        notifyPropertyChanged(10);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(104);
    }

    public String getIdentityInfo() {
        return identityInfo;
    }

    public void setIdentityInfo(String identityInfo) {
        this.identityInfo = identityInfo;
        notifyPropertyChanged(38);
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
        notifyPropertyChanged(84);
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
        notifyPropertyChanged(47);
    }

    public int getSexRes() {
        return sexRes;
    }

    public void setSexRes(int sexRes) {
        this.sexRes = sexRes;
        notifyPropertyChanged(75);
    }

    public boolean isShowSex() {
        return showSex;
    }

    public void setShowSex(boolean showSex) {
        this.showSex = showSex;
        notifyPropertyChanged(90);
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(74);
    }

    public String getTinyAvatarUrl() {
        return tinyAvatarUrl;
    }

    public void setTinyAvatarUrl(String tinyAvatarUrl) {
        this.tinyAvatarUrl = tinyAvatarUrl;
        notifyPropertyChanged(98);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(97);
    }

    public boolean isHideInfo() {
        return hideInfo;
    }

    public void setHideInfo(boolean hideInfo) {
        this.hideInfo = hideInfo;
        notifyPropertyChanged(35);
    }

    public boolean isShowSelfIntroHint() {
        return showSelfIntroHint;
    }

    public void setShowSelfIntroHint(boolean showSelfIntroHint) {
        this.showSelfIntroHint = showSelfIntroHint;
        notifyPropertyChanged(89);
    }

    public String getSelfIntroduce() {
        return selfIntroduce;
    }

    public void setSelfIntroduce(String selfIntroduce) {
        this.selfIntroduce = selfIntroduce;
        notifyPropertyChanged(73);
    }

    public String getInterestIndustry() {
        return interestIndustry;
    }

    public void setInterestIndustry(String interestIndustry) {
        this.interestIndustry = interestIndustry;
        notifyPropertyChanged(40);
    }

    public boolean isEmptyIndustry() {
        return emptyIndustry;
    }

    public void setEmptyIndustry(boolean emptyIndustry) {
        this.emptyIndustry = emptyIndustry;
        notifyPropertyChanged(31);
    }

    public String getInterestPosition() {
        return interestPosition;
    }

    public void setInterestPosition(String interestPosition) {
        this.interestPosition = interestPosition;
        notifyPropertyChanged(41);
    }

    public boolean isEmptyProfession() {
        return emptyProfession;
    }

    public void setEmptyProfession(boolean emptyProfession) {
        this.emptyProfession = emptyProfession;
        notifyPropertyChanged(32);
    }

    public boolean isShowNoneWork() {
        return showNoneWork;
    }

    public void setShowNoneWork(boolean showNoneWork) {
        this.showNoneWork = showNoneWork;
        notifyPropertyChanged(86);
    }

    public boolean isShowNoneEdu() {
        return showNoneEdu;
    }

    public void setShowNoneEdu(boolean showNoneEdu) {
        this.showNoneEdu = showNoneEdu;
        notifyPropertyChanged(85);
    }

    public String getNoneEduText() {
        return noneEduText;
    }

    public void setNoneEduText(String noneEduText) {
        this.noneEduText = noneEduText;
        notifyPropertyChanged(52);
    }

    public boolean isUnFoldBtnVisible() {
        return unFoldBtnVisible;
    }

    public void setUnFoldBtnVisible(boolean unFoldBtnVisible) {
        this.unFoldBtnVisible = unFoldBtnVisible;
        notifyPropertyChanged(103);
    }

    public String getUnFoldBtnText() {
        return unFoldBtnText;
    }

    public void setUnFoldBtnText(String unFoldBtnText) {
        this.unFoldBtnText = unFoldBtnText;
        notifyPropertyChanged(102);
    }

    public String getNoneWorkText() {
        return noneWorkText;
    }

    public void setNoneWorkText(String noneWorkText) {
        this.noneWorkText = noneWorkText;
        notifyPropertyChanged(53);
    }

    public void setHideRes(int hideRes) {
        this.hideRes = hideRes;
    }
}
