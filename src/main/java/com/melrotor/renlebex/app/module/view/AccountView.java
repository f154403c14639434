package com.melrotor.renlebex.app.module.view;

/** The account settings with the account's bindings. */
public interface AccountView {
    void onError(int what, String msg);
}
