/*
 * Backs the topic editor: it holds the entry being edited and sends three posts through ApiClient,
 * one to load an existing entry's detail, one to publish content and one to ask for the
 * first-publish review. The detail and first-publish results reach the caller through lambda
 * callbacks, and failures there are dropped silently. Publishing handles its own result: it shows
 * a toast, sends a RefreshEvent, closes TopicEditActivity and shows the notification prompt.
 * encUgcId marks an edit, and it is sent with both the detail and the publish requests whenever it
 * is set.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.kotlin.common.view.InterviewItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.EditType
import com.melrotor.renlebex.app.kotlin.topicmodule.viewmodel.TopicEditorViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.utils.permission.PermissionUtils

import app.api.ApiClient
import app.model.FirstPublishReview
import app.model2.RefreshEvent
import app.toast.TextMessageHolder
import app.model.CompanyEvaluationListBean as TopicInfo
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicDetailResponse

class TopicEditViewModel : TopicEditorViewModel(EditType.TOPIC_ONLY) {

    var topicId: Long = 0L
    var sourceType: Int = 0
    var topicName: String? = ""
    var description: String? = ""
    var encUgcId: String? = ""
    var title: String? = ""

    /**
     * Does nothing when encUgcId is null or empty, so for a new entry the callback never runs.
     */
    fun loadEditDetail(successCallback: (TopicInfo) -> Unit) {
        if (!TextUtils.isEmpty(encUgcId)) {
            val params: Params<String, Any?> = Params()
            params["encKzTopicUgcId"] = encUgcId
            ApiClient.getInstance().postAsync(
                "topic.ugc.edit.detail",
                params,
                DetailCallback(successCallback)
            )
        }
    }

    /**
     * Calls back with vo only when result, resp and vo are all non-null.
     */
    class DetailCallback(private val callback: (TopicInfo) -> Unit) :
        ApiCallback<ApiResult<TopicDetailResponse>>() {
        override fun onHttpSuccess(result: ApiResult<TopicDetailResponse>?) {
            result?.resp?.vo?.let(callback)
        }

        override fun onHttpFail(code: Int, s: String?) {
        }

    }

    fun publishUgc(contentList: List<InterviewItemBean>) {
        val params: Params<String, Any?> = Params()
        params["contentArray"] = contentList
        // The id is sent only when present, so the same endpoint both adds a new entry and saves
        // an edit.
        if (!TextUtils.isEmpty(encUgcId)) {
            params["encKzTopicUgcId"] = encUgcId
        }
        ApiClient.getInstance().postAsync(
            "topic.ugc.add",
            params,
            object : ApiCallback<ApiResult<Any>>() {
                // Steps run in order: toast, then the RefreshEvent carrying topicName, then the
                // editor is finished, then the notification prompt.
                override fun onHttpSuccess(result: ApiResult<Any>) {
                    TextMessageHolder.show("发布成功！")
                    LiveEventBus.get<RefreshEvent>(RefreshEvent::class.java.name)
                        .post(RefreshEvent(topicName))
                    ActivityUtils.finishActivity(TopicEditActivity::class.java)
                    PermissionUtils.showNotificationPrompt()
                }

                // A failure only shows a toast, and the editor stays open.
                override fun onHttpFail(code: Int, reason: String) {
                    TextMessageHolder.show("发布失败，请稍后再试")
                }
            })
    }


    /**
     * Works like DetailCallback but hands the whole resp to the caller.
     */
    class FirstPublishCallback(private val callback: (FirstPublishReview) -> Unit) :
        ApiCallback<ApiResult<FirstPublishReview>>() {
        override fun onHttpSuccess(result: ApiResult<FirstPublishReview>?) {
            result?.resp?.let(callback)
        }

        override fun onHttpFail(code: Int, s: String?) {
        }

    }

    fun requestFirstPublish(successCallback: (FirstPublishReview) -> Unit) {
        // The request carries no parameters.
        val params: Params<String, Any> = Params()
        ApiClient.getInstance().postAsync(
            "company.topic.ugc.first.publish",
            params,
            FirstPublishCallback(successCallback)
        )
    }

}
