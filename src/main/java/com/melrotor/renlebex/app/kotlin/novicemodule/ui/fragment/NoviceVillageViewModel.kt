/*
 * Loads the lesson list through BaseRefreshListModel and runs two other requests. The list
 * callback passes lessons to the base class and saves their encIds as a comma-joined string. When
 * needFixLessonList is set and that string is non-empty, the next load asks fix.lesson.list for
 * those same ids instead of random.lesson.list. getStudyPlanContent and getTopTools post separate
 * requests whose results are published to studyCardContentResult and bannerList.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.lesson.CourseItem
import com.melrotor.renlebex.app.kotlin.novicemodule.StudyCardContentBean
import com.melrotor.renlebex.app.kotlin.novicemodule.StudyCardContentResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.BannerBean
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class NoviceVillageViewModel: BaseRefreshListModel<MultiItemEntity>() {
    /**
     * When this is true and ids are saved, getApi asks for the saved lessons instead of a random
     * set.
     */
    var needFixLessonList = false
    val studyCardContentResult by lazy { MutableLiveData<StudyCardContentBean>() }
    val bannerList = MutableLiveData<List<BannerBean>>()
    var pointExpose = false
    /**
     * Holds the encIds from the last successful list response; for example, lessons a, b and c
     * give "a,b,c". It is empty until a response arrives.
     */
    var lessonIdStr = ""

    override fun getCallback(isRefresh: Boolean): Callback {
        return object: HttpCallBack<ApiResult<ListData<CourseItem>>>(){
            override fun onHttpSuccess(result: ApiResult<ListData<CourseItem>>?) {
                // Success goes to the base class even when the result or its list is null.
                onSuccessInViewModel(RefreshBean(isRefresh,
                    true,
                    false,
                    result?.resp?.list))
                //保存课程的id
                val lessonIdSb = StringBuilder()
                // A null list skips the loop. An empty list gives the range 0..-1, which does not
                // run, so the string stays empty.
                result?.resp?.list?.apply {
                    for (index in 0..this.size-1){
                        lessonIdSb.append(this[index].encId)
                        // A comma follows every item except the last.
                        if (index < result.resp?.list?.size!!-1){
                            lessonIdSb.append(",")
                        }
                    }
                }
                // This replaces the saved ids, with an empty string when the response had no
                // lessons, which makes getApi fall back to the random endpoint.
                lessonIdStr = lessonIdSb.toString()
            }

            override fun onHttpFail(code: Int, reason: String) {
                // A failure leaves lessonIdStr unchanged, so a fixed reload still uses the
                // previous ids.
                onFailInViewModel(RefreshBean(isRefresh, false, false, ArrayList()))
            }
        }
    }

    override fun getApi(): String {
        // An empty lessonIdStr falls back to random.lesson.list even while needFixLessonList is
        // true.
        return if (needFixLessonList && !TextUtils.isEmpty(lessonIdStr)){
            "fix.lesson.list"
        }else{
            "random.lesson.list"
        }
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // The ids are sent whenever the flag is set, even when empty and getApi has chosen the
        // random endpoint.
        if (needFixLessonList){
            params.put("lessonIdStrs", lessonIdStr)
        }
        return super.buildParams(params, isRefresh)
    }

    fun getStudyPlanContent(){
        val params = Params<String, Any>()
        params.put("needChatGroup", true)
        // Only a non-null vo is published and a failure publishes nothing; because setValue is
        // used, this relies on the callbacks running on the main thread.
        ApiClient.getInstance().post("get.plan.card", params, object : HttpCallBack<ApiResult<StudyCardContentResult>>(){
            override fun onHttpSuccess(result: ApiResult<StudyCardContentResult>?) {
                result?.resp?.vo?.let {
                    studyCardContentResult.setValue(it)
                }
            }

            override fun onHttpFail(code: Int, reason: String) {
            }

        })
    }


    fun getTopTools(){
        val params = Params<String, Any>()
        //这个顶部工具栏页面ID
        params.put("pageIndex", 36)
        // This requests the first page of at most 10 entries.
        params.put("start", 0)
        params.put("limit", 10)
        ApiClient.getInstance().post("bannerConfig", params, object : HttpCallBack<ApiResult<ListData<BannerBean>>>(){
            override fun onHttpFail(code: Int, reason: String) {
                // A failure still publishes an empty list, so observers always receive a value.
                bannerList.setValue(arrayListOf())
            }

            override fun onHttpSuccess(result: ApiResult<ListData<BannerBean>>?) {
                bannerList.setValue(result?.resp?.list ?: arrayListOf())
            }
        })
    }
}
