/*
 * Shows the recommended companies passed in through the intent so the user can pick ones to
 * follow. Confirm saves the picks through InterestPresenter and asks ActivityStack to finish until
 * SelectInterestDialogActivity. The delete icon does the same without saving, and the back arrow
 * finishes only this screen. Every finish also dismisses all dialogs held by DialogManager.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.ActivityStack;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.dialog.DialogManager;
import com.melrotor.renlebex.app.module.presenter.InterestPresenter;
import com.melrotor.renlebex.app.network.result.CompanyBean;
import com.melrotor.renlebex.app.network.result.ListData;

public class RecomandCompanyDialogAcitvity extends AbsDialogActivity {
    RecomandCompanyAdapter adapter;
    public static void start(Context context, ListData<CompanyBean> data) {
        Intent intent = new Intent(context, RecomandCompanyDialogAcitvity.class);
        // The list travels as an extra under the same key that initData reads back with
        // getSerializableExtra.
        intent.putExtra("com.melrotor.renlebex.bundle_OBJECT", data);
        context.startActivity(intent);
    }

    @Override
    BaseAdapter createAdapter() {
        adapter = new RecomandCompanyAdapter();
        return adapter;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
    }

    @Override
    public void initData() {
        // adapter is non-null only once createAdapter has run from initView.
        ListData<CompanyBean> data = (ListData<CompanyBean>) getIntent().getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT");
        adapter.setCompanies(data.list);
        gridView.setAdapter(adapter);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("关注公司");
        tvContentTitle.setText("选择你感兴趣的公司");
        confirm.setText("完成了");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picks are saved before the stack is unwound, and this screen is finished
                // explicitly after finishUntil.
                InterestPresenter.saveInterests(adapter.getSelectedCompanies());
                ActivityStack.getInstance().finishUntil(SelectInterestDialogActivity.class);
                finish();
            }
        });
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setBackgroundResource(R.mipmap.delete);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStack.getInstance().finishUntil(SelectInterestDialogActivity.class);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        DialogManager.getInstance().dismissAll();
    }
}
