/*
 * Shows the current user's appeal list (SeekHelpInfo rows) in a pull-to-refresh list that also
 * loads further pages on scroll. The refresh view's pull and auto-load callbacks call
 * AppealPresenter.refreshOrLoad with true for a first page or false for the next one. The
 * presenter answers through showList, canLoadMore and stopRefreshOrLoadMore. The list view holds
 * either a one-off empty-state adapter or the single MyAppealAdapter kept in a field, and onStart
 * reloads when that adapter asks for it.
 */
package com.melrotor.renlebex.app.module.fragment.my;

import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyAppealAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.presenter.AppealPresenter;
import com.melrotor.renlebex.app.network.result.SeekHelpInfo;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyAppealFragment extends BaseFragment implements ListView2<SeekHelpInfo>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    AppealPresenter presenter;
    MyAppealAdapter adapter;
    /**
     * False until the first onStart, so that first start never calls onRefresh; initView has
     * already asked for a refresh.
     */
    private boolean hasStarted=false;
    @Override
    public void initView() {
        presenter = new AppealPresenter();
        presenter.attach(this);
        adapter = new MyAppealAdapter();
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.autoRefresh();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reload when coming back and the adapter reports a pending change
        if (hasStarted&&adapter!=null&&adapter.isNeedRefresh()){
            onRefresh();
        }
        hasStarted=true;
        // Cleared after every start, so a pending flag is used once whether or not a reload
        // happened.
        adapter.setNeedRefresh(false);
    }

    @Override
    public int getContentLayoutId() {
      return   R.layout.fragment_my_appeal;
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void canLoadMore(boolean canLoad) {
        refreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<SeekHelpInfo> list, boolean isRefresh) {
        // An empty first page swaps in a placeholder; an empty later page falls through and
        // reaches the adapter with isRefresh false.
        if (isRefresh && (list == null || list.isEmpty())) {
            refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View contentView) {
                    contentView.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    contentView.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // Puts the real adapter back after a placeholder was shown, without resetting it on
            // each further page.
            if (!(refreshLayout.getAdapter() instanceof MyAppealAdapter)) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dettach();
    }
}
