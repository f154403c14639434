/*
 * Loads pages of "ugc.topic" results and turns them into row beans in a list it shares with the
 * view. Both a first load or refresh and load-more go through loadPage, with the flag choosing
 * between them. The async callback updates the attached PageView's refresh, footer, error and
 * empty states. Topics are appended in place, so whoever displays the list sees the changes.
 */
package com.melrotor.renlebex.app.homemodule.presenter;

import com.melrotor.renlebex.app.homemodule.presenter.bean.CompanySpecialTopicViewBean;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.view.PageView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.app.network.result.ListData;

import java.util.List;

import com.melrotor.renlebex.app.homemodule.model.bean.TopicBean;

public class CompanySpecialTopicPresenter extends BaseBindingPresenter<PageView> {
    /**
     * Index of the last page requested; 1 is the first page.
     */
    private int pageIndex;
    private List<CompanySpecialTopicViewBean> topics;

    public CompanySpecialTopicPresenter(List<CompanySpecialTopicViewBean> topics) {
        this.topics = topics;
    }

    @Override
    protected void onStart() {
        loadPage(false);
        super.onStart();
    }

    @Override
    public void onRefresh() {
        loadPage(false);
    }

    /**
     * A refresh resets the counter and then increments it, so it always asks for page 1. Each
     * load-more asks for the next page: refresh gives 1, then two load-mores give 2 and 3.
     */
    public void loadPage(final boolean more) {
        if (!more) {
            pageIndex = 0;
        }
        pageIndex++;
        Params<String, Object> params = new Params<>();
        params.put("pageIndex", pageIndex);
        ApiClient.getInstance().send("ugc.topic", params, new ApiCallback<ApiResult<ListData<TopicBean>>>() {

            @Override
            public void onHttpFail(int errorCode, String message) {
                // The view may be detached by the time the reply arrives, so every view call is
                // null-guarded.
                if (null != view) {
                    view.finishRefresh(true);
                    view.setLoadMoreEnabled(false);
                    view.showNetError();
                }
            }

            @Override
            public void onHttpSuccess(ApiResult<ListData<TopicBean>> response) {
                if (null != view && null != response && null != response.resp) {
                    // The list is cleared only once a reply has arrived, so a refresh that fails
                    // keeps the rows already shown.
                    if (!more) {
                        topics.clear();
                    }
                    view.showSuccess();
                    view.finishRefresh(true);
                    // Load-more stays enabled only while the server reports more pages.
                    view.setLoadMoreEnabled(response.resp.hasNext);
                    List<TopicBean> topicBeans = response.resp.list;
                    if (topicBeans != null && topicBeans.size() > 0) {
                        appendTopics(response.resp.list);
                    } else if (topics.isEmpty()) {
                        view.showDefaultEmpty();
                    }
                }
            }
        });
    }

    private void appendTopics(List<TopicBean> topicBeans) {
        if (topicBeans != null && topicBeans.size() > 0) {
            // The current last row is no longer last, so it gains a divider before new rows follow
            // it.
            if (!topics.isEmpty()) {
                topics.get(topics.size() - 1).setDividerShow(true);
            }
            for (int i = 0; i < topicBeans.size(); i++) {
                TopicBean item = topicBeans.get(i);
                CompanySpecialTopicViewBean viewBean = new CompanySpecialTopicViewBean();
                viewBean.setDesc(item.getDesc());
                viewBean.setTitle(item.getTitle());
                BannerBean bannerBean = item.getBannerConfig();
                // Without a banner config the row keeps no target or image URL.
                if (bannerBean != null) {
                    viewBean.setTargetUrl(bannerBean.page_url);
                    viewBean.setImageUrl(bannerBean.tiny_img);
                }
                // Every row of the batch but the last gets a divider. Existing [A], appended [B,
                // C]: A and B show one, C does not.
                viewBean.setDividerShow(i != (topicBeans.size() - 1));
                topics.add(viewBean);
            }
        }
    }

    /**
     * Both callback factories return new objects on each call, and each one just re-enters
     * loadPage.
     */
    public BindingCallbacks.RefreshState getRefreshState() {
        return new BindingCallbacks.RefreshState() {
            @Override
            public void onRefresh() {
                loadPage(false);
            }
        };
    }

    public BindingCallbacks.RefreshListener getRefreshListener() {
        return new BindingCallbacks.RefreshListener() {
            @Override
            public void onLoadMore() {
                loadPage(true);
            }
        };
    }

}
