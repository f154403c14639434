/*
 * Loads recommended users to follow and a banner from the server, and reports when a recommended
 * user is dismissed, each as one ApiClient post whose callback writes into LiveData. Screens
 * observe recommendUserResult and bannerResult, which each receive a HttpCallBackResult holding
 * either the response or a failure reason and code. Only the recommendation request also moves the
 * inherited initState to SUCCESS or RETRY. The dismiss call publishes nothing.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.InitState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig
import com.melrotor.renlebex.app.kotlin.usermodule.bean.RecommendUserBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import mqtt.bussiness.utils.L

class RecommendUserModel : BaseViewModel(){

    /**
     * Created on first access, so an observer attached before any request simply gets no value
     * until getRecommendUser completes.
     */
    val recommendUserResult by lazy {
        MutableLiveData<HttpCallBackResult<RecommendUserBean>>()
    }
    val bannerResult by lazy {
        MutableLiveData<HttpCallBackResult<ListData<BannerConfig>>>()
    }
    fun getRecommendUser(lastIndex :Int ,isRefresh:Int = 0, count:Int = 10){
        val params =   Params<String, Any>()
        params.put("lastIndex", lastIndex)
        params.put("count",count)
        // isRefresh is sent only for the first page. For example, lastIndex 0 sends lastIndex,
        // count and isRefresh, while lastIndex 10 sends only lastIndex and count.
        if(lastIndex == 0){
            params.put("isRefresh", isRefresh)
        }
        ApiClient.getInstance().post("recommend.user.follow.list.v2", params, object : HttpCallBack<ApiResult<RecommendUserBean>>(){
            override fun onHttpFail(code: Int, reason: String) {
                // On failure, initState becomes RETRY and the posted result carries no data, the
                // server reason and the code.
                initState.value = InitState.RETRY
                recommendUserResult.value = HttpCallBackResult(null,false,reason,code)
            }
            override fun onHttpSuccess(apiResult: ApiResult<RecommendUserBean>) {
                initState.value = InitState.SUCCESS
                recommendUserResult.value = HttpCallBackResult(apiResult.resp, true)
            }
        })
    }
    /**
     * 摘除推荐用户
     * **/
    fun dislikeRecommendUser(userId:Long){
        val params = Params<String, Any>()
        L.i("remove userId :$userId")
        params.put("friendId", userId)
        // Both callbacks are empty, so neither success nor failure reaches the caller and nothing
        // is removed locally.
        ApiClient.getInstance().post("recommend.user.follow.dislike", params, object :
            HttpCallBack<ApiResult<Any>>(){
            override fun onHttpFail(code: Int, reason: String) {
            }
            override fun onHttpSuccess(apiResult: ApiResult<Any>) {
            }
        })
    }

    fun getBannerList(){
        val params =   Params<String, Any>()
        // The parameters are fixed, so every call asks for the same start 0 and limit 1.
        params.put("pageIndex", 20)
        params.put("start",0)
        params.put("limit",1)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerConfig>>>(){
            override fun onHttpFail(code: Int, reason: String?) {
                bannerResult.value = HttpCallBackResult(null,false,reason,code)
            }
            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig>>?) {
                // A null result still posts success with null data, so observers must handle a
                // null payload.
                bannerResult.value = HttpCallBackResult(result?.resp, true)
            }
        })
    }
}
