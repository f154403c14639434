package com.melrotor.renlebex.app.module.view;

/** Changing a code (password). */
public interface EditCodeView {
    void onChangeSuccess();
    void onError(int errorCode, String errorMsg);
}
