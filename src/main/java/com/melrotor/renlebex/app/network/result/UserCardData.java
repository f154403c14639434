/*
 * Holds three values for a user card, an int id and two strings, read and written only through
 * plain getters and setters with no checks or defaults.
 */
package com.melrotor.renlebex.app.network.result;

public class UserCardData {

    private int vistUid;
    private String tag;
    private String workEmphasis;

    public String getTag() {
        return tag;
    }

    public int getVistUid() {
        return vistUid;
    }

    public String getWorkEmphasis() {
        return workEmphasis;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setVistUid(int vistUid) {
        this.vistUid = vistUid;
    }

    public void setWorkEmphasis(String workEmphasis) {
        this.workEmphasis = workEmphasis;
    }
}
