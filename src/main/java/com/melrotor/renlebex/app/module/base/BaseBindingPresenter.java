package com.melrotor.renlebex.app.module.base;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 绑定到activity/fragment的lifecycle中的presenter
 *
 * 命名规定
 * 基本初始化工作（ON_CREATE），使用{@link #init()}代替
 * Activity的start操作，使用{@link #start()}代替
 * Activity的resume操作，使用{@link #resume()}代替
 * Activity的pause操作，使用{@link #pause()}代替
 * Activity的stop操作，使用{@link #stop()}代替
 * Activity的destroy操作，使用{@link #release()}代替
 * 在{@link BaseBindingActivity#onNetReload}中做刷新操作，使用{@link #reload()}代替
 * <p>
 */
public abstract class BaseBindingPresenter<T> extends androidx.databinding.BaseObservable implements LifecycleObserver {

    /**
     * Both fields are null after ON_DESTROY.
     */
    public T data;
    protected Context context;
    /** The screen this presenter drives, set by attachView. */
    protected T view;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onBaseCreate() {
        EventBus.getDefault().register(this);
        // Subclasses put setup in init rather than adding their own ON_CREATE handler.
        init();
        initData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onBaseStart() {
        start();
        onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onBaseResume() {
        resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onBasePause() {
        pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onBaseStop() {
        stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onBaseDestroy() {
        // release runs before data and context are cleared, so subclasses can still use them
        // there.
        release();
        data = null;
        view = null;
        context = null;
        EventBus.getDefault().unregister(this);
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Package-private; set by BaseBindingActivity.addPresenters before the presenter is added as
     * an observer.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void attachView(T view) {
        this.view = view;
    }

    public void reload() {
    }

    /** Loads the first data, once the screen is created. */
    protected void initData() {
    }

    /** Runs each time the screen starts. */
    protected void onStart() {
    }

    /** A pull to refresh of the screen's list. */
    public void onRefresh() {
    }

    protected void init() {
    }

    protected void start() {
    }

    protected void resume() {
    }

    protected void pause() {
    }

    protected void stop() {
    }

    protected void release() {
    }

    /**
     * 在主线程接收EventBus事件，交给{@link #handleEvent}处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(EventMessage eventMessage) {
        handleEvent(eventMessage);
    }

    protected void handleEvent(EventMessage eventMessage) {
    }
}
