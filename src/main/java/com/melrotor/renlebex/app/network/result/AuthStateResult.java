/*
 * Plain holder of three integer authentication states with getters and setters; any value never
 * set keeps the int default of 0, which can't be told apart from an explicit 0.
 */
package com.melrotor.renlebex.app.network.result;

public class AuthStateResult {

    private int auth;
    private int caIdCard;
    private int caPosition;

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public int getCaIdCard() {
        return caIdCard;
    }

    public void setCaIdCard(int caIdCard) {
        this.caIdCard = caIdCard;
    }

    public int getCaPosition() {
        return caPosition;
    }

    public void setCaPosition(int caPosition) {
        this.caPosition = caPosition;
    }
}
