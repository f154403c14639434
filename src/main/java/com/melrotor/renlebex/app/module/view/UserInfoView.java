package com.melrotor.renlebex.app.module.view;

import com.melrotor.renlebex.app.network.result.UserInfo;

/** Shows the user's own information once loaded. */
public interface UserInfoView {
    void showUserInfo(UserInfo userInfo);
    void onLoadFailed(int errorCode, String errorMsg);
}
