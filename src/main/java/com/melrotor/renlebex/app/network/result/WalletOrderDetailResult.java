/*
 * Extends the raw ApiResult with no type argument and adds one detail field with a plain getter
 * and setter.
 */
package com.melrotor.renlebex.app.network.result;

public class WalletOrderDetailResult extends ApiResult {
    private ApiWalletOrderDetail detail;

    public ApiWalletOrderDetail getDetail() {
        return detail;
    }

    public void setDetail(ApiWalletOrderDetail detail) {
        this.detail = detail;
    }
}
