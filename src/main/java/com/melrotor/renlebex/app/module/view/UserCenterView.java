package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.UserInfo;

/** The user centre: shows the user's information or the error. */
public interface UserCenterView {
    void showUserInfo(UserInfo userInfo);
    void onError(int code, String error);
}
