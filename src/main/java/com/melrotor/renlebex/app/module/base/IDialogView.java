/*
 * Contract for views that show short or long toast messages and show or dismiss a progress dialog.
 */
package com.melrotor.renlebex.app.module.base;

public interface IDialogView {
    void showToast(String message);

    void showLongToast(String message);

    void showPorgressDailog(String message, boolean cancelable);

    void showDefaultProgressDialog();

    void dismissProgressDialog();
}
