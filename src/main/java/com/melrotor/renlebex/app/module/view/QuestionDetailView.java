package com.melrotor.renlebex.app.module.view;

/** A question's detail and its follow state. */
public interface QuestionDetailView {
    void onFollowDone(boolean success, int errorCode);
}
