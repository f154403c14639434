package com.melrotor.renlebex.app.module.view;

/** The appeal tag screen: shows the help tags and learns when the appeal is created. */
public interface AppealAddTagView {
    void showDefaultProgressDialog();
    void dismissProgressDialog();
}
