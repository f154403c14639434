/*
 * Drives the user's lesson directory list through PagedViewModel using the "user.dir.lesson.list"
 * endpoint, with mock responses switched off. Separately, loadPlanCard fetches the study plan card
 * into its own LiveData. The list callback maps each CourseGroup page into a RefreshBean, and its
 * mock flag reads this view model's enableMock when the callback asks for it.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.lesson.CourseGroup
import app.lesson.StudyCard
import app.lesson.StudyCardResp
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import okhttp3.Callback

class UserLessonListViewModel : PagedViewModel<MultiItemEntity>() {

    val planCardLiveData by lazy {
        MutableLiveData<StudyCard>()
    }

    init {
        // Turns mock responses off for this list, because the callback below reads this field.
        enableMock = false
    }

    /**
     * A failure is ignored, and only a non-null card is posted, so an earlier card stays shown
     * when the response has none.
     */
    fun loadPlanCard() {
        val params = Params<String, Any>()
        params.put("needChatGroup", false)
        ApiClient.instance.postAsync("get.plan.card", params, object :
            ApiCallback<ApiResult<StudyCardResp>>() {
            override fun onHttpFail(code: Int, reason: String) {

            }

            override fun onHttpSuccess(result: ApiResult<StudyCardResp>?) {
                result?.resp?.vo?.let {
                    planCardLiveData.value = it
                }
            }
        })
    }

    override fun getApi(): String {
        return "user.dir.lesson.list"
    }

    override fun getCallback(refresh: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<CourseGroup>>>() {
            override fun enableMock(): Boolean {
                // The field is read each time the callback asks, not copied when the callback is
                // created.
                return this@UserLessonListViewModel.enableMock
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // A failure passes on the refresh flag with success false, hasNext true and an
                // empty list.
                onFailInViewModel(RefreshBean(refresh, false, true, arrayListOf()))
            }

            override fun onHttpSuccess(result: ApiResult<ListData<CourseGroup>>) {
                onSuccessInViewModel(
                    RefreshBean(
                        refresh, true, result.resp?.hasNext ?: true,
                        result.resp?.list
                    )
                )
            }
        }
    }
}
