/*
 * Extends SmartRefreshLayout into a pull-to-refresh and load-more container that forwards the
 * library's events to the app's PullRefreshListener and AutoLoadListener. init makes the layout
 * its own listener and starts with load-more off; setCanAutoLoad turns paging on or marks the end
 * of the data, and finishLoading ends whichever operation is running 500 ms later. loadingAllowed
 * becomes true when a refresh starts and false once a refresh is finished. The static
 * installDefaultCreators sets the header and footer the library builds for layouts given none of
 * their own.
 */
package com.melrotor.renlebex.app.views.refresh;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.LoadListenerHost;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

public class KZRefreshLayout extends SmartRefreshLayout implements LoadListenerHost, OnRefreshListener, OnLoadMoreListener {

    /**
     * Set to true by onRefresh and to false by the delayed refresh finish.
     */
    protected boolean loadingAllowed = true;
    protected AutoLoadListener autoLoadListener;
    private PullRefreshListener pullRefreshListener;

    public KZRefreshLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public KZRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * The library holds these creators statically, so calling this affects layouts created
     * afterwards that have no header or footer set.
     */
    public static void installDefaultCreators() {
        setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the layout's primary colors, then returns a KZRefreshHeader, whose
                // setPrimaryColors has an empty body.
                layout.setPrimaryColorsId(R.color.commonRefreshBgColor, android.R.color.white);
                return new KZRefreshHeader(context);
            }
        });
        setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Assigns a static field that every ClassicsFooter shares, repeated each time a
                // footer is created.
                ClassicsFooter.REFRESH_FOOTER_NOTHING = "";
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reached only when load-more is enabled, which depends on setCanAutoLoad(true).
        if (autoLoadListener != null) {
            autoLoadListener.onAutoLoad();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the listener runs, so code inside the listener already sees it as true.
        loadingAllowed = true;
        if (pullRefreshListener != null) {
            pullRefreshListener.onRefresh();
        }
    }

    public void init(Context context, AttributeSet attrs, int defStyle) {
        // The layout acts as both of its own listeners and forwards each event to the app listener
        // stored later.
        setOnRefreshListener(this);
        setOnLoadMoreListener(this);
        // Load-more starts off; setCanAutoLoad(true) is needed before paging events arrive.
        setEnableLoadMore(false);
        setEnableOverScrollBounce(false);
        setEnableNestedScroll(true);
        setEnableLoadMoreWhenContentNotFull(false);
    }

    public void finishLoading() {
        finishLoadingAfterDelay(true, true, true);
    }

    /**
     * Runs 500 ms later. The branch is chosen from the state at that moment, so a state change within the
     * delay changes the outcome. Only success is passed on: finishLoading passes true for the last
     * flag on every page, and setCanAutoLoad marks the end of the data.
     */
    public void finishLoadingAfterDelay(boolean animating, boolean success, boolean noMoreData) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.Loading) {
                    // mState is the layout's current state; Loading means a load-more is running,
                    // any other state is finished as a refresh.
                    finishLoadMore(success);
                } else {
                    finishRefresh(success);
                    loadingAllowed = false;
                }
            }
        }, 500);
    }

    public void setCanAutoLoad(boolean canAutoLoad) {
        if (canAutoLoad) {
            // Clears the no-more-data mark first, so a list that earlier ended can page again once
            // load-more is enabled.
            setNoMoreData(false);
            setEnableLoadMore(true);
        } else {
            setEnableLoadMore(false);
            // Disables paging and marks the data as fully loaded.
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
}
