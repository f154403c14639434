package com.melrotor.renlebex.app.module.view;

/** Binding an e-mail address. */
public interface BindEmailView {
    void onBindSuccess();
    void showError(int code, String msg);
}
