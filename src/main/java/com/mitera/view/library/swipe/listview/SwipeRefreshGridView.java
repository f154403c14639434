/*
 * Wraps a GridView in a SwipeRefreshLayout inside this RelativeLayout and pins a footer view to
 * the bottom edge. A pull gesture reaches onRefresh, which forwards to the pull listener, and
 * onRefreshComplete hides the spinner through a main-looper handler. Scroll callbacks record in
 * onScroll whether the end of the grid is reached. When scrolling settles there, loadMore shows
 * the footer and calls onLoadMore once. The caller must then call onAutoLoadComplete before
 * another load can start.
 */
package com.mitera.view.library.swipe.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.mitera.view.library.R;

/**
 * 可下拉刷新，上拉加载更多的，自定义的GridView组件
 */
public class SwipeRefreshGridView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Colour resource ids for the refresh spinner, applied only when a pull listener is set.
     */
    public static final int[] refreshColors = new int[]{
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light};

    private SwipeRefreshLayout swipeRefreshLayout;
    private GridView gridView;
    private View footerView;

    private OnPullRefreshListener pullRefreshListener;
    private OnAutoLoadingListener autoLoadingListener;
    private boolean atBottom;
    /**
     * 0 means idle and 1 means a load is running; while it is 1, loadMore ignores further calls.
     */
    private int loadingState = 0;

    /**
     * Bound to the main looper, so spinner changes run on the UI thread whatever thread sends the
     * message. what 1 shows the spinner and runs onRefresh as if the user had pulled; what 2 hides
     * the spinner.
     */
    private Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    swipeRefreshLayout.setRefreshing(true);
                    onRefresh();
                    break;
                case 2:
                    swipeRefreshLayout.setRefreshing(false);
                    break;
            }
            return true;
        }
    });

    private Context context;

    public GridView getRefreshableView() {
        return gridView;
    }

    public SwipeRefreshGridView(Context context) {
        super(context);
        this.context = context;
        initViews(null);
    }

    public SwipeRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    /**
     * 初始化子控件
     */
    private void initViews(AttributeSet attrs) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setLayoutParams(params);

        // Passing attrs lets grid attributes declared on this view in XML configure the inner
        // grid.
        gridView = new GridView(context, attrs);
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Routes the grid's scroll callbacks to onScroll and onScrollStateChanged below.
        gridView.setOnScrollListener(this);
        swipeRefreshLayout.addView(gridView);
        addView(swipeRefreshLayout);

        footerView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_auto_load, null);
        // addView without params gives the footer RelativeLayout default params, which the cast
        // below relies on.
        addView(footerView);

        /**
         * 设置footerView组件居中，底部显示的属性
         */
        LayoutParams layoutParams = (LayoutParams) footerView.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        footerView.setLayoutParams(layoutParams);

        // 默认不可见
        footerView.setVisibility(GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    /**
     * A null listener disables the swipe gesture entirely, so no spinner can appear.
     */
    public void setOnPullRefreshListener(OnPullRefreshListener pullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener;
        if (this.pullRefreshListener != null) {
            swipeRefreshLayout.setColorSchemeResources(refreshColors);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setOnRefreshListener(this);
        } else {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setOnRefreshListener(null);
        }
    }

    public void setOnAutoLoadingListener(OnAutoLoadingListener autoLoadingListener) {
        this.autoLoadingListener = autoLoadingListener;
        if (this.autoLoadingListener == null) {
            footerView.setVisibility(GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (pullRefreshListener != null) {
            pullRefreshListener.onPullRefresh();
        }
    }

    /**
     * Call when the pull refresh has finished, to hide the spinner. May be called from any thread.
     */
    public void onRefreshComplete() {
        // Goes through the handler instead of calling setRefreshing directly, so callers off the
        // UI thread are allowed.
        handler.sendEmptyMessage(2);
    }

    /**
     * Assumes autoLoadingListener is non-null; its only caller checks this first.
     */
    private void loadMore() {
        if (loadingState == 0) {
            loadingState = 1;
            footerView.setVisibility(VISIBLE);
            autoLoadingListener.onLoadMore();
        }
    }

    /**
     * Call when the load started by onLoadMore has finished, to hide the footer and allow the next
     * load.
     */
    public void onAutoLoadComplete() {
        // If this is never called, loadingState stays 1 and no later load starts.
        loadingState = 0;
        footerView.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (autoLoadingListener != null) {
            // Loading starts only once scrolling comes to rest at the bottom, not on every frame
            // of a fling.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && atBottom) {
                loadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (autoLoadingListener != null) {
            // Near the end means at most one item remains below the visible ones. For example,
            // total 20, first 12, visible 7 gives 19 >= 19, which is true. An empty grid never
            // counts as near the end.
            atBottom = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
        }
    }

    public interface OnAutoLoadingListener {
        void onLoadMore();
    }

    public interface OnPullRefreshListener {
        void onPullRefresh();
    }
}
