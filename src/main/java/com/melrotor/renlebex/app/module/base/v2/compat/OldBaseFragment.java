package com.melrotor.renlebex.app.module.base.v2.compat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.StatePageView;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment counterpart of OldBaseActivity: the content layout sits under a state page (loading,
 * empty, retry) that the screen's results switch, and a retry calls onNetReload.
 */
public abstract class OldBaseFragment extends BaseFragment implements StatePageView {
    private FrameLayout pageRoot;
    private StateView stateView;
    private boolean successShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (pageRoot == null) {
            this.inflater = inflater;
            rootView = inflater.inflate(getContentLayoutId(), container, false);
            pageRoot = new FrameLayout(inflater.getContext());
            pageRoot.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ButterKnife.bind(this, rootView);
            stateView = StateView.inject(pageRoot);
            stateView.setEmptyResource(R.layout.base_empty);
            stateView.setRetryResource(R.layout.kz_default_error_full_screen);
            stateView.setLoadingResource(R.layout.kz_default_loading_layout);
            stateView.setOnRetryClickListener(() -> {
                showDefaultLoading();
                onNetReload(stateView);
            });
            showDefaultLoading();
            initView();
        } else if (pageRoot.getParent() != null) {
            ((ViewGroup) pageRoot.getParent()).removeView(pageRoot);
        }
        bindPresenter();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return pageRoot;
    }

    private void showDefaultLoading() {
        if (enableDefaultLoading()) {
            stateView.showLoading();
        }
    }

    @Override
    public void showSuccess() {
        successShown = true;
        stateView.showContent();
    }

    @Override
    public void showDefaultEmpty() {
        stateView.showEmpty();
    }

    @Override
    public void showEmpty(String emptyText) {
        View emptyView = stateView.showEmpty();
        TextView emptyTextView = emptyView.findViewById(R.id.text_empty);
        if (emptyTextView != null) {
            emptyTextView.setText(emptyText);
        }
    }

    @Override
    public void showNetError() {
        // Once content has been shown, a network error only toasts and keeps the content.
        if (successShown) {
            ToastUtil.show("网络异常，请稍后重试");
        } else {
            stateView.showRetry();
        }
    }

    public boolean enableDefaultLoading() {
        return true;
    }

    public void onNetReload(View v) {
    }
}
