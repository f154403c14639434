/*
 * Shows a paged list of subscription messages with pull-to-refresh and auto-load at the end of the
 * list. initData, pull-to-refresh and network reload all call presenter.refreshOrLoad(true) for
 * the first page, and auto-load calls it with false for the next page. The presenter reports back
 * through the ListDataView callbacks: showList fills the adapter, canLoadMore turns auto-load on
 * or off, and stopRefreshOrLoadMore ends the loading indicator. getContentView hands the refresh
 * list to the base class as this screen's content view.
 */
package com.melrotor.renlebex.app.module.activity.news;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.SubscribeMessageAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.StatePageView;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.view.ListDataView;
import com.melrotor.renlebex.app.module.presenter.SubscribeMessagePresenter;
import com.melrotor.renlebex.app.kotlin.messagemodule.ui.SubscribeMessageListBean;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.utils.collection.ListUtils;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class SubscribeMessageActivity extends OldMvpBaseActivity<ListDataView<SubscribeMessageListBean>, SubscribeMessagePresenter> implements StatePageView,
        ListDataView<SubscribeMessageListBean>, OnPullRefreshListener, OnAutoLoadListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;

    SubscribeMessageAdapter adapter;

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so callers need to pass an Activity context.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SubscribeMessageActivity.class));
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {

    }

    @Override
    public SubscribeMessagePresenter initPresenter() {
        return new SubscribeMessagePresenter();
    }

    @Override
    public View getContentView() {
        return refreshLayout;
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tvTitle.setText(R.string.subscribe_message);

        adapter = new SubscribeMessageAdapter();
        // The adapter footer is turned off; the refresh layout's own loading indicator is used
        // instead.
        adapter.setEnableFooter(false);
        refreshLayout.setAdapter(adapter);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
    }

    @Override
    public void initData() {
        // The first load uses the refresh path, so the list starts from the first page.
        onRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.refresh_list_layout;
    }

    @Override
    public int getTitleLayoutId() {
        return R.layout.view_title;
    }

    @Override
    public void canLoadMore(boolean b) {
        // When false, scrolling to the end no longer triggers onAutoLoad until the presenter
        // enables it again.
        refreshLayout.setCanAutoLoad(b);
    }

    @Override
    public void showList(List<SubscribeMessageListBean> objectList, boolean isEmpty) {
        // A null or empty page leaves the adapter as it was; only a refresh then shows the empty
        // state. isEmpty, the refresh flag, is passed to the adapter unchanged.
        if (ListUtils.isEmpty(objectList)) {
            if (isEmpty) {
                showDefaultEmpty();
            }
        } else {
            showSuccess();
            adapter.updataData(objectList, isEmpty);
        }
    }

    @Override
    public void onNetReload(View view) {
        super.onNetReload(view);
        // After the base class handles the reload, the list is fetched again from the first page.
        onRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore(boolean refresh) {
        // The flag is ignored; a single finishLoading call ends either the refresh or the
        // load-more indicator.
        refreshLayout.finishLoading();
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }
}
