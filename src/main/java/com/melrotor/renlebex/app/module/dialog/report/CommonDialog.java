package com.melrotor.renlebex.app.module.dialog.report;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * 通用弹窗
 */
public class CommonDialog extends BaseReportDialog {

    List<String> items;

    /**
     * items is kept as the same list passed in, not copied, so later changes to it show up in
     * getContentList.
     */
    public CommonDialog(AppCompatActivity activity, List<String> items, OnItemClickListener onItemClickListener) {
        super(activity);
        this.onItemClickListener = onItemClickListener;
        this.items = items;
    }

    /**
     * The title is hidden first, so the empty string is not meant to be shown.
     */
    @Override
    public String getTitleStr() {
        hideTitle();
        return "";
    }

    @Override
    public List<String> getContentList() {
        return items;
    }

    @Override
    public void onReportItemClick(int position) {

    }

    @Override
    public String getCancelStr() {
        return "取消";
    }
}
