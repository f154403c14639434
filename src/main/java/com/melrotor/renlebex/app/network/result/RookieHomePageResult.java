/*
 * Wraps a single ApiUserDetailV2 under detailV2, and the getter returns null until it is set.
 */
package com.melrotor.renlebex.app.network.result;

public class RookieHomePageResult {
    private ApiUserDetailV2 detailV2;

    public ApiUserDetailV2 getDetailV2() {
        return detailV2;
    }

    public void setDetailV2(ApiUserDetailV2 detailV2) {
        this.detailV2 = detailV2;
    }
}
