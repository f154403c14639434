/*
 * Wraps a user response typed on the Kotlin UserInfo, and its toString prints only the inherited
 * resp.
 */
package com.melrotor.renlebex.app.network.result;

import com.melrotor.renlebex.app.kotlin.common.user.UserInfo;

public class UserInfoResult extends ApiResult<UserInfo> {

    @Override
    public String toString() {
        return "UserInfoResult{" +
                "resp=" + resp +
                '}';
    }
}
