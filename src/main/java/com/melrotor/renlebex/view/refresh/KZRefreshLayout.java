package com.melrotor.renlebex.view.refresh;

import a7.f_2;
import android.content.Context;
import android.util.AttributeSet;
import androidx.annotation.NonNull;
import b7.b_2;
import player.callback.e_2;
import player.callback.g_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Refresh layout that forwards g and d to the pull-refresh and auto-load listeners, and hands its
 * ScrollChangeListener to z0 while attached.
 */
public class KZRefreshLayout extends SmartRefreshLayout implements LoadListenerHost, g_2, e_2 {

    protected AutoLoadListener autoLoadListener;

    private PullRefreshListener pullRefreshListener;

    protected ScrollChangeListener refreshScrollChangeListener;

    public KZRefreshLayout(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public KZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    @Override
    public void g(@NonNull f_2 refreshLayout) {
        if (pullRefreshListener != null) {
            pullRefreshListener.onRefresh();
        }
    }

    @Override
    public void d(@NonNull f_2 refreshLayout) {
        if (autoLoadListener != null) {
            autoLoadListener.onAutoLoad();
        }
    }

    public int getRefreshHeaderHeight() {
        return o0;
    }

    public void refreshNow() {
        w();
    }

    /**
     * Called from both constructors after super, so these settings replace the base defaults for
     * every instance.
     */
    public void initView(Context context, AttributeSet attrs, int defStyle) {
        Y(this);
        X(this);
        R(false);
        Q(false);
        m(true);
        S(false);
    }

    /**
     * After a fixed 1000 ms delay, calls z() when F0 is b_2.Loading and E() otherwise.
     */
    public void finishLoadingDelayed(boolean success, boolean noFooterData, boolean haveMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (F0 == b_2.Loading) {
                    z();
                } else {
                    E();
                }
            }
        }, 1000);
    }

    /**
     * Only a listener set before attach reaches z0. One set later waits for the next attach.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (z0 instanceof BaseRefreshHeader) {
            if (refreshScrollChangeListener != null) {
                ((BaseRefreshHeader) this.z0).setRefreshScrollChangeListener(refreshScrollChangeListener);
            }
        }
    }

    /**
     * Clears the header's listener so it holds no reference once the layout leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (z0 instanceof BaseRefreshHeader) {
            ((BaseRefreshHeader) this.z0).setRefreshScrollChangeListener(null);
        }
    }

    public void setCanAutoLoad(boolean canAutoLoad) {
        if (canAutoLoad) {
            W(false);
            R(true);
        } else {
            R(false);
            D();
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
