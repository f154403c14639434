package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.ApiWalletOrderDetail;

/** A wallet order's detail. */
public interface OrderDetailsView {
    void onOrderDetailLoaded(ApiWalletOrderDetail detail);
    void onError(int code, String msg);
}
