/*
 * Combines pull-to-refresh with load-more for a list. The layout hosts one QRecyclerView whose
 * adapter is a HeaderFooterAdapter built around the caller's adapter, an optional header view and
 * an inflated auto-load footer. An AdapterDataObserver copies the caller's change notifications
 * onto the wrapper, shifting positions past the header. When scrolling stops at the end of the
 * list, the footer is shown, the loading flag is set and the AutoLoadListener is called. The flag
 * is cleared when the caller's adapter reports a full change or an insertion.
 */
package com.mitera.view.library.refresh;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitera.view.library.R;
import com.melrotor.renlebex.view.scroll.listener.ScrollChangedListener;
import com.melrotor.renlebex.view.scroll.listener.ScrollStateListener;
import headerfooter.HeaderFooterAdapter;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public class SwipeRefreshView extends SwipeRefreshLayout
        implements SwipeRefreshLayout.OnRefreshListener, ScrollStateListener {

    /**
     * Spinner colors, applied when a non-null pull-refresh listener is set.
     */
    public static final int[] colorSchemeResources = {
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
    };

    /**
     * Created in initView and added as this layout's child; the list setters and getters below
     * delegate to it.
     */
    private QRecyclerView recyclerView;

    private Context context;

    /**
     * The caller's adapter as last passed to setAdapter; getAdapter returns this one, not the
     * wrapper.
     */
    private RecyclerView.Adapter adapter;

    /**
     * The adapter that adapterDataObserver is currently registered on, kept so updateAdapter can
     * unregister from it when the adapter is replaced.
     */
    private RecyclerView.Adapter observedAdapter;

    private View headerView;

    private View autoLoadView;

    private HeaderFooterAdapter wrapperAdapter;

    private PullRefreshListener pullRefreshListener;

    private AutoLoadListener autoLoadListener;

    /**
     * True from the call to onLoadMore until the caller's adapter reports onChanged or an
     * insertion. While it is true, further idle scroll states start no new load.
     */
    private boolean loading = false;

    private boolean canAutoLoad = true;

    public SwipeRefreshView(Context context) {
        super(context);
        initView(context, null);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Besides gating auto-load, this switches the footer's visibility at once to match the flag.
     */
    public void setCanAutoLoad(boolean canAutoLoad) {
        this.canAutoLoad = canAutoLoad;
        if (autoLoadView != null) {
            if (canAutoLoad) {
                autoLoadView.setVisibility(View.VISIBLE);
            } else {
                autoLoadView.setVisibility(GONE);
            }
        }
    }

    /**
     * Runs from both constructors. Field initializers such as adapterDataObserver and handler are
     * already set by then, because Java runs them before the constructor body.
     */
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // 初始化QRecyclerView
        recyclerView = new QRecyclerView(context, attrs);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        // Default layout manager; callers may replace it through setLayoutManager.
        setLayoutManager(new LinearLayoutManager(context));
        // This view receives the list's scroll states so that onScrollStateChanged can detect the
        // end of the list.
        recyclerView.setOnScrollStateChangedListener(this);
        addView(recyclerView);
        initAutoLoadView();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
    }

    /**
     * Goes through the same QRecyclerView setter that initView uses to register this view for
     * auto-load detection.
     */
    public void setOnScrollStateChangedListener(ScrollStateListener listener) {
        recyclerView.setOnScrollStateChangedListener(listener);
    }

    public void setOnScrollChangeListener(ScrollChangedListener listener) {
        recyclerView.setOnScrollChangedListener(listener);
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

    /**
     * Rebuilds the wrapper contents and moves the data observer to the new adapter.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        updateAdapter();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        updateAdapter();
    }

    private void initAutoLoadView() {
        // Inflated without a parent, so the layout params are set here by hand. The footer stays
        // hidden until a load starts.
        autoLoadView = LayoutInflater.from(context).inflate(R.layout.view_auto_load, null);
        autoLoadView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        autoLoadView.setVisibility(GONE);
    }

    /**
     * The wrapper is created and attached only on the first call. Later calls swap its content
     * adapter, header and footer in place and refresh the whole list.
     */
    private void updateAdapter() {
        if (wrapperAdapter == null) {
            wrapperAdapter = new HeaderFooterAdapter(adapter, headerView, autoLoadView);
            recyclerView.setAdapter(wrapperAdapter);
        } else {
            wrapperAdapter.setContentAdapter(adapter);
            wrapperAdapter.setHeaderView(headerView);
            wrapperAdapter.setFooterView(autoLoadView);
            wrapperAdapter.notifyDataSetChanged();
        }
        // Changes to the user adapter reach the list only through adapterDataObserver. The
        // observer moves from the previous adapter to the current one.
        if (observedAdapter != adapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(adapterDataObserver);
            }
            observedAdapter = adapter;
            if (adapter != null) {
                adapter.registerAdapterDataObserver(adapterDataObserver);
            }
        }
    }

    /**
     * Forwards each change on the user adapter to the wrapper. Positions are shifted past the
     * header view, if one is set. New or reset data ends a running auto-load.
     */
    private final RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A full reset counts as new data, so a running load ends and its footer is hidden
            // before the wrapper refreshes.
            finishLoading();
            wrapperAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapperAdapter.notifyItemRangeChanged(shift(positionStart), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapperAdapter.notifyItemRangeChanged(shift(positionStart), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            finishLoading();
            wrapperAdapter.notifyItemRangeInserted(shift(positionStart), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // Removals and range changes leave a running load in place; only onChanged and
            // onItemRangeInserted call finishLoading.
            wrapperAdapter.notifyItemRangeRemoved(shift(positionStart), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both ends are shifted by the header offset and passed on as a single item move.
            wrapperAdapter.notifyItemMoved(shift(fromPosition), shift(toPosition));
        }

        private int shift(int position) {
            // With a header, user position 0 becomes wrapper position 1; without one, positions
            // pass through unchanged.
            return headerView != null ? position + 1 : position;
        }

        private void finishLoading() {
            if (loading) {
                loading = false;
                autoLoadView.setVisibility(GONE);
            }
        }
    };

    public void setOnPullRefreshListener(PullRefreshListener pullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener;
        // A non-null listener enables the swipe gesture and routes refreshes to onRefresh. Null
        // disables the gesture, so the spinner cannot be pulled down.
        if (pullRefreshListener != null) {
            setColorSchemeResources(colorSchemeResources);
            setEnabled(true);
            setOnRefreshListener(this);
        } else {
            setEnabled(false);
            setOnRefreshListener(null);
        }
    }

    public void setOnAutoLoadListener(AutoLoadListener autoLoadListener) {
        this.autoLoadListener = autoLoadListener;
        // Clearing the listener also hides the footer. onScrollStateChanged checks the listener
        // first, so no further loads start.
        if (autoLoadListener == null) {
            autoLoadView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (pullRefreshListener != null) {
            pullRefreshListener.onPullRefresh();
        }
    }

    /**
     * Message 1 shows the spinner and runs the same callback as a user pull; message 2 hides the
     * spinner. Messages are handled on the thread that constructed this view.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setRefreshing(true);
                    onRefresh();
                    break;
                case 2:
                    setRefreshing(false);
                    break;
            }
            return true;
        }
    });

    @Override
    public void onScrollStateChanged(int newState) {
        // The checks below run only when scrolling has come to rest, an auto-load listener exists
        // and no load is already running.
        if (autoLoadListener == null || newState != RecyclerView.SCROLL_STATE_IDLE || loading) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        int lastPos;

        if (layoutManager instanceof GridLayoutManager) {
            lastPos = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered grids report one last visible position per span; the largest of them is
            // the last visible item.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            lastPos = findMaxPosition(lastPositions);
        } else {
            // Any other layout manager is cast to LinearLayoutManager.
            lastPos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // Counts come from the layout manager, which sees the wrapper's items. Example: 20 items,
        // 8 on screen and last visible position 19 give 19 >= 19 and 20 > 8, so a load starts.
        // With all 8 of 8 items on screen, 8 > 8 fails and no load starts.
        if (layoutManager.getChildCount() > 0
                && (lastPos >= layoutManager.getItemCount() - 1)
                && (layoutManager.getItemCount() > layoutManager.getChildCount())
                && canAutoLoad) {
            // The footer and flag are set before the callback, so a listener that updates the
            // adapter synchronously still has the flag cleared by finishLoading.
            autoLoadView.setVisibility(View.VISIBLE);
            loading = true;
            autoLoadListener.onLoadMore();
        }
    }

    private int findMaxPosition(int[] positions) {
        // Starts from the first span's position and keeps the largest one seen.
        int maxPos = positions[0];
        for (int pos : positions) {
            maxPos = Math.max(maxPos, pos);
        }
        return maxPos;
    }

    /**
     * 下拉刷新监听
     */
    public interface PullRefreshListener {

        /**
         * Called from onRefresh, after a user pull or on handler message 1.
         */
        void onPullRefresh();

    }

    /**
     * 上滑加载监听
     */
    public interface AutoLoadListener {

        /**
         * Called once per load; the next call can come only after the caller's adapter reports
         * onChanged or an insertion.
         */
        void onLoadMore();

    }

}
