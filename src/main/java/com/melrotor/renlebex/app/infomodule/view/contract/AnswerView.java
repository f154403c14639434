package com.melrotor.renlebex.app.infomodule.view.contract;

/**
 * What WriteAnswerPresenter asks of the answer editor screen.
 */
public interface AnswerView {
    void insertText(String content);

    void addImage();

    /** Voice input's recognised text goes in at the cursor. */
    default void appendVoiceText(String text) {
        insertText(text);
    }

    /** The editor's add-image button is bound to this action. */
    default void finishEditing() {
        addImage();
    }

    void showDefaultProgressDialog();

    void dismissProgressDialog();

    void showToast(String text);

    void finish();
}
