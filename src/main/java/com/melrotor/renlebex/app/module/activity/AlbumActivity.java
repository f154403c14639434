/*
 * Shows a "发现好公司" list of BannerBean items with pull-to-refresh and paging, loaded by
 * AlbumPresenter. initView wires the back button, the title and both listeners. initData creates
 * the adapter and starts a refresh. Refresh and auto-load requests become loadList(true) or
 * loadList(false), and the presenter answers through the ListView2 callbacks below.
 */
package com.melrotor.renlebex.app.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.adapter.BannerListAdapter;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.MvpBaseActivity;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.module.presenter.AlbumPresenter;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

/**
 * 发现好公司
 */
public class AlbumActivity extends MvpBaseActivity implements ListView2<BannerBean>, OnAutoLoadListener, OnPullRefreshListener {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.refresh_layout)
    KZRefreshRecyclerView refreshLayout;
    BannerListAdapter adapter;

    /**
     * The presenter comes from createPresenter, so the AlbumPresenter casts below hold.
     */
    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    public AlbumPresenter createPresenter() {
        return new AlbumPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_album;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("发现好公司");

        refreshLayout.setOnPullRefreshListener(this);
        // Set before initData attaches an adapter; the refresh view keeps the listener and applies
        // it when the adapter arrives.
        refreshLayout.setOnAutoLoadListener(this);
    }

    @Override
    public void initData() {
        adapter = new BannerListAdapter();
        // The adapter is attached before autoRefresh so that showList always has an adapter to
        // fill.
        refreshLayout.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    /**
     * false marks a next-page load; onRefresh passes true to reload from the start.
     */
    @Override
    public void onAutoLoad() {
        ((AlbumPresenter) presenter).loadList(false);
    }

    @Override
    public void onRefresh() {
        ((AlbumPresenter) presenter).loadList(true);
    }

    @Override
    public void canLoadMore(boolean isHasMore) {
        // The presenter's has-more flag turns the adapter's load-more on or off.
        refreshLayout.setCanAutoLoad(isHasMore);
    }

    @Override
    public void showList(List<BannerBean> list, boolean isRefresh) {
        adapter.updataData(list, isRefresh);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        // Ends both the refresh and the load-more states, whichever one was running.
        refreshLayout.finishRefreshAndLoad();
    }
}
