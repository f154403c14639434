package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;

/** Result of creating a red envelope. */
public interface RedEnvelopeView {
    void onSuccess(RedEnvelopeCreateResult result);
    void onFail();
}
