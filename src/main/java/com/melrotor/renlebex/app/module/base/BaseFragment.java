/*
 * Deprecated fragment base that inflates its layout once, keeps the root view across view
 * re-creations and subscribes to EventBus so EventMessage posts reach it on the main thread.
 * onCreateView inflates, binds and calls initView only the first time; afterwards it detaches the
 * cached root from its old parent and returns it again. bindPresenter is a hook called on every
 * onCreateView. The hidden flag is saved in onSaveInstanceState and re-applied in onCreate after
 * recreation, and toasts use mContext, which onActivityCreated sets to the host activity.
 */
package com.melrotor.renlebex.app.module.base;

import butterknife.ButterKnife;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.melrotor.renlebex.app.module.dialog.LoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public abstract class BaseFragment extends BaseSupportFragment {
    /**
     * Bundle key under which onSaveInstanceState stores whether the fragment was hidden.
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    protected LoadingDialog progressDialog;
    public Context mContext;
    protected LayoutInflater inflater;

    /**
     * 根View.
     */
    protected View rootView;

    /**
     * 初始化控件布局
     */
    public abstract void initView();

    /**
     * 布局Id
     */
    public abstract int getContentLayoutId();

    public abstract void handleEventOnMainThread(EventMessage message);

    public void dismissProgressDialog() {
        // Unlike the activity version, this dismisses only when the popup is currently showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on recreation is the saved hidden flag re-applied through a new transaction, so a
        // fragment hidden before, e.g., a rotation comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // rootView outlives onDestroyView, so inflation, binding and initView happen only for the
        // first view of this fragment instance.
        if (rootView == null) {
            this.inflater = inflater;
            rootView = inflater
                    .inflate(getContentLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
        } else {
            // A view can have only one parent, so the cached root is removed from its previous
            // container; otherwise the framework would throw an IllegalStateException when it adds
            // the view again.
            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        bindPresenter();
        // onCreateView can run several times while the fragment stays registered until onDetach.
        // EventBus throws when the same subscriber registers twice, hence this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(EventMessage message) {
        handleEventOnMainThread(message);
    }

    public void showDefaultProgressDialog() {
        showPorgressDailog("", true);
    }

    public void showLongToast(String tvText) {
        if (!TextUtils.isEmpty(tvText)) {
            Toast.makeText(mContext, tvText, Toast.LENGTH_LONG).show();
        }
    }

    public void showPorgressDailog(String message, boolean cancelable) {
        if (progressDialog == null) {
            // getActivity() supplies the activity, so the popup belongs to the host activity
            // rather than to the fragment.
            progressDialog = new LoadingDialog(getActivity());
        } else {
            progressDialog.dismiss();
        }
        progressDialog.showLoading(cancelable, message);
    }

    public void showToast(String tvText) {
        if (!TextUtils.isEmpty(tvText)) {
            Toast.makeText(mContext, tvText, Toast.LENGTH_SHORT).show();
        }
    }

    public void bindPresenter() {
    }
}
