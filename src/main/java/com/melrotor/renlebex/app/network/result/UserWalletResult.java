/*
 * Holds a wallet response: the nested UserWallet, a phone with its regionCode, a bind flag,
 * wx-prefixed name and avatar strings, an intro URL string, drawMin and drawMax bounds, and a
 * freeze flag. Every member is a plain getter or setter except toString, which prints all ten
 * fields.
 */
package com.melrotor.renlebex.app.network.result;

public class UserWalletResult {
    private UserWallet userWc;
    private String phone;
    private boolean hasBindWx;
    private String introUrl;
    private String wxName;
    private String wxAvatar;
    /**
     * drawMin and drawMax are longs set independently. Nothing here checks that drawMin does not
     * exceed drawMax or that either is positive, so a response with drawMin 500 and drawMax 100 is
     * stored as given.
     */
    private long drawMin;
    private long drawMax;
    private boolean freeze;
    private String regionCode;

    public long getDrawMax() {
        return drawMax;
    }

    public long getDrawMin() {
        return drawMin;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public UserWallet getUserWc() {
        return userWc;
    }

    public String getWxAvatar() {
        return wxAvatar;
    }

    public String getWxName() {
        return wxName;
    }

    public boolean isFreeze() {
        return freeze;
    }

    public boolean isHasBindWx() {
        return hasBindWx;
    }

    public void setDrawMax(long drawMax) {
        this.drawMax = drawMax;
    }

    public void setDrawMin(long drawMin) {
        this.drawMin = drawMin;
    }

    public void setFreeze(boolean freeze) {
        this.freeze = freeze;
    }

    public void setHasBindWx(boolean hasBindWx) {
        this.hasBindWx = hasBindWx;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setUserWc(UserWallet userWc) {
        this.userWc = userWc;
    }

    public void setWxAvatar(String wxAvatar) {
        this.wxAvatar = wxAvatar;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    @Override
    public String toString() {
        // Prints all ten fields, including phone and regionCode, so logging this string writes the
        // phone number. userWc prints through its own toString, and a null userWc prints as null.
        return "UserWalletResult{" +
                "userWc=" + userWc +
                ", phone='" + phone + '\'' +
                ", hasBindWx=" + hasBindWx +
                ", introUrl='" + introUrl + '\'' +
                ", wxName='" + wxName + '\'' +
                ", wxAvatar='" + wxAvatar + '\'' +
                ", drawMin=" + drawMin +
                ", drawMax=" + drawMax +
                ", freeze=" + freeze +
                ", regionCode='" + regionCode + '\'' +
                '}';
    }
}
