package com.melrotor.renlebex.app.module.command;

import android.view.MotionEvent;
import android.view.View;

/**
 * Callback interfaces used by the binding helpers to report view events to a handler. Most pass
 * the view id instead of the View, while OnClickCommandWithView passes the View itself. For
 * long-click and touch, the returned boolean reports whether the event was consumed.
 */
public class ViewCommand {
    public interface CustomTextWatcher {
        void afterTextChange(String text);
    }

    public interface OnFocusChangedCommand {
        void onFoucusChanged(int viewId, boolean hasFocus);
    }

    public interface OnLongClickCommand {
        boolean onLongClickExecute(int viewId);
    }

    public interface OnTouchCommand {
        boolean onTouch(int viewId, MotionEvent event);
    }

    public interface OnClickCommand {
        void onClick(int viewId);
    }

    public interface OnClickCommandWithView {
        void onClick(View view);
    }

    /**
     * width is the view's current width; the new bounds come first, then the old ones.
     */
    public interface OnLayoutChangedCommand {
        void onLayoutChanged(int width, int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom);
    }

    public interface OnScrollChangedCommand {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    public interface OnRefreshCommand {
        void onRefresh();
    }

    public interface OnLoadMoreCommand {
        void onLoadMore();
    }
}
