/*
 * Supplies the report reasons for a piece of content and files the report when one is tapped.
 * getReasons picks a reason list by typeParams. onReasonSelected turns the tapped position into a
 * reason code, waits for a login check, then posts the code to detail.more.report with the content
 * id and type. Type 8 differs throughout: it has its own reasons, skips the selection analytics
 * point and also sends companyId, which callers must set before a selection.
 */
package com.melrotor.renlebex.app.module.dialog.report;

import androidx.appcompat.app.AppCompatActivity;

import com.melrotor.renlebex.app.analysis.RenleBexPointer;
import com.melrotor.renlebex.app.kotlin.common.ktx.ViewClickKTXKt;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.HttpCallBack;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.utils.toast.T;

import java.util.ArrayList;
import java.util.List;

public class UgcReportDialog extends BaseReportDialog {

    private long ugcId;

    /**
     * Only sent as P3 of the analytics point, never in the report request.
     */
    private int type;

    /**
     * Chooses the reason list and is sent as dataType; 8 switches to the company reason set.
     */
    private int typeParams;

    /**
     * Sent only for type 8 and stays 0 unless set after construction.
     */
    public long companyId;

    /**
     * Mind the order: the third argument becomes typeParams and the fourth, originType, becomes
     * type.
     */
    public UgcReportDialog(AppCompatActivity activity, long ugcid, int typeParams, int originType) {
        super(activity);
        ugcId = ugcid;
        this.type = originType;
        this.typeParams = typeParams;
        // Only cancel is tracked here; item taps are handled in onReasonSelected.
        listener = new ReportListener() {
            @Override
            public void onReasonPicked(int position) {

            }

            @Override
            public void onConfirm() {
                RenleBexPointer.builder().addAction("ugc_touch_cancel2").build().point();
            }

        };
    }


    @Override
    public List<String> getReasons() {
        List<String> list = new ArrayList<>();
        // Type 8 gets its own three reasons and every other type gets four. Positions map to
        // reason codes in onReasonSelected, so reorder both together.
        if (typeParams == 8) {
            list.add("内容与公司无关");
            list.add("虚假不实信息");
            list.add("广告等垃圾信息");
        } else {
            list.add("广告等垃圾信息");
            list.add("违禁信息(色情、欺诈、非法传销)");
            list.add("不友善内容(诋谤，人身攻击、骚扰、侵犯隐私)");
            list.add("违法、政治敏感内容");
        }
        return list;
    }


    @Override
    public void onReasonSelected(int position) {
        if (typeParams != 8) {
            // P4 is the 1-based position, which equals the reason code these types send below.
            RenleBexPointer.builder().addAction("ugc_touch_reportc").addP2(ugcId).addP3(type).addP4(position + 1).build().point();
        }

        // With no dialog view the method stops here, after the analytics point but before login or
        // any request.
        if (dialog.getView() == null) return;
        ViewClickKTXKt.runWithLogin(activity, "登录后举报", false, () -> {
            int reportReason;
            // Example: typeParams 8 and position 2 give reason 11, while typeParams 3 and position
            // 2 give reason 3.
            if (typeParams == 8) {
                if (position == 0) {
                    reportReason = 9;
                } else if (position == 1) {
                    reportReason = 10;
                } else {
                    reportReason = 11;
                }
            } else {
                reportReason = position + 1;
            }

            Params<String, Object> params = new Params<>();
            params.put("dataId", ugcId);
            params.put("dataType", typeParams);
            params.put("reportReason", reportReason);
            if (typeParams == 8) {
                params.put("companyId", companyId);
            }
            ApiClient.getInstance().post("detail.more.report", params, new HttpCallBack<ApiResult<Object>>() {
                @Override
                public void onHttpFail(int code, String message) {
                    T.ss("举报失败，请稍后重试");
                }

                @Override
                public void onHttpSuccess(ApiResult<Object> result) {
                    T.ss("举报成功");
                }
            });
            // The login callback must return a value, so it returns null after queuing the
            // request.
            return null;
        });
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
