/*
 * Shows the followed topics list in a pull-to-refresh recycler view that auto-loads more pages.
 * initView wires this fragment as refresh and auto-load listener, attaches a TopicPresenter and
 * starts a refresh. Pull refresh calls refreshOrLoad(true), auto-load calls refreshOrLoad(false).
 * Results come back through the ListView2 methods: showList picks the empty layout or
 * MyFocusTopicAdapter and hides the footer for a short first page, canLoadMore toggles auto-load,
 * and stopRefreshOrLoadMore stops the indicator.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusCompanyAdapter;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusTopicAdapter;
import com.melrotor.renlebex.app.module.presenter.TopicPresenter;
import com.melrotor.renlebex.app.network.result.MyFocusTopicData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class FocusTopicFragment extends BaseFragment implements ListView2<MyFocusTopicData>, OnAutoLoadListener, OnPullRefreshListener {


    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;

    MyFocusTopicAdapter adapter;

    TopicPresenter presenter;

    @Override
    public void initView() {
        // Kept for the whole view so it can be restored after the empty layout.
        adapter = new MyFocusTopicAdapter();
        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        // Must be attached before autoRefresh, since onRefresh and onAutoLoad call it unchecked.
        presenter = new TopicPresenter();
        presenter.attach(this);
        //首次进来先展示加载状态
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Undoes the attach from initView; the next initView creates a fresh presenter.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_focus_topic;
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
    public void showList(List<MyFocusTopicData> result, boolean isReset) {
        //判断是否有内容
        if (isReset && (result == null || result.isEmpty())) {
            //如果没有内容，显示空界面
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View _empty) {
                    // Hides tvHandle and tvHint2 in publish_empty_layout.
                    _empty.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    _empty.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // The list adapter is restored unless the view already holds a MyFocusTopicAdapter,
            // for example after the empty layout.
            if (!(swipeRefreshLayout.getAdapter() instanceof MyFocusTopicAdapter)) {
                swipeRefreshLayout.setAdapter(adapter);
            }
            // In this branch a reset result is never null or empty, as the first branch took
            // those, so size() is safe. A reset with 7 items hides the footer; with 10 or more the
            // footer setting stays as it was. Pages with isReset false are not checked.
            if(isReset){
                if(result.size()<10){
                    //少于10条不显示加载更多尾巴
                    swipeRefreshLayout.setFooterHidden(true);
                }
            }
            // isReset tells the adapter whether this is a first page or a following one.
            adapter.updataData(result, isReset);
        }
    }


    @Override
    public void stopRefreshOrLoadMore(boolean isReset) {
        // One call ends either refresh or load-more, so isReset is not consulted.
        swipeRefreshLayout.finishRefreshAndLoad();
    }
}
