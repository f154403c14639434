/*
 * Shows a paged list of wallet transaction records in a pull-to-refresh recycler view. initView
 * attaches a WalletRecordPresenter to this activity, which acts as its ListView2, and registers
 * the activity for the layout's pull-refresh and auto-load callbacks. initData starts the first
 * refresh. onRefresh and onAutoLoad ask the presenter for the first page or the next page. The
 * ListView2 methods showList, canLoadMore and stopRefreshOrLoadMore push results back into the
 * layout, swapping between an empty placeholder and the list adapter. The presenter is detached in
 * onDestroy.
 */
package com.melrotor.renlebex.app.module.activity.personal.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.TouchBalanceAdapter;
import com.melrotor.renlebex.app.module.base.BaseActivity;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.module.presenter.WalletRecordPresenter;
import com.melrotor.renlebex.app.network.result.ApiUserWalletRecord;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

/**
 * 交易明细
 */
public class TouchBalanceActivity extends BaseActivity implements View.OnClickListener, ListView2<ApiUserWalletRecord>,
        OnAutoLoadListener, OnPullRefreshListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.melrotor.renlebex.app.R.id.tvCancel)
    CTextView tvCancel;
    @BindView(com.melrotor.renlebex.app.R.id.tvSave)
    CTextView tvSave;
    @BindView(com.melrotor.renlebex.app.R.id.tvFunc)
    CTextView tvFunc;
    @BindView(com.melrotor.renlebex.app.R.id.titleDivider)
    View titleDivider;
    @BindView(com.melrotor.renlebex.app.R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;

    /**
     * Created and attached in initView and detached in onDestroy; it is given this activity as its
     * list view.
     */
    WalletRecordPresenter presenter;

    /**
     * Created once but not installed until showList receives a non-empty page, so the layout can
     * switch between it and the empty placeholder.
     */
    TouchBalanceAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return com.melrotor.renlebex.app.R.layout.activity_touch_balance;
    }

    @Override
    public void initView() {
        tvTitle.setText("交易明细");
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        presenter = new WalletRecordPresenter();
        presenter.attach(this);
        // Deliberately not set on refreshLayout here; showList decides whether the list or the
        // empty layout is shown.
        adapter = new TouchBalanceAdapter();

        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
    }

    @Override
    public void initData() {
        // The first load goes through the layout's refresh state rather than a direct presenter
        // call.
        refreshLayout.startRefresh();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon has a handler; the other title views get no click listener here.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void canLoadMore(boolean boo) {
        // With false, the layout stops raising onAutoLoad for further pages.
        refreshLayout.setCanAutoLoad(boo);
    }

    @Override
    public void showList(List<ApiUserWalletRecord> datas, boolean isFirstPage) {
        // Only an empty first page shows the placeholder, with its handle button and second hint
        // hidden; an empty later page goes to the list adapter instead.
        if (isFirstPage && (datas == null || datas.isEmpty())) {
            refreshLayout.setAdapter(new EmptyLayoutAdapter(com.melrotor.renlebex.app.R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View itemView) {
                    itemView.findViewById(com.melrotor.renlebex.app.R.id.tvHandle).setVisibility(View.GONE);
                    itemView.findViewById(com.melrotor.renlebex.app.R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // Switches back from the placeholder, for example after an earlier empty refresh, and
            // also covers the case where no adapter has been set yet.
            if (!(refreshLayout.getAdapter() instanceof TouchBalanceAdapter)) {
                refreshLayout.setAdapter(this.adapter);
            }
            // Forwards the page together with whether it is the first one.
            adapter.updataData(datas, isFirstPage);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isFirstPage) {
        // The same stop call serves both refresh and load-more; isFirstPage is not consulted.
        refreshLayout.stopRefreshOrLoad();
    }

    @Override
    public void onAutoLoad() {
        // false requests the next page after the last one loaded.
        presenter.refreshOrLoad(false);
    }

    @Override
    public void onRefresh() {
        // true restarts from the first page.
        presenter.refreshOrLoad(true);
    }

    @Override
    public void handleEventOnMainThread(EventMessage msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attach call in initView.
        presenter.dettach();
    }
}
