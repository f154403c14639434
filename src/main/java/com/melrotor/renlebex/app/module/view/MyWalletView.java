package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.UserWalletResult;

/** The user's wallet. */
public interface MyWalletView {
    void onWalletLoaded(UserWalletResult walletResult);
    void onError(int code, String msg);
}
