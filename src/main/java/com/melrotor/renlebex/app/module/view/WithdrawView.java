package com.melrotor.renlebex.app.module.view;

/** The withdrawal screen's answers from the server. */
public interface WithdrawView {
    void showFrozenAccountDialog(int code, String msg);
    void showWithdrawProcessingDialog();
}
