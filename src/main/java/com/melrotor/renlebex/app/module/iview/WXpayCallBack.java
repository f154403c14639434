/*
 * Payment result callback: the created envelope on success, or a bare failure.
 */
package com.melrotor.renlebex.app.module.iview;

import com.melrotor.renlebex.app.network.result.RedEnvelopeCreateResult;

public interface WXpayCallBack {

    void onSuccess(RedEnvelopeCreateResult result);

    void onFail();
}
