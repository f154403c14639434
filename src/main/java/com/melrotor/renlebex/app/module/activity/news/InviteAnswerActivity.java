/*
 * Shows a pull-to-refresh list of CommentData items under a back button and a fixed title, with an
 * image when the first page comes back empty. Pull refresh, auto-load at the bottom and network
 * reload all call the presenter's refreshOrLoad, with true for a fresh first page and false for
 * the next page. The presenter answers through the AppealSelectView methods: showList hands rows
 * to the adapter, canLoadMore turns auto-load on or off, and stopRefreshOrLoadMore ends the
 * layout's loading state. These callbacks use the adapter and views set up in initView, so
 * initView has to run first.
 */
package com.melrotor.renlebex.app.module.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.InviteAnswerAdapter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseActivity;
import com.melrotor.renlebex.app.module.view.AppealSelectView;
import com.melrotor.renlebex.app.module.presenter.InviteAnswerPresenter;
import com.melrotor.renlebex.app.network.result.CommentData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class InviteAnswerActivity extends OldMvpBaseActivity<AppealSelectView<CommentData>, InviteAnswerPresenter> implements AppealSelectView<CommentData>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    @BindView(com.melrotor.renlebex.app.R.id.ivEmpty)
    ImageView ivEmpty;
    /**
     * Not bound from the layout; created in initView, and showList needs it to be set.
     */
    InviteAnswerAdapter adapter;

    @Override
    public InviteAnswerPresenter initPresenter() {
        return new InviteAnswerPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_comment_or_praise;
    }

    @Override
    public void handleEventOnMainThread(EventMessage eventMessage) {

    }

    @Override
    public void onNetReload(View layout) {
        super.onNetReload(layout);
        // A reload after a network error starts again from the first page instead of continuing
        // the paging.
        onRefresh();
    }

    @Override
    public void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        tvTitle.setText("问答消息");
        adapter = new InviteAnswerAdapter();
        refreshLayout.setAdapter(adapter);
        // Both listeners are set before autoRefresh below, so a refresh the layout starts when the
        // screen opens reaches the presenter.
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        // When false, scrolling to the bottom no longer fires onAutoLoad.
        refreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<CommentData> list, boolean isRefreshOrLoad) {
        // An empty first page shows the empty image.
        if (list.size() == 0) {
            // An empty next page (flag false) leaves ivEmpty as it was, so rows already on screen
            // are not replaced by the empty image.
            if (isRefreshOrLoad) {
                ivEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            ivEmpty.setVisibility(View.GONE);
        }
        // The adapter gets every list, empty or not, along with the same refresh-or-load flag.
        adapter.updataData(list, isRefreshOrLoad);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefreshOrLoad) {
        // The flag is not used here, because the same finish call ends both a refresh and a load.
        refreshLayout.finishLoading();
    }

    @Override
    public int getTitleLayoutId() {
        return com.melrotor.renlebex.app.R.layout.view_title;
    }
}
