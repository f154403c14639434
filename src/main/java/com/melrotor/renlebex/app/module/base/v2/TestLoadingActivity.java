/*
 * A sample screen on the base activity. It shows a layout under the default title bar and wires
 * the back button, and two seconds after initData it calls showSuccess and then showNetError.
 */
package com.melrotor.renlebex.app.module.base.v2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class TestLoadingActivity extends KZBaseActivity {


    @Override
    protected int getContentLayoutId() {
        return R.layout.a_test;
    }

    @Override
    public View getTitleView() {
        return View.inflate(this, R.layout.kz_default_title, null);
    }

    @Override
    public void initData() {
        // Posts to the handler from App's getMainHandler with a 2000 ms delay; showNetError runs
        // right after showSuccess.
        App.Companion.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSuccess();
                showNetError();
            }
        }, 2000);

    }

    @Override
    public void initTitle(View inflate) {
        // The views are looked up in the title layout passed in, which getTitleView inflates from
        // kz_default_title.
        View ivBack = inflate.findViewById(R.id.ivBack);
        TextView tvTitle = inflate.findViewById(R.id.tvTitle);
        LinearLayout ll_title_container = inflate.findViewById(R.id.ll_title_container);
        inflate.findViewById(R.id.ivRight);

        tvTitle.setText(R.string.kan_zhun_jun);
        // The back button in the title acts like the system back press.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }
}
