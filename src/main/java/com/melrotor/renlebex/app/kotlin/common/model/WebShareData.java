/*
 * Carries the share content for a web page as a Serializable value: titles and a description for
 * the Weibo, WeChat and SMS targets, plus an image URL, image data and a preview photo. Each field
 * has a public setter, a private plain getter and a public getter prefixed with Web that returns
 * the same field.
 */
package com.melrotor.renlebex.app.kotlin.common.model;

import java.io.Serializable;

/**
 * Holds plain strings only, and none of the accessors check or change the values, so null passes
 * through unchanged.
 */
public class WebShareData implements Serializable {
    private String wbShareTitle;//微博分享标题
    private String wbImgUrl;//微博分享图片url
    private String wxShareTitle;//微信分享标题
    private String wxShareDesc;//微信分享descripe
    private String smsShareTitle;//sms分享title
    private String imgUrl;
    private String imgData;
    private String previewPhoto;

    /**
     * Outside code reads through the public getWeb accessor below, since this getter is private;
     * both return the same field.
     */
    private String getWbShareTitle() {
        return wbShareTitle;
    }

    public String getWebWbShareTitle() {
        return wbShareTitle;
    }

    public void setWbShareTitle(String wbShareTitle) {
        this.wbShareTitle = wbShareTitle;
    }

    private String getWbImgUrl() {
        return wbImgUrl;
    }

    public String getWebWbImgUrl() {
        return wbImgUrl;
    }

    public void setWbImgUrl(String wbImgUrl) {
        this.wbImgUrl = wbImgUrl;
    }

    private String getWxShareTitle() {
        return wxShareTitle;
    }

    public String getWebWxShareTitle() {
        return wxShareTitle;
    }

    public void setWxShareTitle(String wxShareTitle) {
        this.wxShareTitle = wxShareTitle;
    }

    private String getWxShareDesc() {
        return wxShareDesc;
    }

    public String getWebWxShareDesc() {
        return wxShareDesc;
    }

    public void setWxShareDesc(String wxShareDesc) {
        this.wxShareDesc = wxShareDesc;
    }

    private String getSmsShareTitle() {
        return smsShareTitle;
    }

    public String getWebSmsShareTitle() {
        return smsShareTitle;
    }

    public void setSmsShareTitle(String smsShareTitle) {
        this.smsShareTitle = smsShareTitle;
    }

    private String getImgUrl() {
        return imgUrl;
    }

    public String getWebImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private String getImgData() {
        return imgData;
    }

    public String getWebImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    private String getPreviewPhoto() {
        return previewPhoto;
    }

    public String getWebPreviewPhoto() {
        return previewPhoto;
    }

    public void setPreviewPhoto(String previewPhoto) {
        this.previewPhoto = previewPhoto;
    }

}
