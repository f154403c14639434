package com.melrotor.renlebex.app.module.view;

/** A screen that asks for a verification code. */
public interface VerifyCodeView {
    void onCodeResult(int code, String message);
    void startCountdown(int second);
}
