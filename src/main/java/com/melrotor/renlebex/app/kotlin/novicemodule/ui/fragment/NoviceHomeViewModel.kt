/*
 * Drives a novice home screen: it pages lesson lists through PagedViewModel's hooks, and it loads
 * a study plan card and a banner list into their own LiveData. Each successful lesson page
 * rewrites lessonIds with that page's encIds. Once fixedLessonMode is set and ids exist, the next
 * load switches to the fixed-list endpoint and sends those ids back. Plan card and banner requests
 * are separate from paging and can run in any order.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.lesson.CourseItem
import app.lesson.StudyCard
import app.lesson.StudyCardResp
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class NoviceHomeViewModel : PagedViewModel<MultiItemEntity>() {

    val planCardData: MutableLiveData<StudyCard> by lazy { MutableLiveData() }

    var planEnabled: Boolean = false


    val banners = MutableLiveData<List<BannerBean>>()

    /**
     * When this is true and lessonIds is non-empty, loads request the fixed list. lessonIds holds
     * the ids from the latest successful page.
     */
    var fixedLessonMode = false
    var lessonIds = ""


    override fun getApi(): String {
        // Both conditions are needed: fixed mode with no ids yet, such as before the first
        // success, falls back to the random list.
        return if (fixedLessonMode && !TextUtils.isEmpty(lessonIds)) {
            "fix.lesson.list"
        } else "random.lesson.list"
    }

    override fun buildParams(params: Params<String, Any>, refresh: Boolean): Params<String, Any> {
        if (fixedLessonMode) {
            // The ids are added whenever fixed mode is on, even if lessonIds is empty; in that
            // case getApi still picks the random endpoint.
            params.put("lessonIdStrs", lessonIds)
        }
        return super.buildParams(params, refresh)
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CourseItem>>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Failure reports an empty list and leaves lessonIds as it was, so a later fixed
                // load reuses the previous ids.
                onFailInViewModel(RefreshBean(refresh, false, false, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<CourseItem>>?) {
                val list = result?.resp?.list
                onSuccessInViewModel(RefreshBean(refresh, true, false, list))
                // Remember the loaded lesson ids, comma separated, for the fixed-list request
                val stringBuilder = StringBuilder()
                list?.let {
                    // Commas go only between items: encIds a, b, c give "a,b,c". A null or empty
                    // list gives an empty string, which makes getApi choose the random endpoint
                    // next time.
                    for (j in it.indices) {
                        stringBuilder.append(it[j].encId)
                        if (j < it.size - 1) {
                            stringBuilder.append(",")
                        }
                    }

                }
                lessonIds = stringBuilder.toString()
            }
        }
    }


    fun loadPlanCard() {
        val params = Params<String, Any>()
        params.put("needChatGroup", true)
        ApiClient.getInstance().postAsync(
            "get.plan.card",
            params,
            object : ApiCallback<ApiResult<StudyCardResp>>() {
                override fun onHttpSuccess(t: ApiResult<StudyCardResp>?) {
                    // Only a non-null card is published; a failed or empty response leaves the
                    // previous card in planCardData.
                    t?.resp?.vo?.also {
                        planCardData.value = it
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {

                }
            })
    }

    fun initState() {
        val params = Params<String, Any>()
        params.put("pageIndex", 36)
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance()
                .postAsync(
                        "bannerConfig",
                        params,
                        object : ApiCallback<ApiResult<ListData<BannerBean>>>() {
                            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                                // Null results and failures both yield an empty list, so banner
                                // observers always receive a value after each call.
                                val list = result?.resp?.list
                                        ?: arrayListOf<BannerBean>()
                                banners.value = list
                            }

                            override fun onHttpFail(code: Int, reason: String?) {
                                banners.value = arrayListOf()
                            }
                        })
    }

}
