/*
 * Shows a list page whose header gets a visible back icon and a title from string resources,
 * inside the layout it gives BaseActivity. Nothing fills the list, and events are ignored.
 */
package com.melrotor.renlebex.app.module.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class RenleBexJunActivity extends BaseActivity {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.listView)
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_kan_zhun_jun;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void initView() {
        // Only the back icon and the title are changed; the cancel and save views and the list
        // stay as the layout defines them.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.kan_zhun_jun);
    }

    @Override
    public void initData() {

    }
}
