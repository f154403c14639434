/*
 * Shows the interview list on the focus screen in a pull-to-refresh recycler view that also loads
 * more pages when scrolled. initView wires the view's refresh and auto-load listeners to this
 * fragment, attaches an InterviewPresenter, then starts a refresh. A pull refresh calls
 * refreshOrLoad(true) and an auto-load calls refreshOrLoad(false). The fragment is handed to the
 * presenter as its ListView2: showList switches between an empty layout and the list adapter,
 * canLoadMore switches auto-load, and stopRefreshOrLoadMore ends the indicator. The presenter is
 * attached in initView and detached in onDestroyView.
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
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusInterviewAdapter;
import com.melrotor.renlebex.app.module.presenter.InterviewPresenter;
import com.melrotor.renlebex.app.network.result.FocusInterviewData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class FocusInterviewFragment extends BaseFragment implements ListView2<FocusInterviewData>, OnAutoLoadListener, OnPullRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;

    MyFocusInterviewAdapter adapter;
    InterviewPresenter presenter;

    @Override
    public void initView() {
        // Built once per view and reused for every later page, so each updataData call reaches the
        // same adapter.
        adapter = new MyFocusInterviewAdapter();
        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        // The presenter must exist before autoRefresh, because onRefresh and onAutoLoad call it
        // directly.
        presenter = new InterviewPresenter();
        presenter.attach(this);
        swipeRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach in initView; initView makes a new presenter for the next view.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_focus_interview;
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
    public void showList(List<FocusInterviewData> result, boolean isReset) {
        //判断是否有内容
        if (isReset && (result == null || result.isEmpty())) {
            //如果没有内容，显示空界面
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View _empty) {
                    // Hides tvHandle and tvHint2, so only the rest of publish_empty_layout shows.
                    _empty.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    _empty.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // Puts the list adapter back whenever the view does not hold a MyFocusInterviewAdapter,
            // which includes coming back from the empty layout.
            if (!(swipeRefreshLayout.getAdapter() instanceof MyFocusInterviewAdapter)) {
                swipeRefreshLayout.setAdapter(adapter);
            }
            // isReset tells the adapter whether this is a first page or a following one.
            adapter.updataData(result, isReset);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isReset) {
        // One finishRefreshAndLoad call serves both refresh and load-more, whatever isReset holds.
        swipeRefreshLayout.finishRefreshAndLoad();
    }

}
