package com.melrotor.renlebex.app.infomodule.view.contract;

/**
 * What AnswerDetailPresenter asks of the older answer detail screen (infomodule/view/AnswerDetailActivity);
 * showNetError and showSuccess are the base activity's.
 */
public interface AnswerDetailView {
    void showNetError();

    void showSuccess();

    void finishRefresh(boolean allLoaded);

    void setAutoLoadEnabled(boolean enable);

    void scrollToPosition(int position);

    void showPraise(long praiseNum, boolean commentPraised);

    void setTitleText(String title);

    void showCommentInput();

    void scheduleReload();

    void setAnonymous(boolean anonymous);

    void hideKeyboard();
}
