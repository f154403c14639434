/*
 * Loads page-numbered company ranking lists from the "ugc.company.top" API and turns each entry
 * into a RankItem appended to a list the caller supplies. requestList(false) restarts at page 1
 * and clears the rows on success, while requestList(true) fetches the next page and appends.
 * Pull-to-refresh and load-more reach these two modes through the BindingCallbacks objects
 * returned by getRefreshState and getRefreshListener. Callbacks update the view only while it is
 * non-null.
 */
package com.melrotor.renlebex.app.homemodule.presenter;

import com.melrotor.renlebex.app.homemodule.data.bean.RankTopItem;
import com.melrotor.renlebex.app.homemodule.presenter.model.RankItem;
import com.melrotor.renlebex.app.module.base.BaseBindingPresenter;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks;
import com.melrotor.renlebex.app.module.view.PageView;
import com.melrotor.renlebex.app.network.ApiClient;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.BannerBean;
import com.melrotor.renlebex.app.network.result.ListData;

import java.util.ArrayList;
import java.util.List;

public class RankCompanyPresenter extends BaseBindingPresenter<PageView> {

    private int pageIndex;

    /**
     * The empty initializer is overwritten by the constructor, so rows always go into the caller's
     * list.
     */
    private List<? super RankItem> items = new ArrayList<>();

    /** The rows go into the screen's list. */
    public RankCompanyPresenter(List<? super RankItem> items) {
        this.items = items;
    }

    @Override
    protected void initData() {
        requestList(false);
        // The first page request is issued before the base class's own initialization runs.
        super.initData();
    }

    @Override
    public void onRefresh() {
        requestList(false);
    }

    /**
     * Loads the next page of company rankings; with {@code refresh} false paging restarts at the first page.
     */
    public void requestList(final boolean refresh) {
        if (!refresh) {
            pageIndex = 0;
        }
        // The counter rises before every request, so a fresh load sends 1 and each load-more sends
        // 2, 3 and so on. A failed request leaves the counter advanced, but failure also disables
        // load-more, so the next request is usually a fresh load that resets it.
        pageIndex++;
        Params<String, Object> params = new Params<>();
        params.put("pageIndex", pageIndex);

        ApiClient.getInstance().request("ugc.company.top", params, new ApiCallback<ApiResult<ListData<RankTopItem>>>() {
            @Override
            public void onHttpFail(int error_code, String message) {
                if (view != null) {
                    view.finishRefresh(true);
                    view.setLoadMoreEnabled(false);
                    view.showNetError();
                }

            }

            @Override
            public void onHttpSuccess(ApiResult<ListData<RankTopItem>> result) {
                if (view != null && result != null && result.resp != null) {

                    view.showSuccess();

                    // The server's hasNext flag decides whether load-more stays enabled after this
                    // page.
                    view.setLoadMoreEnabled(result.resp.hasNext);

                    view.finishRefresh(true);

                    // Rows are cleared only after a successful response, so a failed refresh keeps
                    // the old list.
                    if (!refresh) {
                        items.clear();
                    }

                    List<RankTopItem> infos = result.resp.list;

                    if (infos == null || infos.size() <= 0) {
                        if (items.isEmpty()) {
                            view.showDefaultEmpty();
                        }

                    } else {
                        buildItems(result.resp.list);
                    }
                }

            }
        });
    }

    private void buildItems(List<RankTopItem> list) {

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                RankTopItem topItem = list.get(i);
                RankItem item = new RankItem();
                item.setDesc(topItem.getDesc());
                item.setTitle(topItem.getTitle());
                item.setId(topItem.getTopId());
                BannerBean config = topItem.getBannerConfig();
                // Without a banner config, the target and image URLs stay at RankItem's defaults.
                if (config != null) {
                    item.setTargetUrl(config.page_url);
                    item.setImageUrl(config.tiny_img);
                }

                fillRankUrls(topItem.getPics(), item);

                items.add(item);
            }
        }

    }

    // Only the first three pictures are used, as the top-three ranking images
    private void fillRankUrls(List<String> urls, RankItem item) {
        if (urls != null) {
            // Example: with two URLs, only the first and second image URLs are set and the third
            // stays unset. Entries after index 2 are read but ignored.
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                if (i == 0) {
                    item.setRankFirstUrl(url);
                } else if (i == 1) {
                    item.setRankSecondUrl(url);
                } else if (i == 2) {
                    item.setRankThirdUrl(url);
                }
            }
        }
    }

    /**
     * Each call returns a new listener that triggers a fresh load from page 1.
     */
    public BindingCallbacks.RefreshState getRefreshState() {
        return new BindingCallbacks.RefreshState() {
            @Override
            public void onRefresh() {
                requestList(false);
            }
        };
    }

    /**
     * Each call returns a new listener that requests the page after the last one sent.
     */
    public BindingCallbacks.RefreshListener getRefreshListener() {
        return new BindingCallbacks.RefreshListener() {
            @Override
            public void onLoadMore() {
                requestList(true);
            }
        };
    }

}
