/*
 * Shows the user's answers in a pull-to-refresh list that loads further pages on scroll. initView
 * creates a presenter, attaches this fragment as its view and hands pull and auto-load gestures to
 * refreshOrLoad. The presenter replies through canLoadMore, showList and stopRefreshOrLoadMore.
 * showList decides on each result whether the list holds an empty-state adapter or the answer
 * adapter.
 */
package com.melrotor.renlebex.app.module.activity.personal.my_answer;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyAnswerAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.module.presenter.MyAnswerPresenter;
import com.melrotor.renlebex.app.network.result.MyAnswerData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyAnswerFragment extends BaseFragment implements ListView2<MyAnswerData>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    MyAnswerPresenter answerPresenter;
    MyAnswerAdapter answerAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.my_answer_fragment;
    }

    @Override
    public void initView() {
        // Each call builds a fresh presenter and adapter. The presenter is attached before
        // autoRefresh so the first request already has a view to report to.
        answerPresenter = new MyAnswerPresenter();
        answerPresenter.attach(this);
        answerAdapter = new MyAnswerAdapter();
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void onRefresh() {
        // true asks for the first page again; onAutoLoad passes false for the next page.
        answerPresenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        answerPresenter.refreshOrLoad(false);
    }

    @Override
    public void canLoadMore(boolean canLoadMore) {
        refreshLayout.setCanAutoLoad(canLoadMore);
    }

    @Override
    public void showList(List<MyAnswerData> datas, boolean isRefresh) {
        // Only an empty or null first page shows the empty state. An empty later page falls
        // through to the adapter.
        if (isRefresh && (datas == null || datas.isEmpty())) {
            // This placeholder hides both its hint line and its action view, so this tab shows no
            // button.
            refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    TextView emptyHint2 = (TextView) view.findViewById(R.id.tvHandle);
                    view.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                    emptyHint2.setVisibility(View.GONE);
                }
            });
        } else {
            // An earlier empty refresh may have swapped in the placeholder. For example, a refresh
            // with 0 items shows it; a later refresh with 5 items finds it here, puts
            // answerAdapter back and passes the 5 items with isRefresh true.
            if (!(refreshLayout.getAdapter() instanceof MyAnswerAdapter)) {
                refreshLayout.setAdapter(answerAdapter);
            }
            answerAdapter.updataData(datas, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        // The flag is ignored, and both the refresh and load-more indicators are stopped.
        refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with attach in initView, so each view build attaches one presenter and its
        // teardown detaches it.
        answerPresenter.dettach();
    }
}
