/*
 * Base screen for dialog-style ads. It inflates a shared layout with a content frame and a close
 * button, asks the subclass for its ad view and adds that view to the frame. The close button,
 * like every other finish path, leaves with a custom exit animation.
 */
package com.melrotor.renlebex.app.module.activity.advertisment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseActivity;

public abstract class BaseAdDialogActivity extends BaseActivity {

    @BindView(R.id.flContent)
    FrameLayout flContent;
    @BindView(R.id.ivClose)
    ImageView ivClose;

    View adContentView;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_base_dialog_ad;
    }

    @Override
    public void initView() {

        adContentView = getAdContentView();
        // Added as INVISIBLE, and nothing here makes it visible again, so a subclass must show it
        // once its content is ready.
        adContentView.setVisibility(View.INVISIBLE);
        flContent.addView(adContentView);
    }

    @OnClick(R.id.ivClose)
    public void close() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Placed in finish() rather than close() so every way of finishing uses these transitions.
        overridePendingTransition(R.anim.default_in,R.anim.image_out);
    }

    public abstract View getAdContentView();
}
