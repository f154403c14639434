package com.melrotor.renlebex.app.views;

import com.melrotor.renlebex.app.network.result.AuthStateResult;

/** The screen of a certification request: the state the server answered, or the failure. */
public interface AuthView {
    void showAuthResult(AuthStateResult result);

    void onAuthFailed(int code, String errorMsg);
}
