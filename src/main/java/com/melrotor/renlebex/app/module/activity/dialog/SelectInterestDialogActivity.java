/*
 * Dialog-style screen for choosing industries of interest, with its list supplied by
 * SelectInterestAdapter. start passes the current choice as a comma-separated code string.
 * initData splits that string into the adapter's selection and sets the texts. The confirm button
 * passes the adapter's selected codes to InterestPresenter.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.presenter.InterestPresenter;

public class SelectInterestDialogActivity extends AbsDialogActivity {

    SelectInterestAdapter adapter;

    @Override
    BaseAdapter createAdapter() {
        adapter = new SelectInterestAdapter();
        return adapter;
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public void initData() {
        String industryList = getIntent().getStringExtra("com.melrotor.renlebex.bundle_STRING");
        // A null or empty extra leaves nothing selected. "12,30" selects two codes, while "12,,30"
        // also adds an empty code.
        if (!TextUtils.isEmpty(industryList)) {
            String[] industries = industryList.split("\\,");
            for (String industry : industries) {
                adapter.addSelectedItem(industry);
            }
        }
        tvTitle.setText("关注领域");
        tvContentTitle.setText("选择你感兴趣的领域");
        confirm.setText("选好了");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the live list as it stands at the moment of the tap.
                InterestPresenter.submitInterests(adapter.getSelectedItems());
            }
        });
    }



    public static void start(Context context, String industryCode) {
        Intent intent = new Intent(context, SelectInterestDialogActivity.class);
        intent.putExtra("com.melrotor.renlebex.bundle_STRING", industryCode);
        context.startActivity(intent);
    }

}
