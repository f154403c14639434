/*
 * Lists the comments the user follows, with pull-to-refresh and auto-load driven by a
 * CommentListPresenter. initView registers this fragment as the list's refresh and load listener,
 * attaches the presenter and starts a refresh on the list view. The presenter answers through
 * showList, canLoadMore and stopRefreshOrLoadMore. An empty first page swaps in an empty-state
 * adapter, and later data restores the comment adapter.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import android.view.View;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusCommentAdapter;
import com.melrotor.renlebex.app.module.presenter.CommentListPresenter;
import com.melrotor.renlebex.app.network.result.FocusCommentData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class FocusCommentFragment extends BaseFragment implements ListView2<FocusCommentData>, OnAutoLoadListener, OnPullRefreshListener {

    /**
     * Filled in by FocusCommentFragment_ViewBinding from R.id.swipeRefreshLayout.
     */
    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;
    MyFocusCommentAdapter adapter;

    CommentListPresenter presenter;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_focus_comment;
    }

    @Override
    public void initView() {

        adapter = new MyFocusCommentAdapter();

        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        presenter = new CommentListPresenter();
        presenter.attach(this);
        // The first load starts on the list view rather than through a direct presenter call, with
        // both listeners registered just before it.
        swipeRefreshLayout.startRefresh();
    }

    @Override
    public void handleEventOnMainThread(EventMessage event) {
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
    public void onDestroyView() {
        // The presenter is detached before the parent's teardown, the reverse of the order used in
        // the company fragments.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        swipeRefreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<FocusCommentData> list, boolean isRefresh) {
        // Only an empty refresh shows the empty layout; an empty load-more result goes to the
        // adapter.
        if (isRefresh && (list == null || list.isEmpty())) {
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    // This empty state keeps only the first hint and hides both the action button
                    // and the second hint.
                    view.findViewById(R.id.tvHandle).setVisibility(View.GONE);
                    view.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                }
            });
        } else {
            // The comment adapter is reattached only when another adapter is in place, so
            // updataData acts on the visible list.
            if (!(swipeRefreshLayout.getAdapter() instanceof MyFocusCommentAdapter)) {
                swipeRefreshLayout.setAdapter(adapter);
            }
            adapter.updataData(list, isRefresh);
        }
    }

    @Override
    public void stopRefreshOrLoadMore(boolean haveData) {
        // Stops the refresh indicator whether or not data came back.
        swipeRefreshLayout.stopRefresh();
    }
}
