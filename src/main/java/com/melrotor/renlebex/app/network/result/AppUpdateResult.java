/*
 * Specializes the response envelope so resp is an UpdateInfo, whose updateType matches the
 * UPDATE_TYPE codes, with 0 meaning no update.
 */
package com.melrotor.renlebex.app.network.result;

public class AppUpdateResult extends ApiResult<AppUpdateResult.UpdateInfo> {

    public static final int UPDATE_TYPE_NONE = 0;
    public static final int UPDATE_TYPE_FORCE = 1;
    public static final int UPDATE_TYPE_WEAK = 2;

    public static class UpdateInfo {
        public int updateType; // 更新类型 1：强制更新 2：弱更新
        public String updateUrl; // 更新地址
        public String updateString; // 更新提示

    }

}
