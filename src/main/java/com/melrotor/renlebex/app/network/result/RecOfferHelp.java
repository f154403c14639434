/*
 * Describes one recommended offer-help profile through getters and setters over its own fields,
 * plus userId and chatPrice, which are not declared here and so come from BaseOfferHelp. Tags are
 * kept both as a list and as a separate string, and toString prints a subset of the fields.
 */
package com.melrotor.renlebex.app.network.result;

import java.util.List;

public class RecOfferHelp extends BaseOfferHelp {
    private String tiny;
    private String name;
    private String workDesc;
    private int auth;
    private int vImg = 0;
    private String desc;
    private List<String> tags;
    private String tagsStr;
    private String personalDesc;
    private int localType;
    private int helpCount;

    /**
     * vImg is explicitly set to 0, the same as the int default, so an unset value and an explicit
     * 0 look alike.
     */
    public int getvImg() {
        return vImg;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }

    public int getLocalType() {
        return localType;
    }

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    /**
     * tagsStr is stored separately from tags, and neither setter updates the other, so the two can
     * disagree.
     */
    public String getTagsStr() {
        return tagsStr;
    }

    public void setTagsStr(String tagsStr) {
        this.tagsStr = tagsStr;
    }

    /**
     * chatPrice is inherited, and this pair only reads and writes the superclass field.
     */
    public int getChatPrice() {
        return chatPrice;
    }
    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }
    public int getHelpCount() {
        return helpCount;
    }

    public void setHelpCount(int helpCount) {
        this.helpCount = helpCount;
    }

    /**
     * userId likewise lives in BaseOfferHelp.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getTiny() {
        return tiny;
    }

    public void setTiny(String tiny) {
        this.tiny = tiny;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Prints userId, tiny, name, auth, workDesc, desc and tags, where the list uses its own
     * toString, for example tags=[a, b], and a null list prints tags=null.
     */
    @Override
    public String toString() {
        return "RecOfferHelp{" +
                "userId=" + userId +
                ", tiny='" + tiny + '\'' +
                ", name='" + name + '\'' +
                ", auth=" + auth +
                ", workDesc='" + workDesc + '\'' +
                ", desc='" + desc + '\'' +
                ", tags=" + tags +
                '}';
    }
}
