/*
 * Shows the claims (Request rows) for the logged-in user in a refresh view that loads more on
 * scroll. ClaimPresenter is built with the user id read in initView. Pull and auto-load call its
 * refreshOrLoad with true or false, and results return through showList, canLoadMore and
 * stopRefreshOrLoadMore. The list view holds either a placeholder for an empty first page or the
 * single MyClaimAdapter kept in a field.
 */
package com.melrotor.renlebex.app.module.fragment.my;

import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.manager.UserManager;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyClaimAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.presenter.ClaimPresenter;
import com.melrotor.renlebex.app.network.result.Request;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyClaimFragment extends BaseFragment implements ListView2<Request>,OnAutoLoadListener,OnPullRefreshListener {
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    ClaimPresenter presenter;
    MyClaimAdapter adapter;
    @Override
    public void initView() {
        // The user id is read once here and handed to the presenter as it is at this moment.
        presenter = new ClaimPresenter(UserManager.getUserId());
        presenter.attach(this);
        adapter = new MyClaimAdapter();
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.my_claim_fragment;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        refreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<Request> list, boolean isRefresh) {
        // An empty later page is not treated as empty here; it reaches the adapter with isRefresh
        // false.
        if (isRefresh && (list == null || list.isEmpty())) {
            refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View contentView) {
                    contentView.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    contentView.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // Checks the current adapter so the real one is set back after a placeholder, but not
            // reset on every page.
            if (!(refreshLayout.getAdapter() instanceof MyClaimAdapter)) {
                refreshLayout.setAdapter(adapter);
            }
            adapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        refreshLayout.stopRefreshAndLoad();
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
