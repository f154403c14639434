/*
 * Base for dialog-style activities that share one layout: a title bar, a content title, a grid and
 * a confirm button. initView fills the grid from the subclass's createAdapter. The back key does
 * nothing, and finishing plays a bottom-closing exit animation.
 */
package com.melrotor.renlebex.app.module.activity.dialog;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;

public abstract class AbsDialogActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAttention)
    ImageView ivAttention;
    @BindView(R.id.btnDealWithAppealTop)
    CTextView btnDealWithAppealTop;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tvContentTitle)
    CTextView tvContentTitle;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.confirm)
    CTextView confirm;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_abs_dialog;
    }

    @Override
    public void initView() {
        gridView.setAdapter(createAdapter());
    }

    /**
     * Called from initView, and the returned adapter is set on gridView. Subclasses may keep a
     * reference to it there for later use.
     */
    abstract BaseAdapter createAdapter();

    /**
     * Left empty so the system back key cannot close the screen, which means subclasses must
     * supply their own close control.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_bottom_close);
    }
}
