/*
 * Wraps a QRecyclerView as the content of a pull-to-refresh layout and drives a BaseQuickAdapter's
 * load-more footer from refresh and paging results. The constructors build the list with a
 * vertical LinearLayoutManager. setAdapter binds the adapter and the auto-load listener. When the
 * footer asks for more, onLoadMoreRequested forwards to that listener unless a refresh is running.
 * Callers then report results through finishLoadingAfterDelay or updateLoadState, which complete,
 * end or fail the footer. Several steps run through postDelayed, so their effects land after the
 * call returns.
 */
package com.melrotor.renlebex.app.kotlin.common.view.list;

import com.melrotor.renlebex.app.R;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;


import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;

import util.CompanyRouter;

public class KZRefreshRecyclerView extends KZRefreshLayout implements
        BaseQuickAdapter.RequestLoadMoreListener {

    private QRecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private View headerView;

    public KZRefreshRecyclerView(Context context) {
        super(context);
        initRecyclerView(context, null);
    }

    public KZRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView(context, attrs);
    }

    private void bindAdapter() {
        if (recyclerView != null)
            recyclerView.setAdapter(adapter);
        if (adapter != null && headerView != null)
            adapter.setHeaderView(headerView);
        // Re-runs listener wiring with the current listener. setOnAutoLoadListener only hooks the
        // adapter when both are non-null, so this lets a listener set before the adapter take
        // effect once the adapter arrives.
        setOnAutoLoadListener(autoLoadListener);
    }

    private void initRecyclerView(Context context, AttributeSet attrs) {
        recyclerView = new QRecyclerView(context, attrs);
        recyclerView.setBackgroundResource(R.color.white_bg);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(context));
        // View.generateViewId exists only from API 17. Older devices get an ID from CompanyRouter
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            recyclerView.setId(View.generateViewId());
        } else {
            recyclerView.setId(CompanyRouter.generateViewId());
        }
        setRefreshContent(recyclerView);
    }

    private void endLoadMoreDelayed() {
        adapter.loadMoreEnd();
    }

    private void clearLoadingFlag() {
        loadingAllowed = false;
    }

    private void endLoadMoreAfterSuccess() {
        adapter.loadMoreEnd();
    }

    private void endLoadMoreAfterFailure() {
        adapter.loadMoreEnd();
    }

    private void triggerAutoLoad() {
        autoLoadListener.onAutoLoad();
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return recyclerView.getItemAnimator();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void finishLoadingAfterDelay(boolean isRefresh, boolean isIncrement, boolean response) {
        if (isRefresh) {
            finishRefresh();
            if (adapter != null) {
                if (!response) {
                    // A refresh with no response ends load-more 500 ms later. With a response, the
                    // footer is reset at once.
                    postDelayed(this::endLoadMoreDelayed, 500);
                } else {
                    adapter.loadMoreComplete();
                }
            }
            // loadingAllowed drops to false 1000 ms after each refresh, whatever the response.
            postDelayed(this::clearLoadingFlag, 1000);
        } else {
            // The non-refresh branches need the adapter, so with none the call is a no-op.
            if (adapter == null)
                return;
            // A non-incremental load always ends load-more after 500 ms. An incremental one with a
            // response completes the page and keeps load-more on. Without a response, it ends
            // after 500 ms.
            if (!isIncrement) {
                postDelayed(this::endLoadMoreAfterSuccess, 500);
            } else if (response) {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            } else {
                postDelayed(this::endLoadMoreAfterFailure, 500);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests that arrive during a refresh are dropped. The rest reach the listener 200 ms
        // later.
        if (autoLoadListener != null && getState() != RefreshState.Refreshing) {
            postDelayed(this::triggerAutoLoad, 200);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        bindAdapter();
    }

    /** Stops the pull or load indicator. */
    public void complete() {
        finishLoading();
    }

    /** Ends the loading and shows the list's end. */
    public void finishLoadingWithEnd() {
        finishLoading();
        loadMoreEnd();
    }

    /** A refresh finishes the pull; a load-more page completes, ends or fails the adapter's load. */
    public void updateLoadState(boolean isRefresh, boolean hasData, boolean hasMoreData) {
        if (isRefresh) {
            finishRefresh();
        } else if (adapter != null) {
            // hasData false fails the page whatever hasMoreData says. For example, (false, true,
            // false) shows the failed footer. (false, true, true) completes the page and keeps
            // loading on. (false, false, x) fails it.
            if (!hasData) {
                adapter.loadMoreFail();
            } else if (hasMoreData) {
                adapter.loadMoreComplete();
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
                adapter.setEnableLoadMore(false);
            }
        }
    }

    public void loadMoreEnd() {
        if (adapter != null) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setCanAutoLoad(boolean canAutoLoad) {
        if (adapter != null) {
            if (!canAutoLoad) {
                // Passing false to loadMoreEnd shows the end footer instead of hiding it. Nothing
                // happens if no adapter is bound yet.
                adapter.loadMoreEnd(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }

    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);

    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    @Override
    public void setOnAutoLoadListener(AutoLoadListener listener) {
        autoLoadListener = listener;
        if (autoLoadListener != null && adapter != null) {
            // Registers this view as the adapter's load-more listener, then turns off the refresh
            // layout's own load-more, so that only the adapter's footer triggers paging.
            adapter.setOnLoadMoreListener(this, recyclerView);
            setEnableLoadMore(false);
        }
    }

    public void setOnScrollChangeListener(ScrollChangedListener listener) {
        recyclerView.setOnScrollChangedListener(listener);
    }

    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        recyclerView.setOnScrollStateChangedListener(listener);
    }
}
