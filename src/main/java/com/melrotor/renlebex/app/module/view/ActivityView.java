package com.melrotor.renlebex.app.module.view;

/** A form screen whose save request succeeds or fails. */
public interface ActivityView {
    void onSaveSuccess();
    void onRequestError(int code, String msg);
}
