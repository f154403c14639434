/*
 * Carries one user entry for a list. It extends BaseCompanyData and implements MultiItemEntity so
 * a multi-type adapter can hold it. Apart from the constructor and getItemType, each member only
 * stores or returns a value.
 */
package com.melrotor.renlebex.app.network.result;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class UserHelpV2 extends BaseCompanyData implements MultiItemEntity {

    private String name;
    private long userId;
    private String tiny;
    private String workDesc;
    private String workEmphasisDesc;
    private String lid;
    private int auth;
    private int chatTag;
    /**
     * The explicit 0 equals the int default, so an instance whose setter was never called reports
     * 0.
     */
    private int vImg = 0;

    public UserHelpV2() {
        // localType is inherited from BaseCompanyData, and each instance made through this
        // constructor starts with it at 2.
        localType = 2;
    }

    public int getAuth() {
        return auth;
    }

    public int getChatTag() {
        return chatTag;
    }

    public String getLid() {
        return lid;
    }

    public String getName() {
        return name;
    }

    public String getTiny() {
        return tiny;
    }

    public long getUserId() {
        return userId;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public String getWorkEmphasisDesc() {
        return workEmphasisDesc;
    }

    public int getvImg() {
        return vImg;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setChatTag(int chatTag) {
        this.chatTag = chatTag;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTiny(String tiny) {
        this.tiny = tiny;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public void setWorkEmphasisDesc(String workEmphasisDesc) {
        this.workEmphasisDesc = workEmphasisDesc;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    @Override
    public int getItemType() {
        // Returns 0 for every instance whatever its fields hold, so a MultiItemEntity adapter
        // files all of them under view type 0. This value is separate from the localType set in
        // the constructor.
        return 0;
    }
}
