/*
 * Shows one question-and-answer list: QaListPresenter loads the data, and the results go into an
 * EssenceAdapter inside a pull-to-refresh recycler. initView reads a target id and a list index
 * from the arguments. onResume attaches this view to the presenter and starts a refresh until a
 * list has arrived. Pull refresh and auto-load call refreshOrLoad with true and false. The
 * presenter answers through showList, canLoadMore and stopRefreshOrLoadMore.
 */
package com.melrotor.renlebex.app.module.fragment.qa;

import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.base.v2.compat.OldMvpBaseFragment;
import com.melrotor.renlebex.app.module.contract.QaListView;
import com.melrotor.renlebex.app.module.presenter.QaListPresenter;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.AutoLoadListener;
import com.melrotor.renlebex.view.refresh.PullRefreshListener;

import java.util.List;

public class QaListFragment extends OldMvpBaseFragment implements QaListView,
        AutoLoadListener, PullRefreshListener {

    @BindView(R.id.refresh_layout)
    KZRefreshRecyclerView refreshLayout;

    private EssenceAdapter adapter;
    /**
     * Set by the first showList; until then each onResume starts a refresh.
     */
    private boolean dataLoaded;

    @Override
    public BasePresenter initPresenter() {
        return createPresenter();
    }

    @Override
    public void canLoadMore(boolean can) {
        refreshLayout.setCanAutoLoad(can);
    }


    @Override
    public void showList(List<Object> results, boolean isFirst) {
        dataLoaded = true;
        showSuccess();
        adapter.updataData(results, isFirst);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((QaListPresenter) presenter).attach(this);
        if (!dataLoaded) {
            onRefresh();
        }
    }

    @Override
    public void onNetReload(View view) {
        super.onNetReload(view);
        onRefresh();
    }

    @Override
    public void stopRefreshOrLoadMore(boolean more) {
        // The more flag is not used; both the refresh and the load-more indicators are stopped.
        refreshLayout.finishRefreshAndLoad();
    }


    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }


    public QaListPresenter createPresenter() {
        return new QaListPresenter();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.kz_refresh_recyclerview_layout;
    }


    @Override
    public void initView() {
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.getRecyclerView().setFocusable(false);
        ((QaListPresenter) presenter).setTargetId(getArguments().getLong("com.melrotor.renlebex.bundle_LONG"));
        adapter = new EssenceAdapter();
        adapter.setListIndex(getArguments().getInt("com.melrotor.renlebex.bundle_INTEGER"));
        refreshLayout.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        ((QaListPresenter) presenter).refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        ((QaListPresenter) presenter).refreshOrLoad(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because the binding can already have set refreshLayout to null by this point.
        if (refreshLayout != null)
            refreshLayout.finishRefreshAndLoad();
    }
}
