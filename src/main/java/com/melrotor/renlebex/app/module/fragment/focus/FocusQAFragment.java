/*
 * Shows the followed questions and answers list in a pull-to-refresh recycler view with auto-load
 * for further pages. initView sets this fragment as refresh and auto-load listener, attaches a
 * QaPresenter and triggers a first refresh. Pull refresh asks for a reset with
 * refreshOrLoad(true), auto-load for the next page with false. Results return through the
 * ListView2 methods, which choose between an empty layout and MyFocusQaAdapter, toggle auto-load
 * and stop the refresh indicator.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusCompanyAdapter;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusQaAdapter;
import com.melrotor.renlebex.app.module.presenter.QaPresenter;
import com.melrotor.renlebex.app.network.result.FocusQaData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class FocusQAFragment extends BaseFragment implements ListView2<FocusQaData>, OnAutoLoadListener, OnPullRefreshListener {


    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;

    MyFocusQaAdapter adapter;

    QaPresenter presenter;

    @Override
    public void initView() {
        // One adapter per view, kept while the empty layout is shown so it can be put back later.
        adapter = new MyFocusQaAdapter();
        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        // Created before autoRefresh since both listener methods call the presenter without a null
        // check.
        presenter = new QaPresenter();
        presenter.attach(this);
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Ends the presenter link made in initView before the fragment's own view teardown.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_focus_qa;
    }

    @Override
    public void handleEventOnMainThread(EventMessage messageEvent) {

    }


    @Override
    public void onRefresh() {
        presenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        presenter.refreshOrLoad(false);
    }


    @Override
    public void canLoadMore(boolean isLoadMore) {
        swipeRefreshLayout.setCanAutoLoad(isLoadMore);
    }

    @Override
    public void showList(List<FocusQaData> result, boolean isReset) {
        //判断是否有内容
        if (isReset && (result == null || result.isEmpty())) {
            //如果没有内容，显示空界面
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View _empty) {
                    // The cast only holds if tvHandle is a TextView in publish_empty_layout;
                    // otherwise it throws ClassCastException.
                    TextView tvHint = (TextView) _empty.findViewById(R.id.tvHandle);
                    _empty.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                }
            });
        } else {
            // Any adapter other than MyFocusQaAdapter, including the empty layout adapter, is
            // replaced by the list adapter.
            if (!(swipeRefreshLayout.getAdapter() instanceof MyFocusQaAdapter)) {
                swipeRefreshLayout.setAdapter(adapter);
            }
            // isReset lets the adapter tell a first page from a following one.
            adapter.updataData(result, isReset);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isReset) {
        // After the binding's unbind the field is null, so this check skips the call instead of
        // throwing.
        if(swipeRefreshLayout!=null){
            swipeRefreshLayout.finishRefreshAndLoad();
        }
    }
}
