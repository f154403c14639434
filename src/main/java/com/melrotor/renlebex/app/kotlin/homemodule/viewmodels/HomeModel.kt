/*
 * Holds the home screen's rank list, album list and banner, each loaded from its own API path.
 * refreshIfStale compares stored date strings with today's date and fetches ranks, albums or both.
 * Both fetch callbacks write into one shared RankState and post that same object to rankLiveData,
 * so an observer may see one part filled by an earlier fetch and the other by the latest.
 * saveRankId and saveAlbumId store the last received ids, and later fetches send them back as
 * lastId. loadBanners delivers only the first banner of the response.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig as AdBanner
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RankResult
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RankState
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.preferences.SPUtils
import java.text.SimpleDateFormat
import java.util.Date

class HomeModel : ViewModel() {
    private val rankLiveData = MutableLiveData<RankState?>()
    /**
     * One instance that the rank and album fetches both change; it is never replaced, so every
     * post carries the same object.
     */
    private val rankState = RankState()

    fun getRankLiveData(): MutableLiveData<RankState?> {
        return rankLiveData
    }

    fun refreshIfStale() {
        val lastRankTime =
            SPUtils.getStringData("com.melrotor.renlebex.bundle_F1_LAST_RANK_UPDATE_TIME", "")
        // When the key has no stored value, the empty default never equals a formatted date, so
        // the fetch runs.
        if (!isToday(lastRankTime)) {
            fetchRankList()
        }
        val lastAlbumTime =
            SPUtils.getStringData("com.melrotor.renlebex.bundle_F1_LAST_ALBUM_UPDATE_TIME", "")
        if (!isToday(lastAlbumTime)) {
            fetchAlbumList()
        }
    }

    private fun fetchRankList() {
        val params = Params<String, Any>()
        // Sends the id stored by saveRankId, or 0 if none has been stored.
        params.put(
            "lastId",
            SPUtils.getLong("com.melrotor.renlebex.bundle_F1_LAST_RANK_ID", 0)
        )
        ApiClient.getInstance().request<ApiResult<RankResult>>(
            "ugc.company.top.red",
            params,
            object : ApiCallback<ApiResult<RankResult>>() {
                public override fun onHttpSuccess(result: ApiResult<RankResult>?) {
                    // A missing result or resp posts nothing, so observers keep their previous
                    // value.
                    if (result == null || result.resp == null) {
                        return
                    }
                    rankState.ranks = result.resp.showRed
                    rankState.rankId = result.resp.lastId
                    // postValue can be called from any thread and delivers on the main thread;
                    // several posts before delivery collapse into the latest one.
                    rankLiveData.postValue(rankState)
                }

                // A failure leaves rankLiveData unchanged.
                public override fun onHttpFail(code: Int, message: String?) {}
            })
    }

    private fun isToday(time: String): Boolean {
        // Formats today in the default locale's date style, so a stored value matches only if it
        // was written in that same format and locale.
        return SimpleDateFormat.getDateInstance().format(Date()) == time
    }

    private fun fetchAlbumList() {
        val params = Params<String, Any>()
        params.put(
            "lastId",
            SPUtils.getLong("com.melrotor.renlebex.bundle_F1_LAST_ALBUM_ID", 0)
        )
        ApiClient.getInstance().request<ApiResult<RankResult>>(
            "ugc.topic.red",
            params,
            object : ApiCallback<ApiResult<RankResult>>() {
                public override fun onHttpSuccess(result: ApiResult<RankResult>?) {
                    if (result == null || result.resp == null) {
                        return
                    }
                    // Only the album fields change; the rank fields set by fetchRankList stay in
                    // the posted state.
                    rankState.albums = result.resp.showRed
                    rankState.albumId = result.resp.lastId
                    rankLiveData.postValue(rankState)
                }

                public override fun onHttpFail(code: Int, message: String?) {}
            })
    }

    /**
     * Stores whatever rankId the last successful rank fetch set.
     */
    fun saveRankId() {
        SPUtils.putLong(
            "com.melrotor.renlebex.bundle_F1_LAST_RANK_ID",
            rankState.rankId
        )
    }

    fun saveAlbumId() {
        SPUtils.putLong(
            "com.melrotor.renlebex.bundle_F1_LAST_ALBUM_ID",
            rankState.albumId
        )
    }

    private val bannerLiveData = MutableLiveData<AdBanner?>()

    fun getBannerLiveData(): MutableLiveData<AdBanner?> {
        return bannerLiveData
    }

    fun loadBanners() {
        val params = Params<String, Any>()
        // Fixed request: pageIndex 12, starting at 0, up to 10 entries.
        params.put("pageIndex", 12)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().request<ApiResult<ListData<AdBanner>>>("bannerConfig", params, object : ApiCallback<ApiResult<ListData<AdBanner>>>() {
            public override fun onHttpSuccess(result: ApiResult<ListData<AdBanner>>?) {
                if (result != null && result.resp != null) {
                    val list = result.resp.list
                    // A null or empty list leaves bannerLiveData unchanged; otherwise only element
                    // 0 is used.
                    if (list != null && list.isNotEmpty()) {
                        // setValue must run on the main thread, so this depends on ApiCallback
                        // delivering its results there.
                        bannerLiveData.value = list[0]
                    }
                }
            }

            public override fun onHttpFail(code: Int, message: String?) {
                // On failure observers receive null.
                bannerLiveData.value = null
            }
        })
    }
}
