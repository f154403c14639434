/*
 * Carries a user's display data (a nickname, experience text, a tiny string, auth and vImg ints
 * and a user id) as serializable fields with a getter and setter each; no method checks or changes
 * a value.
 */
package com.melrotor.renlebex.app.network.result;

import java.io.Serializable;

public class ApiUserPic implements Serializable {
    private String experienceDesc;
    private String nickName;
    private String tiny;
    /**
     * The explicit 0 equals the int default, so vImg reads 0 until setvImg is called.
     */
    private int vImg = 0;
    private int auth;
    private long userId;

    public int getAuth() {
        return auth;
    }

    public String getExperienceDesc() {
        return experienceDesc;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTiny() {
        return tiny;
    }

    public long getUserId() {
        return userId;
    }


    public int getvImg() {
        return vImg;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setExperienceDesc(String experienceDesc) {
        this.experienceDesc = experienceDesc;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTiny(String tiny) {
        this.tiny = tiny;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setvImg(int vImg) {
        this.vImg = vImg;
    }
}
