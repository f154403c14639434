package com.melrotor.renlebex.app.module.contract;

/** A screen that sends a verification code to a phone. */
public interface BindPhoneView {
    void getCodeSuccess(int type);
    void getCodeFail(int code, String msg);
}
