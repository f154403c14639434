/*
 * Reports the outcome of a report request with a toast: one message for any HTTP failure, whatever
 * its code and message, and another for success, whatever the response body holds.
 */
package com.melrotor.renlebex.app.module.dialog.report;

import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.result.ApiResult;

import com.melrotor.renlebex.app.utils.toast.ToastUtils;

class ReportResultCallback extends ApiCallback<ApiResult<Object>> {

    final ContentReportDialog contentReportDialog;

    ReportResultCallback(ContentReportDialog contentReportDialog) {
        this.contentReportDialog = contentReportDialog;
    }

    @Override
    public void onHttpFail(int code, String msg) {
        ToastUtils.show("举报失败，请稍后重试");
    }

    @Override
    public void onHttpSuccess(ApiResult<Object> response) {
        ToastUtils.show("举报成功");
    }
}
