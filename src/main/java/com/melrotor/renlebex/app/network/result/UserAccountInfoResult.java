package com.melrotor.renlebex.app.network.result;

/**
 * 我的-账号安全
 */

public class UserAccountInfoResult extends ApiResult<AccountInfo> {

}
