/*
 * Calls "user.lesson.done.record" through the paged base class but treats the response as a single
 * object rather than list items. On success it publishes resp.vo through voLiveData and sets
 * initState to SUCCESS. On failure it sets only RETRY.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.LoadState
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.result.ApiResult
import app.lesson.LessonSummary
import app.lesson.LessonSummaryVo

class LessonDoneViewModel : PagedViewModel<MultiItemEntity>() {

    override fun getApi(): String = "user.lesson.done.record"

    override fun getCallback(isRefresh: Boolean) =
        object : ApiCallback<ApiResult<LessonSummaryVo>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                initState.postValue(LoadState.RETRY)
            }

            override fun onHttpSuccess(result: ApiResult<LessonSummaryVo>?) {
                // A null result or resp still posts null here and is marked SUCCESS, so observers
                // of voLiveData must accept null.
                voLiveData.postValue(result?.resp?.vo)
                initState.postValue(LoadState.SUCCESS)
            }

        }

    private val voLiveData = MutableLiveData<LessonSummary>()

    fun getVoLiveData() = voLiveData

}
