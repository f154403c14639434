/*
 * Gathers message ids into one comma-separated string and posts it with a type to the
 * messageStatus endpoint, doing nothing with the response.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui;

import android.text.TextUtils;

import app.api.ApiClient;

import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;

public class MessageStatusReporter {

    // Comma-separated list of collected message ids
    private StringBuilder messageIds = new StringBuilder();

    public void addMessageId(long messageId) {
        // The separator is added only before the second and later ids, so adding 5 then 7 gives
        // "5,7".
        if (this.messageIds.length() != 0) {
            this.messageIds.append(",");
        }
        this.messageIds.append(messageId);
    }

    public void report(int type) {
        String ids = this.messageIds.toString();
        // Nothing is sent when no id has been added.
        if (TextUtils.isEmpty(ids)) {
            return;
        }
        Params<String, Object> params = new Params<>();
        params.put("messageIds", ids);
        params.put("type", type);
        // The buffer is not cleared after posting, so a later report call sends the earlier ids
        // again.
        ApiClient.getInstance().postAsync("messageStatus", params, new ApiCallback<ApiResult<Object>>() {
            @Override
            public void onHttpSuccess(ApiResult<Object> apiResult) {
            }

            @Override
            public void onHttpFail(int code, String message) {
            }
        });
    }
}
