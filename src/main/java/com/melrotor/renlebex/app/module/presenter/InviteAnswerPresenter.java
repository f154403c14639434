package com.melrotor.renlebex.app.module.presenter;

/**
 * Loads the questions the user is invited to answer page by page (messageInviteV2) and hands each page to the notice list.
 */
public class InviteAnswerPresenter extends CommentOrPraisePresenter {

    @Override
    protected String apiName() {
        return "messageInviteV2";
    }
}
