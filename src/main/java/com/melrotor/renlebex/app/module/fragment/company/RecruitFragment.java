/*
 * Lists a company's job postings in a pull-to-refresh recycler driven by RecruitPresenter, and the
 * fragment serves as the presenter's view. A pull refresh calls refreshOrLoad(true), a net retry
 * reruns onRefresh, and auto-load calls refreshOrLoad(false). Results come back through showList,
 * showRecommendList, canLoadMore and stopRefreshOrLoadMore. A header inflated from the empty-state
 * layout holds two panels, and each result callback sets which panel is visible. Recommendations
 * swap the recycler to a second adapter, and the next refreshing showList swaps it back.
 */
package com.melrotor.renlebex.app.module.fragment.company;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.adapter.RecruitAdapter;
import com.melrotor.renlebex.app.module.adapter.RecruitRecommendAdapter;
import com.melrotor.renlebex.app.module.base.BaseEvent;
import com.melrotor.renlebex.app.module.base.v2.compat.BaseCompatFragment;
import com.melrotor.renlebex.app.module.presenter.RecruitPresenter;
import com.melrotor.renlebex.app.module.view.CommentListView;
import com.melrotor.renlebex.app.module.view.RecruitListView;
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO;
import com.melrotor.renlebex.app.network.result.RecruitVO;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.melrotor.renlebex.view.refresh.OnAutoLoadListener;
import com.melrotor.renlebex.view.refresh.OnPullRefreshListener;

import java.util.List;

public class RecruitFragment extends BaseCompatFragment implements RecruitListView, CommentListView<RecruitVO>, OnPullRefreshListener, OnAutoLoadListener {
    @BindView(R.id.swipeRefreshLayout)
    KZRefreshRecyclerView swipeRefreshLayout;

    View emptyView;
    long companyId;
    private String logId;
    /**
     * Created once with the fragment, so it outlives view recreation; attach and dettach follow
     * the view's lifecycle.
     */
    RecruitPresenter presenter = new RecruitPresenter();
    RecruitAdapter adapter;
    RecruitRecommendAdapter recommendAdapter;

    View allNoneView;

    View emptyJobView;

    @Override
    public void initView() {
        this.companyId = getArguments().getLong("com.melrotor.renlebex.bundle_LONG");
        this.logId = getArguments().getString("com.melrotor.renlebex.bundle_kz_lid");
        // header that shows the empty states above the list
        this.emptyView = LayoutInflater.from(getContext()).inflate(R.layout.company_info_empty_style, swipeRefreshLayout.getRecyclerView(), false);
        emptyJobView = emptyView.findViewById(R.id.llEmptyJob);
        allNoneView = emptyView.findViewById(R.id.llAllNone);
        // The job-empty panel stays hidden until the first result decides which panel to show.
        emptyJobView.setVisibility(View.GONE);
        swipeRefreshLayout.setHeaderView(emptyView);
        // The company id goes to the presenter before the first refresh at the end of this method.
        presenter.setCompanyId(companyId);
        presenter.attach(this);
        swipeRefreshLayout.setOnPullRefreshListener(this);
        swipeRefreshLayout.setOnAutoLoadListener(this);
        adapter = new RecruitAdapter(companyId);
        adapter.setLogId(logId);
        swipeRefreshLayout.setAdapter(adapter);
        // Starts the initial load as soon as the view is set up.
        swipeRefreshLayout.startRefresh();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.recruit_fragment;
    }

    @Override
    public void handleEventOnMainThread(BaseEvent event) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Pairs with dettach in onDestroyView, so the presenter is reattached each time the view
        // is recreated.
        presenter.attach(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaches before the base teardown, mirroring the attach in onCreateView.
        presenter.dettach();
        super.onDestroyView();
    }

    @Override
    public void onNetReload(View v) {
        // A retry after a network error reruns a full refresh.
        onRefresh();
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
    public void canLoadMore(boolean can) {
        swipeRefreshLayout.setCanAutoLoad(can);
    }

    @Override
    public void showList(List<RecruitVO> list, boolean refresh) {
        // If showRecommendList has swapped in recommendAdapter, a refreshing result puts the job
        // adapter back; load-more results leave the adapter alone.
        if (refresh && !(swipeRefreshLayout.getAdapter() instanceof RecruitAdapter)) {
            swipeRefreshLayout.setAdapter(adapter);
        }
        // Example: a refresh with 0 jobs shows the "no jobs" panel and keeps the all-none panel
        // hidden.
        if (list == null || list.size() == 0) {
            allNoneView.setVisibility(View.GONE);
            emptyJobView.setVisibility(View.VISIBLE);
        } else {
            allNoneView.setVisibility(View.GONE);
            emptyJobView.setVisibility(View.GONE);
        }
        adapter.updataData(list, refresh);
    }

    @Override
    public void stopRefreshOrLoadMore(boolean canAuto) {
        swipeRefreshLayout.completeRefresh();
    }

    @Override
    public void showRecommendList(List<RecommendCompanyVO> list) {
        // Built lazily on the first recommendation result and reused after that.
        if (recommendAdapter == null) {
            recommendAdapter = new RecruitRecommendAdapter(companyId);
            recommendAdapter.setLogId(logId);
        }
        // No recommendations either means the all-none panel; with some recommendations, the
        // job-empty panel sits above them.
        if (list == null || list.size() == 0) {
            allNoneView.setVisibility(View.VISIBLE);
            emptyJobView.setVisibility(View.GONE);
        } else {
            allNoneView.setVisibility(View.GONE);
            emptyJobView.setVisibility(View.VISIBLE);
        }
        recommendAdapter.updataData(list, true);
        swipeRefreshLayout.setAdapter(recommendAdapter);
        // Auto-load is switched off while recommendations are shown; a later canLoadMore call can
        // turn it back on.
        swipeRefreshLayout.setCanAutoLoad(false);
    }

    @Override
    public void onRequestError() {
        showNetError();
    }

    @Override
    public void onRequestSuccess(boolean refresh) {
        showSuccess();
    }

    @Override
    public boolean enableDefaultLoading() {
        // Opts out of the base class's default loading display.
        return false;
    }
}
