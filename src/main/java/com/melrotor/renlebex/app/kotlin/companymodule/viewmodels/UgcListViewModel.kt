/*
 * Plugs one ugc list into PagedViewModel. getApi gives the endpoint, buildParams adds ugcId and a
 * fixed ugcType of 6 before the base parameters, and getCallback turns each response into a
 * RefreshBean posted to listLiveData. loadNewsDetail fetches the related news detail into
 * newsDetailLiveData and moves the base state to retry or success. markUseful sends a useful vote
 * and ignores the result.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import app.model.NewsDetailResult
import app.model2.RefreshBean
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.HomeRecommendRootBean
import okhttp3.Callback

class UgcListViewModel : PagedViewModel<HomeRecommendRootBean>() {

    var ugcId = 0L
    var encNewsId: String? = ""
    val newsDetailLiveData: MutableLiveData<Resource<NewsDetailResult?>> = MutableLiveData()

    val listLiveData = MutableLiveData<RefreshBean<HomeRecommendRootBean?>?>()

    override fun getApi(): String {
        return "recommend.ugc.list.v5"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        params.put("ugcId", ugcId)
        params.put("ugcType", 6)
        // The ugc fields are put first, then the base class adds its own parameters to the same
        // object.
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<HomeRecommendRootBean>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // A failure still posts a bean with an empty list: second argument false and third
                // argument true.
                listLiveData.postValue(RefreshBean(refresh, false, true, ArrayList()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<HomeRecommendRootBean>>?) {
                listLiveData.postValue(
                    RefreshBean(
                        refresh,
                        result?.resp?.list?.isNotEmpty() ?: true,
                        result?.resp?.hasNext ?: true,
                        result?.resp?.list
                    )
                )
            }
        }
    }

    fun loadNewsDetail() {
        val params: Params<String, Any> = Params()
        // The encoded id is preferred. Only when it is null or empty is ugcId sent as the plain
        // news id.
        if (encNewsId.isNullOrEmpty()) {
            params.put("companyNewsId", ugcId)
        } else {
            params.put("encCompanyNewsId", encNewsId)
        }
        ApiClient.getInstance().postAsync("company.news.detail", params, object : ApiCallback<ApiResult<NewsDetailResult?>>() {
            override fun onHttpFail(code: Int, reason: String) {
                // Unlike the list callback, a failure here carries the reason and code inside the
                // Resource, and then the retry state is set.
                newsDetailLiveData.value = Resource(null, false, reason, code)
                setRetryState()
            }

            override fun onHttpSuccess(apiResult: ApiResult<NewsDetailResult?>) {
                // setValue needs the main thread. The success state is set only after the detail
                // is published.
                newsDetailLiveData.setValue(Resource(apiResult.resp, true))
                setSuccessState()
            }
        })
    }

    fun markUseful(useful: Boolean) {
        val params = Params<String, Any>()
        params.apply {
            // Votes on the ugcId item with originType 9, sending usefulFlag as 1 or 0. Both
            // callbacks are empty, so neither outcome changes any state.
            put("originType", 9)
            put("originId", ugcId)
            put("usefulFlag", if (useful) 1 else 0)
        }
        ApiClient.getInstance()
            .postAsync("itemUserFul", params, object : ApiCallback<ApiResult<Any?>>() {
                override fun onHttpSuccess(result: ApiResult<Any?>) {

                }

                override fun onHttpFail(apiCode: Int, reason: String) {

                }
            })
    }


}
