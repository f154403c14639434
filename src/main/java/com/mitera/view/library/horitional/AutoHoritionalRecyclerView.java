/*
 * RecyclerView that calls an OnLoadMoreListener when scrolling stops with the adapter's last item
 * on screen.
 */
package com.mitera.view.library.horitional;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView，最后一项可见时回调加载更多
 */

public class AutoHoritionalRecyclerView extends RecyclerView {

    private OnLoadMoreListener loadMoreListener;

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public AutoHoritionalRecyclerView(Context context) {
        super(context);
    }

    public AutoHoritionalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHoritionalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Asks for more only when the last visible position is the adapter's final item and
     * the scroll state equals SCROLL_STATE_IDLE.
     */
    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    /**
     * Works only with LinearLayoutManager, which GridLayoutManager extends; other managers never
     * trigger loading. With 20 items and position 19 visible, 19 + 1 == 20, so each settle to IDLE
     * fires again. With an empty adapter the last visible position is NO_POSITION (-1), and -1 + 1
     * equals a count of 0, so it fires then too.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        Adapter adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (adapter != null && lastVisibleItemPosition + 1 == adapter.getItemCount()) {
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            }
        }
    }
}
