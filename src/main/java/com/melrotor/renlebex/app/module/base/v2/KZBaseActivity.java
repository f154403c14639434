/*
 * Builds each screen from one inflated vertical root, with an optional 50dp title view on top and
 * a content view inside a frame. A StateView wraps the content and switches between the loading,
 * content, empty and retry layouts. onCreate inflates the root, assembles the views and registers
 * on the EventBus, and onDestroy unregisters. initData runs once, on the first onResume. The show
 * methods record a LoadState that updateState maps onto the StateView, and EventMessage posts
 * reach handleEventOnMainThread on the main thread.
 */
package com.melrotor.renlebex.app.module.base.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.utils.toast.ToastUtil;
import com.melrotor.renlebex.app.kotlin.common.LoadState;
import com.melrotor.renlebex.app.module.base.AbstractRootActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.StatePageView;
import com.melrotor.renlebex.utils.display.DensityUtil;
import com.melrotor.renlebex.utils.view.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class KZBaseActivity extends AbstractRootActivity implements StatePageView {
    /**
     * Makes initData run on the first onResume only, not on every return to the foreground.
     */
    private boolean initDataLoaded;
    private StateView stateView;
    protected LinearLayout rootLayout;
    protected FrameLayout contentRoot;
    protected View contentView;
    protected View titleView;
    /**
     * Set once content has been shown; after that a network error only shows a toast and leaves
     * the content in place.
     */
    private boolean successShown = false;
    private LoadState loadState = null;
    /**
     * The layout returned by the last showEmpty, kept so showEmpty(String) can set its text.
     */
    private View emptyView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is not attached until setContentView(rootLayout) at
        // the end of setupViews.
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.kz_activity_base, null, false);
        if(enableStatusBar()){
            ActivityHelper.configFullscreen(this);
        }
        setupViews();
        EventBus.getDefault().register(this);
    }

    protected void onContentAdded(View content){}

    @Override
    protected void onResume() {
        super.onResume();
        if(!initDataLoaded){
            initData();
            initDataLoaded = true;
        }
    }
    protected boolean enableStatusBar(){ return true;}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Title and content are added to rootLayout before it becomes the content view, and initView
     * runs only after setContentView, so subclasses can look up any view there.
     */
    private void setupViews() {
        contentRoot = rootLayout.findViewById(R.id.fl_content_root);
        titleView = getTitleView();
        if(titleView != null){
            //titleView以LinearLayout.LayoutParams添加在根布局的最上方。
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(50.0F));
            rootLayout.addView(titleView,0,params);
            initTitle(titleView);
        }
        contentView = getContentView();
        // An explicit content view wins; the layout id is used only when getContentView returns
        // null and the id is non-zero.
        if(contentView == null && getContentLayoutId()!=0){
            contentView = View.inflate(this, getContentLayoutId(),null);
        }
        if(contentView != null){
            //contentView以FrameLayout.LayoutParams添加在fl_content_root上
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentRoot.addView(contentView, params);
        }
        if(contentView != null){
            // The loading, empty and retry layouts are drawn in place of the content view; with no
            // content view, no StateView is created.
            stateView = StateView.inject(contentView);
            //注意顺序，要在show前面设置style
            setupStateView();
            showDefaultLoading();
        }
        onContentAdded(contentView);
        setContentView(rootLayout);
        initView();
    }

    protected int getContentLayoutId(){ return 0;}

    protected void setupStateView() {
        stateView.setEmptyResource(R.layout.base_empty);
        stateView.setRetryResource(R.layout.kz_default_error_full_screen);
        stateView.setLoadingResource(R.layout.kz_default_loading_layout);
        stateView.setOnRetryClickListener(this::retryLoad);
    }

    /**
     * Handles the retry button: shows the loading layout again, then passes the StateView to
     * onNetReload, which does nothing unless overridden.
     */
    private void retryLoad() {
        showDefaultLoading();
        onNetReload(stateView);
    }

    /**
     * Any state other than SUCCESS or EMPTY, including RETRY and null, shows the retry layout.
     */
    private void updateState(){
        if(loadState == LoadState.SUCCESS){
            stateView.showContent();
        }else if(loadState == LoadState.EMPTY){
            emptyView = stateView.showEmpty();
        }else{
            stateView.showRetry();
        }
    }
    /**
     * Turning enableDefaultLoading off skips the loading layout both at start-up and on retry.
     */
    protected void showDefaultLoading() {
        if(enableDefaultLoading()){
            stateView.showLoading();
        }
    }

    @Override
    public void showSuccess() {
        successShown = true;
        loadState = LoadState.SUCCESS;
        updateState();
    }

    @Override
    public void showDefaultEmpty() {
        loadState = LoadState.EMPTY;
        updateState();
    }

    @Override
    public void showEmpty(String emptyText) {
        loadState = LoadState.EMPTY;
        updateState();
        // The page is switched to the empty layout first, so its text view is available here.
        if(emptyView!=null){
            TextView emptyTextView = emptyView.findViewById(R.id.text_empty);
            emptyTextView.setText(emptyText);
        }
    }

    @Override
    public void showNetError() {
        // Example: a page that loaded once and then fails a refresh keeps its content and shows
        // the toast; a page that never succeeded switches to the retry layout.
        if(successShown){
            ToastUtil.show("网络异常，请稍后重试");
        }else{
            loadState = LoadState.RETRY;
            updateState();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(EventMessage eventMessage) {
        handleEventOnMainThread(eventMessage);
    }

    /**
     * 默认为true
     */
    public boolean enableDefaultLoading() {
        return true;
    }

    public void onNetReload(View v) {
    }

    public abstract void handleEventOnMainThread(EventMessage eventMessage);
    public abstract void initView();
    public abstract void initTitle(View titleView);
    public abstract void initData();

    public abstract View getContentView();
    public abstract View getTitleView();
}
