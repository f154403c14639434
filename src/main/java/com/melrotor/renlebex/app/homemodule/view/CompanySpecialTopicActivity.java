/*
 * Screen that lists company special topics in a pull-to-refresh list. It creates one list and
 * hands the same instance to the presenter, which fills it, and to the adapter, which renders it.
 * The activity then acts as the presenter's PageView, so the presenter's callbacks drive the
 * footer and the refresh spinner. Tapping a row opens that topic's target URL.
 */
package com.melrotor.renlebex.app.homemodule.view;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.databinding.ActivityCompanySpecialTopicBinding;
import com.melrotor.renlebex.app.databinding.ItemCompanySpecialTopicBinding;
import com.melrotor.renlebex.app.homemodule.presenter.CompanySpecialTopicPresenter;
import com.melrotor.renlebex.app.homemodule.presenter.bean.CompanySpecialTopicViewBean;
import com.melrotor.renlebex.app.module.base.BaseBindingActivity;
import com.melrotor.renlebex.app.module.base.BaseListAdapter;
import com.melrotor.renlebex.app.module.view.PageView;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;
import com.melrotor.renlebex.app.module.webview.WebRouter;

import java.util.List;

public class CompanySpecialTopicActivity extends BaseBindingActivity<ActivityCompanySpecialTopicBinding> implements PageView {

    private BaseListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_special_topic;
    }

    @Override
    public void initView() {
        // The list is an ObservableArrayList because the presenter changes it after async loads
        // and those changes must reach the display.
        ObservableArrayList<CompanySpecialTopicViewBean> topics = new ObservableArrayList<>();
        final CompanySpecialTopicPresenter topicPresenter = new CompanySpecialTopicPresenter(topics);
        // The view is attached before the presenter is bound, so the view exists by the time
        // onStart fires the first load.
        topicPresenter.attachView(this);
        binding.swipeRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = createAdapter(topics);
        binding.swipeRefreshLayout.setAdapter(adapter);
        binding.swipeRefreshLayout.getRecyclerView().setBackgroundColor(getResources().getColor(R.color.white));
        // The layout binds the presenter as handler, which is presumably where its refresh and
        // load-more callbacks are taken from.
        binding.setHandler(topicPresenter);
        bindPresenters(topicPresenter);
    }

    @Override
    protected void setupTitle(ViewTitlePresenter presenter) {
        presenter.setTitle(getString(R.string.company_special_topic));
    }

    private BaseListAdapter<CompanySpecialTopicViewBean, ItemCompanySpecialTopicBinding> createAdapter(List<CompanySpecialTopicViewBean> topics) {
        return new BaseListAdapter<CompanySpecialTopicViewBean, ItemCompanySpecialTopicBinding>(topics) {

            @Override
            public int getContentViewType(int position) {
                // Each position gets its own view type, yet every type maps to the same item
                // layout.
                return position;
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.item_company_special_topic;
            }

            @Override
            protected void bindItem(ItemCompanySpecialTopicBinding binding, final CompanySpecialTopicViewBean item) {
                // A new listener is set on every bind, and it captures the item being bound, so a
                // recycled row opens the URL of its current item.
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebRouter.open(item.getTargetUrl());
                    }
                });
                binding.setViewBean(item);
            }
        };
    }

    @Override
    public void setLoadMoreEnabled(boolean enable) {
        // Nothing is done until both binding and adapter exist.
        if (binding != null && adapter != null) {
            // The footer and auto-loading are switched together from the same flag.
            adapter.setEnableFooter(enable);
            binding.swipeRefreshLayout.setCanAutoLoad(enable);
        }
    }

    @Override
    public void finishRefresh(boolean success) {
        // The success flag is ignored; the spinner stops either way.
        if (binding != null) {
            binding.swipeRefreshLayout.finishLoading();
        }
    }

}
