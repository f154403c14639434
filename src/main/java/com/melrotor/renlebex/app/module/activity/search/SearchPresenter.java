package com.melrotor.renlebex.app.module.activity.search;

import com.melrotor.renlebex.app.module.base.BasePresenter;
import com.melrotor.renlebex.app.module.contract.SelectCompanyView;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.ApiResult;
import com.melrotor.renlebex.app.network.result.ListData;
import com.melrotor.renlebex.app.network.result.SearchData;

import app.api.ApiClient;

/**
 * Searches companies as the user types in the company picker and hands the matches to the screen.
 */
public class SearchPresenter extends BasePresenter<SelectCompanyView> {

    public void search(String keyword, int searchType, String cityCode) {
        Params<String, Object> request = new Params<>();
        request.put("query", keyword);
        request.put("type", searchType);
        request.put("city", cityCode);
        ApiClient.getInstance().postAsync("companySearch", request, new ApiCallback<ApiResult<ListData<SearchData>>>() {
            @Override
            public void onHttpSuccess(ApiResult<ListData<SearchData>> result) {
                if (mView != null && result.resp != null) {
                    mView.showSearchResult(result.resp.list);
                }
            }

            @Override
            public void onHttpFail(int code, String errorMsg) {
            }
        });
    }
}
