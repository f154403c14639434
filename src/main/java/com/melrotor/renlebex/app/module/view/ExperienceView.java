package com.melrotor.renlebex.app.module.view;

/** A screen that saves one part of the user's experience. */
public interface ExperienceView {
    void onSaveSuccess();
    void showMessage(int errorCode, String msg);
}
