/*
 * Shows a pull-to-refresh list of MyOldCompanyListBean items that also loads more when scrolled to
 * the end. initView creates and attaches an OldCompanyPresenter and registers this activity as
 * refresh and auto-load listener, so it must run before initData, whose autoRefresh leads to
 * onRefresh and a presenter request. Results arrive through the ListView2 methods: showList fills
 * or replaces the list, canLoadMore switches auto-load, and stopRefreshOrLoadMore ends the refresh
 * state. onDestroy detaches the presenter.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyOldCompanyAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.module.presenter.OldCompanyPresenter;
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyOldCompanyListBean;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyOldCompanyActivity extends BaseActivity implements ListView2<MyOldCompanyListBean>,
        OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    OldCompanyPresenter presenter;
    /**
     * Created once and reused; showList may swap it out for an empty-state adapter and later put
     * it back.
     */
    MyOldCompanyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_my_old_company;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("我的老东家");
        presenter = new OldCompanyPresenter();
        presenter.attach(this);
        adapter = new MyOldCompanyAdapter();
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {
    }

    @Override
    public void onRefresh() {
        // The flag is true for a pull or automatic refresh and false, in onAutoLoad, for scrolling
        // to the end.
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void canLoadMore(boolean canLoadMore) {
        refreshLayout.setCanAutoLoad(canLoadMore);
    }

    @Override
    public void showList(List<MyOldCompanyListBean> data, boolean isRefresh) {
        // Only a refresh with null or no data shows the empty layout, with its action and second
        // hint hidden; an empty load-more goes to the else branch instead.
        if (isRefresh && (data == null || data.isEmpty())) {
            EmptyLayoutAdapter emptyLayoutAdapter = new EmptyLayoutAdapter(com.melrotor.renlebex.app.R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View emptyView) {
                    emptyView.findViewById(com.melrotor.renlebex.app.R.id.tvHandle).setVisibility(View.GONE);
                    emptyView.findViewById(com.melrotor.renlebex.app.R.id.tvHint2).setVisibility(View.GONE);
                }
            };
            refreshLayout.setAdapter(emptyLayoutAdapter);
        } else {
            // Puts the list adapter back when the empty layout replaced it: a first refresh with 0
            // items shows the empty layout, and a later refresh with 3 items swaps back before the
            // data is set.
            if (!(refreshLayout.getAdapter() instanceof MyOldCompanyAdapter)) {
                refreshLayout.setAdapter(adapter);
            }
            adapter.updataData(data, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isClearHeader) {
        refreshLayout.finishRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after the base teardown means the presenter no longer refers to this activity
        // once it is destroyed.
        presenter.dettach();
    }
}
