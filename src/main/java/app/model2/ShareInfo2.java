/*
 * Serializable holder for share content: SMS, wx and wb titles, a wx description, and several
 * image fields (URLs, a preview photo and image data as strings). Values are written through
 * public setters and read back only through the public getWeb* methods, each of which returns the
 * same field as the private getter beside it.
 */
package app.model2;

import java.io.Serializable;

public class ShareInfo2 implements Serializable {


    private String smsShareTitle;
    private String wxShareDesc;
    private String wxShareTitle;
    private String wbImgUrl;
    private String wbShareTitle;
    private String imgUrl;
    private String previewPhoto;
    private String imgData;

    /**
     * Private, so code outside the class cannot call it; getWebSmsShareTitle below is the public
     * read of this field, and every other field is paired the same way.
     */
    private String getSmsShareTitle() {
        return smsShareTitle;
    }

    public String getWebSmsShareTitle() {
        return smsShareTitle;
    }


    private String getWxShareDesc() {
        return wxShareDesc;
    }

    public String getWebWxShareDesc() {
        return wxShareDesc;
    }


    private String getWxShareTitle() {
        return wxShareTitle;
    }

    public String getWebWxShareTitle() {
        return wxShareTitle;
    }


    private String getWbImgUrl() {
        return wbImgUrl;
    }

    public String getWebWbImgUrl() {
        return wbImgUrl;
    }


    private String getWbShareTitle() {
        return wbShareTitle;
    }

    public String getWebWbShareTitle() {
        return wbShareTitle;
    }


    private String getImgUrl() {
        return imgUrl;
    }

    public String getWebImgUrl() {
        return imgUrl;
    }


    private String getPreviewPhoto() {
        return previewPhoto;
    }

    public String getWebPreviewPhoto() {
        return previewPhoto;
    }


    private String getImgData() {
        return imgData;
    }

    public String getWebImgData() {
        return imgData;
    }


    /**
     * Setters store the argument as given, null included, with no checks; each one feeds exactly
     * one getWeb* getter.
     */
    public void setSmsShareTitle(String smsShareTitle) {
        this.smsShareTitle = smsShareTitle;
    }

    public void setWxShareDesc(String wxShareDesc) {
        this.wxShareDesc = wxShareDesc;
    }

    public void setWxShareTitle(String wxShareTitle) {
        this.wxShareTitle = wxShareTitle;
    }

    public void setWbImgUrl(String wbImgUrl) {
        this.wbImgUrl = wbImgUrl;
    }

    public void setWbShareTitle(String wbShareTitle) {
        this.wbShareTitle = wbShareTitle;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPreviewPhoto(String previewPhoto) {
        this.previewPhoto = previewPhoto;
    }

    public void setImgData(String imgData) {
        this.imgData = imgData;
    }
}
