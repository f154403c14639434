package com.melrotor.renlebex.app.module.bean;

import androidx.databinding.BaseObservable;

/**
 * What activity_one_key_perfect shows: title, content text, its colour and picture, the button
 * text (resource ids) and whether the top row is shown; each change refreshes its view.
 */
public class OneKeyPerfectViewBean extends BaseObservable {
    private boolean showTopContainer;
    private int titleRes;
    private int contentTextRes;
    private int contentTextColor;
    private int contentImgRes;
    private int btnRes;

    public boolean isShowTopContainer() {
        return showTopContainer;
    }

    public void setShowTopContainer(boolean showTopContainer) {
        this.showTopContainer = showTopContainer;
        notifyPropertyChanged(11);
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        notifyPropertyChanged(24);
    }

    public int getContentTextRes() {
        return contentTextRes;
    }

    public void setContentTextRes(int contentTextRes) {
        this.contentTextRes = contentTextRes;
        notifyPropertyChanged(51);
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        notifyPropertyChanged(58);
    }

    public int getContentImgRes() {
        return contentImgRes;
    }

    public void setContentImgRes(int contentImgRes) {
        this.contentImgRes = contentImgRes;
        notifyPropertyChanged(26);
    }

    public int getBtnRes() {
        return btnRes;
    }

    public void setBtnRes(int btnRes) {
        this.btnRes = btnRes;
        notifyPropertyChanged(76);
    }
}
