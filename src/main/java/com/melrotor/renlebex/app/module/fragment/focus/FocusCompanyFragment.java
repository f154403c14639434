/*
 * Lists the companies the user follows, with pull-to-refresh, auto-load and an add button that
 * opens search. initView attaches a CompanyListPresenter, registers the listeners and starts a
 * refresh; the presenter answers through showList, canLoadMore and stopRefreshOrLoadMore. The add
 * button sets pendingSearch, and onResume uses it to reload once after the user returns from
 * search. An empty first page shows an empty state whose button opens company search.
 */
package com.melrotor.renlebex.app.module.fragment.focus;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2;
import com.melrotor.renlebex.app.module.adapter.EmptyLayoutAdapter;
import com.melrotor.renlebex.app.module.base.BaseFragment;
import com.melrotor.renlebex.app.module.base.EventMessage;
import com.melrotor.renlebex.app.module.contract.ListView2;
import com.melrotor.renlebex.app.module.fragment.focus.adapter.MyFocusCompanyAdapter;
import com.melrotor.renlebex.app.module.presenter.CompanyListPresenter;
import com.melrotor.renlebex.app.network.result.FocusCompanyData;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class FocusCompanyFragment extends BaseFragment implements ListView2<FocusCompanyData>, OnAutoLoadListener, OnPullRefreshListener {
    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;

    @BindView(R.id.addAttention)
    View addAttention;

    MyFocusCompanyAdapter adapter;

    CompanyListPresenter presenter;

    /**
     * Set by the add button, then read and cleared in onResume, so that exactly one refresh
     * follows each trip to search.
     */
    private boolean pendingSearch = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_focus_company;
    }

    @Override
    public void initView() {
        presenter = new CompanyListPresenter();
        presenter.attach(this);
        adapter = new MyFocusCompanyAdapter();
        swipeRefreshLayout.setOnAutoLoadListener(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);

        // The first load starts on the list view after both listeners are registered.
        swipeRefreshLayout.startRefresh();

        addAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track("user_follow_addcom", null, null);
                // The add button opens multi search, while the empty-state button opens company
                // search.
                SearchActivityV2.start(SearchActivityV2.SearchMode.MULTI_SEARCH);
                // Set after the search screen is started, so the next onResume reloads the
                // followed companies.
                pendingSearch = true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh the list after coming back from the search page
        if (pendingSearch) {
            // Cleared before refreshing so that later resumes do not reload again.
            pendingSearch = false;
            onRefresh();
        }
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
        super.onDestroyView();
        // Pairs with attach in initView and runs after the parent's teardown.
        presenter.dettach();
    }

    @Override
    public void canLoadMore(boolean canLoad) {
        swipeRefreshLayout.setCanAutoLoad(canLoad);
    }

    @Override
    public void showList(List<FocusCompanyData> list, boolean isRefresh) {
        // Only an empty refresh shows the empty layout; an empty load-more result goes to the
        // adapter.
        if (isRefresh && (list == null || list.isEmpty())) {
            swipeRefreshLayout.setAdapter(new EmptyLayoutAdapter(R.layout.publish_empty_layout) {
                @Override
                public void handleEmptyLayout(View view) {
                    final TextView tvHandle = (TextView) view.findViewById(R.id.tvHandle);
                    view.findViewById(R.id.tvHint2).setVisibility(View.GONE);
                    // The second hint is hidden, and the action button is relabelled to lead to
                    // company search.
                    tvHandle.setText("+ 去关注公司");
                    tvHandle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SearchActivityV2.start(SearchActivityV2.SearchMode.COMPANY_SEARCH);
                        }
                    });
                }
            });
        } else {
            // The company adapter is reattached only when another adapter is in place, so
            // updataData acts on the visible list.
            if (!(swipeRefreshLayout.getAdapter() instanceof MyFocusCompanyAdapter)) {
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
