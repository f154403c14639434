/*
 * Serializable holder for share content from the network: per-channel titles and a description,
 * image data and image URLs, a preview photo and the link to share. Each field has a plain getter
 * and setter with no checks, so any value may be null. The wbImgUrl and wbShareTitle fields are
 * declared after the accessors that use them, which Java allows.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

/**
 * Plain serializable bean; fields left unset by the sender stay null after deserialization or
 * manual construction.
 */
public class ShareResult implements Serializable {

    private String previewPhoto;
    private String imgData;
    /**
     * 微信分享时标题
     */
    private String wxShareTitle;
    /**
     * 微信分享时描述
     */
    private String wxShareDesc;

    /**
     * 短信分享时标题
     */
    private String smsShareTitle;

    private String imgUrl;

    private String shareUrl;

    public String getPreviewPhoto() {
        return previewPhoto;
    }

    public void setPreviewPhoto(String previewPhoto) {
        this.previewPhoto = previewPhoto;
    }

    public String getImgData() {
        return imgData;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }

    public String getWbShareTitle() {
        return wbShareTitle;
    }

    public void setWbShareTitle(String wbShareTitle) {
        this.wbShareTitle = wbShareTitle;
    }

    public String getWxShareTitle() {
        return wxShareTitle;
    }

    public void setWxShareTitle(String wxShareTitle) {
        this.wxShareTitle = wxShareTitle;
    }

    public String getWxShareDesc() {
        return wxShareDesc;
    }

    public void setWxShareDesc(String wxShareDesc) {
        this.wxShareDesc = wxShareDesc;
    }

    public String getSmsShareTitle() {
        return smsShareTitle;
    }

    public void setSmsShareTitle(String smsShareTitle) {
        this.smsShareTitle = smsShareTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getWbImgUrl() {
        return wbImgUrl;
    }

    public void setWbImgUrl(String wbImgUrl) {
        this.wbImgUrl = wbImgUrl;
    }

    private String wbImgUrl;

    @Override
    public String toString() {
        // Prints only the titles, imgUrl and shareUrl; previewPhoto, imgData and wbImgUrl are left
        // out of the output.
        return "ShareResult{" +
                "wbShareTitle='" + wbShareTitle + '\'' +
                ", wxShareTitle='" + wxShareTitle + '\'' +
                ", wxShareDesc='" + wxShareDesc + '\'' +
                ", smsShareTitle='" + smsShareTitle + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                '}';
    }

    private String wbShareTitle;

}
