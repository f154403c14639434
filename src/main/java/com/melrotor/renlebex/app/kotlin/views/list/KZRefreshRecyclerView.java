/*
 * Combines the pull-to-refresh container it extends with a QRecyclerView and drives paging through
 * a BaseQuickAdapter. initView creates the list from the same attributes, gives it a vertical
 * linear layout and an id, and sets it as the refresh content. setAdapter attaches the adapter and
 * then reapplies the stored auto-load listener, which setOnAutoLoadListener turns into the
 * adapter's load-more callback. updateLoadState and setCanAutoLoad then switch the adapter's
 * load-more state after each page. Most other methods pass straight through to the inner list.
 */
package com.melrotor.renlebex.app.kotlin.views.list;

import android.content.Context;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrotor.renlebex.view.refresh.QRecyclerView;
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;

/**
 * 整合了下拉刷新与recyclerview的view
 */
public class KZRefreshRecyclerView extends KZRefreshLayout {
    /**
     * Null until setAdapter; the load-more methods do nothing while it is null.
     */
    private BaseQuickAdapter adapter;
    private View headerView;
    private QRecyclerView recyclerView;

    public KZRefreshRecyclerView(Context context) {
        super(context);
        initView(context, null);
    }

    public KZRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public KZRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        recyclerView = new QRecyclerView(context, attrs);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(context));
        // View.generateViewId exists only from API 17, so older devices take the ViewCompat
        // version. An id lets the list save and restore its view state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            recyclerView.setId(ViewCompat.generateViewId());
        } else {
            recyclerView.setId(View.generateViewId());
        }
        setRefreshContent(recyclerView);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Only takes effect once an adapter is set, so call it after setAdapter.
     */
    @Override
    public void setCanAutoLoad(boolean canLoad) {
        if (adapter != null) {
            if (!canLoad) {
                adapter.setEnableLoadMore(false);
            } else {
                adapter.setEnableLoadMore(true);
            }
        }
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        updateAdapter();
    }

    /**
     * 更新下刷新状态
     *
     */
    public void updateLoadState(boolean isRefresh, boolean hasData, boolean hasMoreData) {
        // A refresh finishes only the pull header and leaves the adapter's load-more state as it
        // was.
        if (isRefresh) {
            finishRefresh();
        } else if (adapter != null) {
            // For a page load: no data gives loadMoreFail; data with more pages completes and
            // keeps loading on; data with no more pages, e.g. isRefresh false, hasData true,
            // hasMoreData false, calls loadMoreEnd and turns load-more off.
            if (!hasData) {
                adapter.loadMoreFail();
            } else {
                if (hasMoreData) {
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                } else {
                    adapter.loadMoreEnd();
                    adapter.setEnableLoadMore(false);
                }
            }
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnScrollStateChangedListener(ScrollStateListener onScrollStateChangedListener) {
        recyclerView.setOnScrollStateChangedListener(onScrollStateChangedListener);
    }

    public void setOnScrollChangeListener(ScrollChangedListener onScrollChangeListener) {
        recyclerView.setOnScrollChangedListener(onScrollChangeListener);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return recyclerView.getItemAnimator();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        recyclerView.addItemDecoration(decor);
    }

    /**
     * The adapter goes on the list first, because the load-more listener set below is bound to
     * that list.
     */
    private void updateAdapter() {
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        if (adapter != null && headerView != null) {
            adapter.addHeaderView(headerView);
        }
        // Reapplies a listener stored before the adapter existed, so the listener may be set
        // before setAdapter.
        setOnAutoLoadListener(autoLoadListener);
    }

    @Override
    public void setOnAutoLoadListener(AutoLoadListener listener) {
        // The field is inherited; it is stored even while no adapter exists, so updateAdapter can
        // attach it later.
        autoLoadListener = listener;
        if (adapter != null) {
            if (autoLoadListener != null) {
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Checked again because passing null later leaves this callback on the
                        // adapter while the field becomes null.
                        if (autoLoadListener != null) {
                            autoLoadListener.onAutoLoad();
                        }
                    }
                }, recyclerView);
                // Load-more starts off and is switched on later through setCanAutoLoad or
                // updateLoadState.
                adapter.disableLoadMoreIfNotFullPage(recyclerView);
                adapter.setEnableLoadMore(false);
            }
        }
    }
}
