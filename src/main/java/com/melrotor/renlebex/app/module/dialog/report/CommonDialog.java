package com.melrotor.renlebex.app.module.dialog.report;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * 通用弹窗
 */
public class CommonDialog extends BaseReportDialog {

    List<String> items;

    /**
     * items is kept as the same list passed in, not copied, so later changes to it show up in
     * getReasons.
     */
    public CommonDialog(AppCompatActivity activity, List<String> items, ReportListener listener) {
        super(activity);
        this.listener = listener;
        this.items = items;
    }

    /**
     * The title is hidden first, so the empty string is not meant to be shown.
     */
    @Override
    public String getConfirmText() {
        titleView.setVisibility(View.GONE);
        return "";
    }

    @Override
    public List<String> getReasons() {
        return items;
    }

    @Override
    public void onReasonSelected(int position) {

    }

    @Override
    public String getCancelText() {
        return "取消";
    }
}
