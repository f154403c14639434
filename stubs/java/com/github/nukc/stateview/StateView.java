// Stand-in for StateView (not served): an invisible placeholder injected over a content view that shows an empty, retry or loading layout in
// its place (inflated on first use) and hides them again for the content.
package com.github.nukc.stateview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class StateView extends View {
    public static final int EMPTY = 0x00000000;
    public static final int RETRY = 0x00000001;
    public static final int LOADING = 0x00000002;

    public interface OnRetryClickListener {
        void onRetryClick();
    }

    public interface OnInflateListener {
        void onInflate(int viewType, View view);
    }

    private int emptyResource;
    private int retryResource;
    private int loadingResource;
    private final SparseArray<View> stateViews = new SparseArray<>();
    private OnRetryClickListener retryClickListener;
    private OnInflateListener inflateListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    public static StateView inject(Activity activity) {
        return inject((ViewGroup) activity.findViewById(android.R.id.content));
    }

    public static StateView inject(Activity activity, boolean hasActionBar) {
        return inject(activity);
    }

    public static StateView inject(View view) {
        if (view instanceof ViewGroup) {
            return inject((ViewGroup) view);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null) {
            throw new IllegalStateException("the view must have a parent to inject a StateView");
        }
        return inject(wrap(parent, view));
    }

    public static StateView inject(View view, boolean hasActionBar) {
        return inject(view);
    }

    public static StateView inject(ViewGroup parent, boolean hasActionBar) {
        return inject(parent);
    }

    public static StateView inject(ViewGroup parent) {
        // A scroll view is a FrameLayout that holds one child only, so it is wrapped like a layout
        // that does not stack its children.
        boolean oneChild = parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof NestedScrollView;
        if ((oneChild || !(parent instanceof FrameLayout) && !(parent instanceof RelativeLayout)) && parent.getParent() instanceof ViewGroup) {
            parent = wrap((ViewGroup) parent.getParent(), parent);
        }
        StateView stateView = new StateView(parent.getContext());
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    /** Puts {@code child} inside a new FrameLayout that takes its place in {@code parent}. */
    private static FrameLayout wrap(ViewGroup parent, View child) {
        int index = parent.indexOfChild(child);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        parent.removeView(child);
        FrameLayout frame = new FrameLayout(child.getContext());
        frame.addView(child, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frame, index, lp);
        return frame;
    }

    public void setEmptyResource(int emptyResource) {
        this.emptyResource = emptyResource;
    }

    public void setRetryResource(int retryResource) {
        this.retryResource = retryResource;
    }

    public void setLoadingResource(int loadingResource) {
        this.loadingResource = loadingResource;
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }

    public void setOnInflateListener(OnInflateListener listener) {
        this.inflateListener = listener;
    }

    public View showEmpty() {
        return showView(EMPTY);
    }

    public View showRetry() {
        return showView(RETRY);
    }

    public View showLoading() {
        return showView(LOADING);
    }

    public void showContent() {
        for (int i = 0; i < stateViews.size(); i++) {
            stateViews.valueAt(i).setVisibility(GONE);
        }
    }

    private View showView(int type) {
        View view = stateViews.get(type);
        if (view == null) {
            view = inflateState(type);
        }
        for (int i = 0; i < stateViews.size(); i++) {
            View other = stateViews.valueAt(i);
            other.setVisibility(other == view ? VISIBLE : GONE);
        }
        view.bringToFront();
        return view;
    }

    private View inflateState(int type) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            throw new IllegalStateException("StateView must be attached to a parent");
        }
        int layout = type == EMPTY ? emptyResource : type == RETRY ? retryResource : loadingResource;
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(type == EMPTY ? "暂无数据" : type == RETRY ? "加载失败，点击重试" : "加载中…");
            view = text;
        }
        ViewGroup.LayoutParams lp = getLayoutParams() != null ? getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parent.addView(view, parent.indexOfChild(this), lp);
        if (type == RETRY) {
            view.setOnClickListener(v -> {
                if (retryClickListener != null) {
                    showLoading();
                    retryClickListener.onRetryClick();
                }
            });
        }
        stateViews.put(type, view);
        if (inflateListener != null) {
            inflateListener.onInflate(type, view);
        }
        return view;
    }
}
