/*
 * Combines a GridView with pull-to-refresh and scroll-triggered loading of more items. The grid
 * sits inside a SwipeRefreshLayout that fills this RelativeLayout, and a footer view pinned to the
 * bottom is shown while a load runs. A pull calls onRefresh, which forwards to the pull listener;
 * the caller ends the refresh with onRefreshComplete, which posts to a main-thread handler to hide
 * the spinner. Scrolling to near the end and stopping fires the auto-load listener, and further
 * loads stay blocked until onAutoLoadComplete is called.
 */
package com.melrotor.renlebex.view.swipe.listview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrotor.renlebex.view.R;

public class SwipeRefreshGridView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {
    private Context context;
    /**
     * Resource ids, not color values; they are passed to setColorSchemeResources when a pull
     * listener is set.
     */
    public static final int[] colorSchemes = new int[]{android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light};
    private SwipeRefreshLayout swipeRefreshLayout;
    private GridView gridView;
    private OnAutoLoadingListener autoLoadingListener;
    private OnPullRefreshListener pullRefreshListener;
    /**
     * Set by onScroll and read when scrolling stops; true when the visible range reaches the
     * second-to-last item or beyond.
     */
    private boolean reachedBottom;
    /**
     * 0 means idle and 1 means an auto-load is running; startAutoLoad only proceeds from 0, and
     * onAutoLoadComplete returns it to 0.
     */
    private int loadState = 0;

    public interface OnPullRefreshListener {
        public void onRefresh();
    }

    public interface OnAutoLoadingListener {
        void onAutoLoad();
    }

    private View autoLoadView;

    public SwipeRefreshGridView(Context context) {
        super(context);
        this.context = context;
        initView(null);
    }

    public SwipeRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }


    /**
     * Reached only when a listener is set. The state check makes repeated idle events at the
     * bottom fire a single load until onAutoLoadComplete is called.
     */
    private void startAutoLoad() {
        //开始自动加载
        if (loadState == 0) {
            loadState = 1;
            autoLoadView.setVisibility(View.VISIBLE);
            autoLoadingListener.onAutoLoad();
        }
    }

    /**
     * Call when the auto-load has finished, to hide the footer and allow the next auto-load.
     */
    public void onAutoLoadComplete() {
        loadState = 0;
        autoLoadView.setVisibility(View.GONE);
    }

    private void initView(AttributeSet attributeSet) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        swipeRefreshLayout.setLayoutParams(layoutParams);

        // The attributes given to this layout are passed on to the grid, so grid attributes set in
        // XML take effect on it.
        gridView = new GridView(context, attributeSet);
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        gridView.setOnScrollListener(this);
        swipeRefreshLayout.addView(gridView);

        addView(swipeRefreshLayout);

        //填充底部视图
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        autoLoadView = inflater.inflate(R.layout.view_auto_load, null);
        // Added after the refresh layout so it draws above the grid. It must be added before its
        // layout params are read: inflating with a null root leaves it without params, and addView
        // supplies the RelativeLayout params that the cast below relies on.
        addView(autoLoadView);
        //设置底部视图位置
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) autoLoadView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        autoLoadView.setLayoutParams(params);
        autoLoadView.setVisibility(View.GONE);
    }

    public GridView getRefreshableView() {
        return gridView;
    }


    @Override
    public void onRefresh() {
        if (pullRefreshListener != null) {
            pullRefreshListener.onRefresh();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (null != autoLoadingListener) {
            // Example: with 20 items, 15 as the first visible and 4 visible, 19 >= 19, so the flag
            // is set while the last item is still just off screen. An empty grid never counts as
            // being at the bottom.
            reachedBottom = totalItemCount > 0 && (firstVisibleItem + visibleItemCount >= totalItemCount - 1);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when scrolling comes to rest, not on every scroll event.
        if (null != autoLoadingListener && scrollState == GridView.OnScrollListener.SCROLL_STATE_IDLE && reachedBottom) {
            startAutoLoad();
        }
    }


    public void setAdapter(ListAdapter adapter) {
        gridView.setAdapter(adapter);
    }

    public void setOnAutoLoadingListener(OnAutoLoadingListener autoLoadingListener) {
        this.autoLoadingListener = autoLoadingListener;
        // Clearing the listener also hides a footer left showing by a running load.
        if (null == autoLoadingListener) {
            autoLoadView.setVisibility(View.GONE);
        }
    }

    public void setOnPullRefreshListener(OnPullRefreshListener pullRefreshListener) {
        this.pullRefreshListener = pullRefreshListener;
        // Without a listener the refresh layout is disabled, so pulling has no effect.
        if (pullRefreshListener != null) {
            swipeRefreshLayout.setColorSchemeResources(colorSchemes);
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setOnRefreshListener(this);
        } else {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setOnRefreshListener(null);
        }
    }


    /**
     * Tied to the main looper so spinner changes run on the UI thread whatever thread sends the
     * message. Message 1 shows the spinner and runs the refresh callback; message 2 hides the
     * spinner.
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

    /**
     * Call when the pull refresh has finished, to hide the spinner. May be called from any thread.
     */
    public void onRefreshComplete() {
        handler.sendEmptyMessage(2);
    }
}
