/*
 * Loads the user's study-plan course groups through the refresh-list base, and fetches the plan
 * card content separately. getCallback handles responses the same way as the all-courses list. It
 * also reports this view model's enableMock flag, which init sets to false. getStudyPlanContent
 * runs on its own and publishes the card only when every level of the response is present.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import app.lesson.CourseGroup
import com.melrotor.renlebex.app.kotlin.novicemodule.StudyCardContentBean
import com.melrotor.renlebex.app.kotlin.novicemodule.StudyCardContentResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData

import okhttp3.Callback

class StudyPlanViewModel : BaseRefreshListModel<MultiItemEntity>() {

    init {
        // Set before any callback is built, so every callback from getCallback reports false
        // unless the flag is changed later.
        enableMock = false
    }

    override fun getApi(): String {
        return "user.dir.lesson.list"
    }

    /**
     * Created on first access and written only by getStudyPlanContent.
     */
    val studyCardContentResult: MutableLiveData<StudyCardContentBean> by lazy {
        MutableLiveData()
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<CourseGroup>>>() {
            /**
             * result is non-null here, but resp may be null, which gives a null list and hasNext
             * true.
             */
            override fun onHttpSuccess(result: ApiResult<ListData<CourseGroup>>) {
                onSuccessInViewModel(
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: true,
                        result.resp?.list
                    )
                )

            }

            override fun onHttpFail(code: Int, reason: String?) {
                // As in the all-courses list, a failure reports an empty list with hasNext true.
                onFailInViewModel(
                    RefreshBean(
                        isRefresh,
                        false,
                        true,
                        arrayListOf()
                    )
                )
            }

            /**
             * The flag is read on each call, not copied, so a later change to enableMock affects
             * callbacks that were already created.
             */
            override fun enableMock(): Boolean {
                return this@StudyPlanViewModel.enableMock

            }

        }
    }

    fun getStudyPlanContent() {
        val params = Params<String, Any?>()
        // The plan card is always requested with needChatGroup set to false.
        params.put("needChatGroup", false)
        ApiClient.getInstance()
            .post("get.plan.card", params, object : HttpCallBack<ApiResult<StudyCardContentResult>>() {
                override fun onHttpSuccess(result: ApiResult<StudyCardContentResult>?) {
                    // If result, resp or vo is missing nothing is emitted, and observers keep the
                    // previous card.
                    result?.let {
                        it.resp?.let { studyCardContentResult ->
                            studyCardContentResult.vo?.let {
                                this@StudyPlanViewModel.studyCardContentResult.value = it

                            }
                        }
                    }
                }

                // Failures are ignored: nothing is posted and no state changes.
                override fun onHttpFail(code: Int, reason: String) {
                }

            })

    }
}
