/*
 * Deprecated activity base that fixes the setup order for subclasses. onCreate sets the content
 * from createView, or from getContentLayoutId when that returns null, then binds ButterKnife
 * views, calls initView, registers with EventBus and, if enabled, lightens the status bar.
 * initData runs once, on the first onResume, guarded by hasInit. EventMessage posts arrive on the
 * main thread and go to handleEventOnMainThread, and onDestroy closes the loading popup and
 * unregisters before the platform teardown.
 */
package com.melrotor.renlebex.app.module.base;

import butterknife.ButterKnife;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.extensions.ActivityWindowKt;

/**
 * 基类
 */
@Deprecated
public abstract class BaseActivity extends AbstractRootActivity {
    public Context mContext;
    protected boolean hasInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        View contentView = createView();
        if (contentView != null) {
            setContentView(contentView);
        } else {
            setContentView(getContentLayoutId());
        }
        // Binding must follow setContentView, because the annotated views are looked up in the
        // content that was just set.
        ButterKnife.bind(this);
        initView();
        EventBus.getDefault().register(this);
        if (enableTranslucent()) {
            ActivityWindowKt.setStatusBarLight(this);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hasInit keeps later resumes, e.g. returning from another screen, from loading the data
        // again.
        if (!hasInit) {
            // 初始化数据
            initData();
            hasInit = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(EventMessage message) {
        handleEventOnMainThread(message);
    }

    /**
     * 处理主线程接收到的数据
     */
    public abstract void handleEventOnMainThread(EventMessage message);

    public abstract void initData();

    public abstract void initView();

    public abstract int getContentLayoutId();

    protected View createView() {
        return null;
    }

    public boolean enableTranslucent() {
        return true;
    }

}
