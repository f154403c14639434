/*
 * Loads a company news item, a paged list of related recommendations and a like toggle for that
 * item. The refresh-list base class pages through the list by calling getApi, buildParams and
 * getCallback, and each page is posted to listResult. The detail request runs only when
 * getNewsDetailData is called; it reports through newsDetailResult and sets the base retry or
 * success state. The list, detail and like calls all read companyNewsId, and the detail call may
 * read enCompanyNewsId, so both should be set before any request runs.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.NewsDetailResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class NewsDetailViewModel : BaseRefreshListModel<HomeRecommendRootBean>() {

    /**
     * Holds the detail outcome; on failure it carries the server reason and code with a null body.
     */
    var newsDetailResult = MutableLiveData<HttpCallBackResult<NewsDetailResult>>()
    val listResult = MutableLiveData<RefreshBean<HomeRecommendRootBean>>()

    var enCompanyNewsId: String? = ""
    var companyNewsId = 0L
    override fun getApi(): String {
        return "recommend.ugc.list.v5"
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                // The second flag is false only when a list arrives and is empty; a missing result
                // or list counts as true. A missing hasNext defaults to true, so an incomplete
                // reply does not stop paging.
                listResult.postValue(
                    RefreshBean(
                        isRefresh,
                        result?.resp?.list?.isEmpty() != true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure emits an empty list with hasNext true, so a later page load can still
                // be attempted.
                listResult.postValue(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }

        }
    }

    override fun buildParams(
        params: Params<String, Any>,
        isRefresh: Boolean
    ): Params<String, Any> {
        // The list is always keyed on the numeric id, even when the detail call used
        // enCompanyNewsId instead.
        params.put("ugcId", companyNewsId)
        params.put("ugcType", 6)
        return super.buildParams(params, isRefresh)
    }


    fun getNewsDetailData() {
        val params = Params<String, Any>()
        // The string id wins whenever it is non-empty; otherwise the numeric id is sent, so null
        // with 42 sends companyNewsId=42.
        if (enCompanyNewsId.isNullOrEmpty()) {
            params.put("companyNewsId", companyNewsId)
        } else {
            params.put("encCompanyNewsId", enCompanyNewsId)
        }
        ApiClient.getInstance().post("company.news.detail", params, object :
            HttpCallBack<ApiResult<NewsDetailResult>>() {
            override fun onHttpFail(code: Int, reason: String) {
                newsDetailResult.value = HttpCallBackResult(null, false, reason, code)
                setRetryState()
            }

            override fun onHttpSuccess(apiResult: ApiResult<NewsDetailResult>) {
                newsDetailResult.value = HttpCallBackResult(apiResult.resp, true)
                setSuccessState()
            }
        })
    }

    /**
     * Sends usefulFlag 1 for true and 0 for false against companyNewsId; both outcomes are
     * ignored, so the caller gets no confirmation or error.
     */
    fun praiseNews(praise: Boolean) {
        val params = Params<String, Any>()
        params.put("originType", 9)
        params.put("originId", companyNewsId)
        params.put("usefulFlag", if (praise) 1 else 0)
        ApiClient.getInstance().post("itemUserFul", params, object :
            HttpCallBack<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String) {

            }

            override fun onHttpSuccess(result: ApiResult<Any>) {
            }
        })
    }
}
