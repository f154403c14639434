/*
 * Sends a search keyword to the endpoint chosen by the search type and shows the returned list in
 * the view. The type picks the request path, a keyword over thirty characters is refused with a
 * toast, and department searches reuse the earlier selection instead of type and city. Failures
 * are only logged.
 */
package app.search.data;

import android.text.TextUtils;

import log.Logger;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import app.api.ApiClient;
import com.melrotor.renlebex.app.module.activity.search.SearchHistoryPresenter;
import com.melrotor.renlebex.app.network.callback.ApiCallback;
import com.melrotor.renlebex.app.network.parmas.Params;
import com.melrotor.renlebex.app.network.result.SearchResult;

public class SearchPresenter extends SearchHistoryPresenter {
    @Override
    public void onSearchSelected(String keyword, int searchType, String cityCode) {
        String requestRrl = null;
        if (searchType == SearchType.TYPE_SEARCH_SCHOOL.getValue()) {
            // School searches are sent with type 0 rather than their enum value.
            searchType = 0;
            requestRrl = "universitySearch";
        } else if (searchType == SearchType.TYPE_SEARCH_MAJOR.getValue()) {
            requestRrl = "majorSearch";
        } else if (searchType == SearchType.TYPE_SEARCH_COMPANY.getValue() ||
                searchType == SearchType.TYPE_SEARCH_PROFESSION.getValue()) {
            requestRrl = "companySearch";
        } else if (searchType == SearchType.TYPE_SEARCH_DEPARTMENT.getValue()) {
            requestRrl = "auto.complete.department";
        }
        // Checked after the path is picked: a 31-character keyword shows the toast and sends
        // nothing, while one of 30 passes; an empty or null keyword skips the check.
        if (!TextUtils.isEmpty(keyword) && keyword.length() > 30) {
            ToastUtils.show("搜索词有点长，30个字以内最佳～");
            return;
        }
        Params<String, Object> request = new Params<>();
        request.put("query", keyword);
        // Department search sends the company from the previous selection (selectedId and
        // selectedName) instead of type and city.
        if (searchType == SearchType.TYPE_SEARCH_DEPARTMENT.getValue()) {
            request.put("companyId", selectedId);//搜索部门需要
            request.put("encCompanyId", selectedName); //搜索部门需要
        } else {
            request.put("type", searchType);
            request.put("city", cityCode);
        }
        ApiClient.getInstance().postAsync(requestRrl, request, new ApiCallback<SearchResult>() {
            @Override
            public void onHttpSuccess(SearchResult result) {
                // Skips the update when the view has been detached or the response has no resp
                // body.
                if (null != mView && null != result.resp) {
                    mView.showSearchResult(result.resp.getList());
                }

            }

            @Override
            public void onHttpFail(int code, String errorMsg) {
                Logger.log("ssss", errorMsg);
            }
        });
    }
}
