package com.melrotor.renlebex.app.module.bean;

import androidx.databinding.BaseObservable;

/**
 * One industry or profession row of the interest picker. A setter tells the bound row which
 * property changed, by the property ids that ItemInterestBindingImpl reads.
 */
public class InterestItem extends BaseObservable {
    private String name;
    private long id;
    private long code;
    private long parentCode;
    private boolean profession;
    private boolean checked;
    private boolean levelChild;
    private int textColorRes;
    private boolean showBackGroundRes;
    private int backgroundRes;
    private String checkedInterestNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(11);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getCode() {
        return code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public long getParentCode() {
        return parentCode;
    }

    public void setParentCode(long parentCode) {
        this.parentCode = parentCode;
    }

    public boolean isProfession() {
        return profession;
    }

    public void setProfession(boolean profession) {
        this.profession = profession;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(12);
    }

    public boolean isLevelChild() {
        return levelChild;
    }

    public void setLevelChild(boolean levelChild) {
        this.levelChild = levelChild;
        notifyPropertyChanged(16);
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
        notifyPropertyChanged(8);
    }

    public boolean isShowBackGroundRes() {
        return showBackGroundRes;
    }

    public void setShowBackGroundRes(boolean showBackGroundRes) {
        this.showBackGroundRes = showBackGroundRes;
        notifyPropertyChanged(5);
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
        notifyPropertyChanged(9);
    }

    public String getCheckedInterestNumber() {
        return checkedInterestNumber;
    }

    public void setCheckedInterestNumber(String checkedInterestNumber) {
        this.checkedInterestNumber = checkedInterestNumber;
        notifyPropertyChanged(2);
    }
}
