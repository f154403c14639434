/*
 * A SmartRefreshLayout that registers itself as its own refresh and load-more listener and
 * forwards those events to a PullRefreshListener and an AutoLoadListener set through
 * LoadListenerHost. Load-more starts disabled and is switched with setCanAutoLoad, and
 * finishLoadingDelayed ends whichever of refresh or load-more is running. A ScrollChangeListener
 * stored here is passed to a BaseRefreshHeader when the layout attaches and removed on detach, so
 * the header reports drag movement only while attached.
 */
package com.melrotor.renlebex.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Refresh layout that forwards onRefresh and onLoadMore to the pull-refresh and auto-load listeners,
 * and hands its ScrollChangeListener to the refresh header while attached.
 */
public class KZRefreshLayout extends SmartRefreshLayout implements LoadListenerHost, OnRefreshListener, OnLoadMoreListener {

    /**
     * When null, onLoadMore notifies no one.
     */
    protected AutoLoadListener autoLoadListener;

    private PullRefreshListener pullRefreshListener;

    protected ScrollChangeListener refreshScrollChangeListener;

    /**
     * Both constructors run initView after the super constructor, so its settings replace any
     * matching XML attributes the super constructor has read.
     */
    public KZRefreshLayout(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public KZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (pullRefreshListener != null) {
            pullRefreshListener.onRefresh();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (autoLoadListener != null) {
            autoLoadListener.onAutoLoad();
        }
    }

    /**
     * mHeaderHeight is the header height field inherited from SmartRefreshLayout.
     */
    public int getRefreshHeaderHeight() {
        return mHeaderHeight;
    }

    /**
     * autoRefresh opens the header and leads to onRefresh, which reaches pullRefreshListener.
     */
    public void refreshNow() {
        autoRefresh();
    }

    /**
     * Public, but also run from each constructor, and calling it again re-applies the same
     * settings. Load-more stays off until setCanAutoLoad(true), and even then it is not offered
     * while the content does not fill the layout.
     */
    public void initView(Context context, AttributeSet attrs, int defStyle) {
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        setEnableLoadMore(false);
        setEnableOverScrollBounce(false);
        setEnableNestedScroll(true);
        setEnableLoadMoreWhenContentNotFull(false);
    }

    /**
     * After a fixed 1000 ms delay, finishes the load-more while loading and the refresh otherwise.
     */
    public void finishLoadingDelayed(boolean success, boolean noFooterData, boolean haveMoreData) {
        // The branch is chosen when the Runnable runs, not when this is called, so if load-more
        // starts during the 1000 ms, the load-more is the one finished.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    finishLoadMore();
                } else {
                    finishRefresh();
                }
            }
        }, 1000);
    }

    /**
     * Only a listener set before attach reaches the header. One set later waits for the next attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only BaseRefreshHeader subclasses can take the listener; any other header type gets
        // nothing.
        if (mRefreshHeader instanceof BaseRefreshHeader) {
            if (refreshScrollChangeListener != null) {
                ((BaseRefreshHeader) this.mRefreshHeader).setRefreshScrollChangeListener(refreshScrollChangeListener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared whether or not a listener was set, so a detached header holds no listener; the
        // next attach hands back refreshScrollChangeListener.
        if (mRefreshHeader instanceof BaseRefreshHeader) {
            ((BaseRefreshHeader) this.mRefreshHeader).setRefreshScrollChangeListener(null);
        }
    }

    /**
     * true clears the no-more-data flag before enabling, so the footer can load again after an
     * earlier false; false disables load-more and marks that no more data exists.
     */
    public void setCanAutoLoad(boolean canAutoLoad) {
        if (canAutoLoad) {
            setNoMoreData(false);
            setEnableLoadMore(true);
        } else {
            setEnableLoadMore(false);
            finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void setOnAutoLoadListener(AutoLoadListener autoLoadListener) {
        this.autoLoadListener = autoLoadListener;
    }

    @Override
    public void setOnPullRefreshListener(PullRefreshListener pullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener;
    }

    public void setRefreshScrollChangeListener(ScrollChangeListener listener) {
        this.refreshScrollChangeListener = listener;
    }

    /**
     * Implemented by the caller and called by BaseRefreshHeader from onMoving and onFinish.
     */
    public interface ScrollChangeListener {
        /**
         * 下拉刷新List随内容上下滚动
         */
        void onHeaderMove(float percent, int offset);

        /**
         * 刷新完成直接显示顶部
         */
        void onHeaderFinish();

    }
}
