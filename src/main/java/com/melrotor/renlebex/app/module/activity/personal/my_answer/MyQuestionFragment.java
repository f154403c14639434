/*
 * Shows the user's questions in a pull-to-refresh list with paging. initView creates and attaches
 * a presenter, and pull and auto-load gestures call refreshOrLoad. The presenter reports back
 * through canLoadMore, showList and stopRefreshOrLoadMore. An empty first page shows a placeholder
 * whose button logs an event and opens StartQuestionActivity. The first page is also requested
 * again on every onStart.
 */
package com.melrotor.renlebex.app.module.activity.personal.my_answer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.module.activity.qa.StartQuestionActivity;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.adapter.MyQuestionAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.view.ListView2;
import com.melrotor.renlebex.app.module.presenter.MyQuestionPresenter;
import com.melrotor.renlebex.app.network.result.MyQuestionData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class MyQuestionFragment extends BaseFragment implements ListView2<MyQuestionData>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.refreshLayout)
    KZRefreshRecyclerView refreshLayout;
    MyQuestionPresenter questionPresenter;
    MyQuestionAdapter questionAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.my_question_item;
    }

    @Override
    public void initView() {
        // Each view build gets its own presenter and adapter. The presenter is attached before
        // autoRefresh so the first result has a view.
        questionPresenter = new MyQuestionPresenter();
        questionPresenter.attach(this);
        questionAdapter = new MyQuestionAdapter();
        refreshLayout.setOnAutoLoadListener(this);
        refreshLayout.setOnPullRefreshListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void handleEventOnMainThread(EventMessage message) {

    }

    @Override
    public void canLoadMore(boolean canLoadMore) {
        refreshLayout.setCanAutoLoad(canLoadMore);
    }

    @Override
    public void showList(List<MyQuestionData> datas, boolean isRefresh) {
        // Only an empty or null first page shows the placeholder. An empty later page goes to the
        // adapter unchanged.
        if (isRefresh && (datas == null || datas.isEmpty())) {
            refreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    // Unlike the answer tab, this keeps the action view visible and gives it a
                    // label and a click handler.
                    TextView btnAction = (TextView) view.findViewById(R.id.tvHandle);
                    view.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                    btnAction.setText("去提问");
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The event is recorded with no extra arguments before the new screen
                            // opens.
                            EventTracker.onEvent("user_question_write", null, null);
                            Intent intent = new Intent(MyQuestionFragment.this.getContext(), StartQuestionActivity.class);
                            MyQuestionFragment.this.startActivity(intent);
                        }
                    });
                }
            });
        } else {
            // An earlier empty refresh may have left the placeholder in place, so questionAdapter
            // is reattached before the data is applied.
            if (!(refreshLayout.getAdapter() instanceof MyQuestionAdapter)) {
                refreshLayout.setAdapter(questionAdapter);
            }
            questionAdapter.updataData(datas, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean isRefresh) {
        // isRefresh is not used, and both indicators are stopped.
        refreshLayout.stopRefreshAndLoadMore();
    }

    @Override
    public void onRefresh() {
        questionPresenter.refreshOrLoad(true);
    }

    @Override
    public void onAutoLoad() {
        questionPresenter.refreshOrLoad(false);
    }

    // Reload the list each time the page becomes visible again
    @Override
    public void onStart() {
        super.onStart();
        // questionPresenter is created in initView, so this relies on initView having run before
        // the first onStart. Otherwise the presenter is still null here.
        questionPresenter.refreshOrLoad(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with attach in initView, one presenter per view.
        questionPresenter.dettach();
    }
}
