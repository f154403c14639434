package com.melrotor.renlebex.app.module.bean;

import androidx.databinding.BaseObservable;

import com.melrotor.renlebex.app.BR;

/** A recommended guru as item_recommend_guru shows it; each change refreshes its view. */
public class GuruViewBean extends BaseObservable {
    private String avatorUrl;
    private long guruId;
    private String positionDesc;
    private String skillDesc;
    private String userName;
    private String price;
    private boolean latestJoin;

    public String getAvatorUrl() {
        return avatorUrl;
    }

    public void setAvatorUrl(String avatorUrl) {
        this.avatorUrl = avatorUrl;
        notifyPropertyChanged(BR.avatorUrl);
    }

    public long getGuruId() {
        return guruId;
    }

    public void setGuruId(long guruId) {
        this.guruId = guruId;
    }

    public String getPositionDesc() {
        return positionDesc;
    }

    public void setPositionDesc(String positionDesc) {
        this.positionDesc = positionDesc;
        notifyPropertyChanged(BR.positionDesc);
    }

    public String getSkillDesc() {
        return skillDesc;
    }

    public void setSkillDesc(String skillDesc) {
        this.skillDesc = skillDesc;
        notifyPropertyChanged(BR.skillDesc);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(BR.userName);
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    public boolean isLatestJoin() {
        return latestJoin;
    }

    public void setLatestJoin(boolean latestJoin) {
        this.latestJoin = latestJoin;
        notifyPropertyChanged(BR.latestJoin);
    }
}
