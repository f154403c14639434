/*
 * Fills the report sheet with reasons chosen by data type. Once a reason is picked, it logs the
 * pick and posts a report request for the item. Type 8 has its own three reasons and codes and
 * also sends companyId, which callers set on the public field before a pick. Other types offer
 * four reasons whose codes count from 1. The left button only logs an analytics action.
 */
package com.melrotor.renlebex.app.module.dialog.report;

import androidx.appcompat.app.AppCompatActivity;

import com.melrotor.renlebex.app.kotlin.common.ktx.ViewClickKt;
import com.melrotor.renlebex.app.network.parmas.Params;

import java.util.ArrayList;
import java.util.List;

import analytics.ActiveLogRequest;
import app.api.ApiClient;
import kotlin.Unit;

public class ContentReportDialog extends BaseReportDialog {

    private long dataId;
    private int source;
    private int dataType;
    /**
     * Sent only for dataType 8, and stays 0 unless a caller sets it.
     */
    public long companyId;

    public ContentReportDialog(AppCompatActivity activity, long dataId, int dataType, int source) {
        super(activity);
        this.dataId = dataId;
        this.source = source;
        this.dataType = dataType;
        listener = new ReportListener() {
            @Override
            public void onConfirm() {
                ActiveLogRequest.builder()
                        .action("ugc_touch_cancel2").build().send();
            }

            @Override
            public void onReasonPicked(int reason) {

            }
        };
    }

    /**
     * Maps the row index to the code the server receives. For dataType 8, rows 0 and 1 give 9 and
     * 10, and any other row gives 11. For other types the code is the row plus one, so row 2 gives
     * 3. Returns null to fit the Unit type the login wrapper needs.
     */
    private Unit requestReport(int reason) {
        int reportReason = reason;
        if (dataType == 8) {
            if (reason == 0) {
                reportReason = 9;// 内容与公司无关
            } else if (reason == 1) {
                reportReason = 10;// 虚假不实信息
            } else {
                reportReason = 11;// 广告等垃圾信息
            }
        } else {
            reportReason = reportReason + 1;
        }
        Params<String, Object> params = new Params<>();
        params.put("dataId", dataId);
        params.put("dataType", dataType);
        params.put("reportReason", reportReason);
        if (dataType == 8) {
            params.put("companyId", companyId);
        }
        // ReportResultCallback shows the result of this request as a toast.
        ApiClient.getInstance().postAsync(
                "detail.more.report", params, new ReportResultCallback(this));
        return null;
    }

    @Override
    public List<String> getReasons() {
        // The order of this list fixes the row indexes that requestReport maps to codes.
        List<String> reasons = new ArrayList<>();
        if (dataType == 8) {
            reasons.add("内容与公司无关");
            reasons.add("虚假不实信息");
            reasons.add("广告等垃圾信息");
        } else {
            reasons.add("广告等垃圾信息");
            reasons.add("违禁信息(色情、欺诈、非法传销)");
            reasons.add("不友善内容(诽谤，人身攻击、骚扰、侵犯隐私)");
            reasons.add("违法、政治敏感内容");
        }
        return reasons;
    }

    @Override
    public void onReasonSelected(int reason) {
        // Picks for type 8 are not logged; other types log the item id, the source and the row
        // plus one.
        if (dataType != 8) {
            ActiveLogRequest.builder().action("ugc_touch_reportc")
                    .param(dataId)
                    .param2(source)
                    .param3(reason + 1).build().send();
        }
        // If the dialog from the last show() no longer returns a view, nothing is sent.
        if (dialog.getView() == null) {
            return;
        }
        ViewClickKt.runAfterLogin(activity, "登录后举报", false, () -> ContentReportDialog.this.requestReport(reason));
    }

    @Override
    public String getCancelText() {
        return "取消";
    }

    @Override
    public String getConfirmText() {
        return "举报";
    }
}
