/*
 * Shows an about screen. initView titles the page, shows the back icon and makes it clickable, and
 * writes the version name from AppVersionUtils into tvVersion. Tapping back is handed to a new
 * BackManager. The other bound views are not touched here.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.common.system.AppVersionUtils;
import com.melrotor.renlebex.app.manager.BackManager;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;

public class AboutKanZActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_cancel)
  TextView tvCancel;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_save)
  TextView tvSave;
  @BindView(R.id.ivKanZhu)
  ImageView ivKanZhu;
  @BindView(R.id.tvVersion)
  TextView tvVersion;
  @BindView(R.id.iv_copyright)
  ImageView ivCopyright;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public int getContentLayoutId() {
    return R.layout.activity_about_kan_z;
  }

  @Override public void handleEventOnMainThread(EventMessage eventMessage) {

  }

  @Override public void initData() {

  }

  @Override public void initView() {
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setText(R.string.about_renlebex);
    ivBack.setOnClickListener(this);
    String version = AppVersionUtils.getVersionName(this);
    // No space is inserted, so a version name of 1.2.0 displays as "Version1.2.0".
    tvVersion.setText("Version" + version);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_back:
        // A fresh BackManager is built for each tap and given this activity.
        new BackManager(this).onBack();
        break;
    }
  }
}
