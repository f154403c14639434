/*
 * Loads a banner config list and pages recommended users to follow, posting each result as a
 * Resource. Banner results touch only bannerLiveData, while follow-list results also set initState
 * to SUCCESS or RETRY. dislikeUser sends a dislike for one user and ignores the reply. Both
 * LiveData fields are created lazily on first access.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.interview.RecommendUserBean
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import home.recommend.BannerConfig
import mqtt.bussiness.utils.L

class RecommendViewModel : BaseViewModel() {
    val followListLiveData by lazy { MutableLiveData<Resource<RecommendUserBean?>>() }
    val bannerLiveData by lazy { MutableLiveData<Resource<ListData<BannerConfig?>?>>() }

    fun loadBanner() {
        var data = Params<String, Any>()
        // These paging values are fixed here; no caller input changes the banner request.
        data.put("pageIndex", 20)
        data.put("start", 0)
        data.put("limit", 1)
        ApiClient.getInstance().postAsync("bannerConfig", data, object : ApiCallback<ApiResult<ListData<BannerConfig?>?>?>() {
            override fun onHttpSuccess(result: ApiResult<ListData<BannerConfig?>?>?) {
                bannerLiveData.value = Resource(result?.resp, true)
            }

            override fun onHttpFail(code: Int, s: String?) {
                bannerLiveData.value = Resource(null, false, s, code)
            }
        })
    }

    /**
     * With the defaults, loadFollowList(0) sends lastIndex 0, count 10 and isRefresh 0, while
     * loadFollowList(30, 1) sends lastIndex 30 and count 10 with no isRefresh at all.
     */
    fun loadFollowList(lastIndex: Int, isRefresh: Int = 0, count: Int = 10) {
        var data = Params<String, Any>()

        data.apply {
            put("lastIndex", lastIndex)
            put("count", count)
            // isRefresh is sent only on the first page, so passing it with a nonzero lastIndex has
            // no effect.
            if (lastIndex == 0) {
                put("isRefresh", isRefresh)
            }
        }

        ApiClient.getInstance().postAsync("recommend.user.follow.list.v2",
            data,
            object : ApiCallback<ApiResult<RecommendUserBean>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    initState.value = LoadState.RETRY
                    followListLiveData.value = Resource(null, false, reason, code)
                }

                override fun onHttpSuccess(apiResult: ApiResult<RecommendUserBean>) {
                    initState.value = LoadState.SUCCESS
                    followListLiveData.value = Resource(apiResult.resp, true)
                }
            })
    }

    fun dislikeUser(userId: Long) {
        val params = Params<String, Any>()
        L.i("remove userId :$userId")
        params.run {
            // The user id goes out under the key friendId.
            put("friendId", userId)
        }
        ApiClient.getInstance().postAsync("recommend.user.follow.dislike",
            params,
            RecommendDislikeCallback())
    }

    /**
     * Both outcomes are ignored, so nothing in this class reflects whether a dislike succeeded or
     * failed.
     */
    class RecommendDislikeCallback : ApiCallback<ApiResult<Any>>() {
        override fun onHttpSuccess(apiResult: ApiResult<Any>) {

        }

        override fun onHttpFail(code: Int, reason: String) {

        }
    }
}
