package com.melrotor.renlebex.app.module.contract;

import com.melrotor.renlebex.app.network.result.ScratchResult;

/** The sign-in result with its scratch card. */
public interface SignView2 {
    void showScratchResult(ScratchResult result);
    void onSignComplete();
}
