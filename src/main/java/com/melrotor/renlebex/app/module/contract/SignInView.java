package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.network.result.SignInBean;

/** The daily sign-in state. */
public interface SignInView {
    void showSignInState(SignInBean signInBean);
    void onSignInSuccess(SignInBean signInBean);
    void onSignInFailed();
}
