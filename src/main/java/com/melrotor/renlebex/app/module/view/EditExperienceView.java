package com.melrotor.renlebex.app.module.view;

/** Result of saving an edited experience. */
public interface EditExperienceView {
    void onSuccess();
    void onError(int errorCode, String errorMsg);
}
