package com.melrotor.renlebex.app.module.view;

/** Result of saving the chosen interests. */
public interface InterestEditView {
    void onEditSuccess();
    void onFail(int code, String msg);
}
