/*
 * Screen that shows ranked companies in a two-column grid with pull-to-refresh. A
 * RankCompanyPresenter fills a list that the adapter also renders, and the activity acts as the
 * presenter's PageView for footer and spinner state. Tapping a company opens its target URL and
 * sends a report carrying the company's id and position.
 */
package com.melrotor.renlebex.app.homemodule.view;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.ActivityRankCompanyBinding;
import com.melrotor.renlebex.app.databinding.ItemRankListCompanyBinding;
import com.melrotor.renlebex.app.homemodule.presenter.RankCompanyPresenter;
import com.melrotor.renlebex.app.homemodule.presenter.bean.RankListCompanyViewBean;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseListAdapter;
import com.melrotor.renlebex.app.module.view.PageView;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.module.webview.WebRouter;
import com.melrotor.renlebex.app.network.request.ApiRequest;
import decoration.SpaceItemDecoration;

import java.util.List;

public class RankCompanyActivity extends BaseBindingActivity<ActivityRankCompanyBinding> implements PageView {

    private BaseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_company;
    }

    @Override
    public void initView() {
        // The presenter and the adapter share this one observable list.
        ObservableArrayList<RankListCompanyViewBean> companys = new ObservableArrayList<>();
        RankCompanyPresenter presenter = new RankCompanyPresenter(companys);
        presenter.attachView(this);
        // Two columns: positions 0 and 1 form the first row, 2 and 3 the second, and so on.
        binding.swipeRefreshLayout.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = createAdapter(companys);
        binding.swipeRefreshLayout.setAdapter(adapter);
        binding.swipeRefreshLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        // Adds spacing of the size_5 dimension between the grid cells.
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(this, R.dimen.size_5);
        binding.swipeRefreshLayout.getRecyclerView().addItemDecoration(spaceItemDecoration);
        binding.setHandler(presenter);
        bindPresenters(presenter);
    }

    /**
     * Left empty, so nothing is set on the title presenter.
     */
    @Override
    protected void setupTitle(ViewTitlePresenter presenter) {
    }

    private BaseListAdapter<RankListCompanyViewBean, ItemRankListCompanyBinding> createAdapter(List<RankListCompanyViewBean> companys) {
        return new BaseListAdapter<RankListCompanyViewBean, ItemRankListCompanyBinding>(companys) {

            @Override
            public int getContentViewType(int position) {
                // Each position has its own view type, but all of them inflate the same layout.
                return position;
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_rank_list_company;
            }

            @Override
            protected void bindItem(ItemRankListCompanyBinding binding, final RankListCompanyViewBean item) {
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebRouter.open(item.getTargetUrl());
                        // The position is looked up in the adapter's data when the tap happens,
                        // not when the row was bound. So it matches the list as it stands then,
                        // and indexOf gives -1 if the item is no longer there.
                        ApiRequest.report(267, null, item.getId(), null, getDatas().indexOf(item));
                    }
                });
                binding.setViewBean(item);
            }
        };
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // Skipped until both binding and adapter are set; the footer and auto-load both follow the
        // flag.
        if (binding != null && adapter != null) {
            adapter.setEnableFooter(enable);
            binding.swipeRefreshLayout.setCanAutoLoad(enable);
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        if (binding != null) {
            // The success flag is not used; loading finishes in both cases.
            binding.swipeRefreshLayout.finishLoading();
        }
    }
}
