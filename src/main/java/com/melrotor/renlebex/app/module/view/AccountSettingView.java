package com.melrotor.renlebex.app.module.view;

/** The account settings (older screen). */
public interface AccountSettingView {
    void showError(int code, String msg);
}
