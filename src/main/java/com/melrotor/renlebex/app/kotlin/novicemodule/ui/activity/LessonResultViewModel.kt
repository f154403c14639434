/*
 * Loads a finished lesson's result and then looks up the next lesson, flagging whether that next
 * lesson sits in a different directory. It also offers a lesson refresh and two chat-group calls.
 * loadLessonResult stores encDirId from the result's lesson before it starts loadNextLesson, and
 * the next-lesson callback compares against that stored value. Outcomes reach the UI through
 * LiveData, except joinChatGroup, which reports only through its callback, and
 * checkChatGroupFirstJoin, which reports through both LiveData and its callback.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.lesson.CourseItem
import app.lesson.NextLessonResp
import app.lesson.UserLessonResult
import app.model.GroupChatUserIsJoin
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class LessonResultViewModel: BaseViewModel() {
    var lessonId = 0L
    var completed = false
    var flag = false
    var encLessonId = ""
    /**
     * Sent to both the result endpoint and the next-lesson endpoint.
     */
    var isPlan = 1

    /**
     * Encrypted id of the next lesson from the last successful lookup. A failed lookup leaves it
     * unchanged.
     */
    var nextLessonId:String? = ""

    var encDirId: String? = ""

    val lessonResultLiveData = MutableLiveData<UserLessonResult>()

    val refreshLiveData = MutableLiveData<Boolean>()

    val nextLessonIdLiveData = MutableLiveData<String>()

    val dirChangedLiveData = MutableLiveData<Boolean>()

    /**
     * Created on first access.
     */
    val chatGroupLiveData by lazy {
        MutableLiveData<GroupChatUserIsJoin>()
    }

    fun loadLessonResult() {
        val params = Params<String, Any>()
        params.put("lessonId",  lessonId)
        params.put("encLessonId", encLessonId)
        params.put("isPlan", isPlan)

        ApiClient.instance.postAsync("user.lesson.result", params, object : ApiCallback<ApiResult<UserLessonResult>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // The result LiveData is left unchanged and no next-lesson lookup starts.
                setRetryState()
            }

            override fun onHttpSuccess(result: ApiResult<UserLessonResult>?) {
                setSuccessState()
                lessonResultLiveData.setValue(result?.resp)
                result?.resp?.lessonVO?.let {
                    // This must be assigned before loadNextLesson, because the success callback
                    // compares the next directory with encDirId.
                    encDirId = it.encDirId
                    loadNextLesson(it)
                }
            }
        })
    }

    fun loadNextLesson(lessonVO: CourseItem) {
        val params = Params<String, Any>()
        params.put("encDirId", lessonVO.encDirId)
        params.put("encLessonId", encLessonId)
        params.put("isPlan", isPlan)


        ApiClient.instance.postAsync("user.lesson.next.id", params, object : ApiCallback<ApiResult<NextLessonResp>>() {
            // A failure publishes an empty id and "directory not changed".
            override fun onHttpFail(code: Int, reason: String) {
                nextLessonIdLiveData.setValue("")
                dirChangedLiveData.setValue(false)
            }

            override fun onHttpSuccess(result: ApiResult<NextLessonResp>) {
                nextLessonIdLiveData.setValue(result.resp.vo?.encNextLessonId)
                nextLessonId = result.resp.vo?.encNextLessonId
                // True when the directories differ. For example, "a" against "b" gives true. When
                // vo is null, null is compared, which gives true unless encDirId is also null.
                dirChangedLiveData.value =  result.resp.vo?.encNextLessonDirId != encDirId
            }
        })
    }

    fun refreshLesson() {
        val params = Params<String, Any>()

        params.put("lessonId",  lessonId)
        params.put("encLessonId", encLessonId)

        ApiClient.instance.postAsync("user.lesson.refresh", params, object : ApiCallback<ApiResult<Any>>() {
            override fun onHttpFail(code: Int, reason: String?) {
                // Only success or failure is published; the response body is not read.
                refreshLiveData.setValue(false)
            }

            override fun onHttpSuccess(result: ApiResult<Any>?) {
                refreshLiveData.setValue(true)
            }
        })
    }



    /**
     * The outcome goes only to the callback, and no LiveData is updated.
     */
    fun joinChatGroup(chatGroupId: Long, type: String, callBack: (Boolean) -> Unit) {

        val params = Params<String, Any>()
        params.put("type", type)
        params.put("chatGroupId", chatGroupId)

        ApiClient.instance.postAsync("chat.group.join", params, object : ApiCallback<ApiResult<*>>() {
            override fun onHttpFail(code: Int, reason: String) {
                callBack(false)
            }

            override fun onHttpSuccess(result: ApiResult<*>) {
                callBack(true)
            }
        })
    }


    /**
     * On failure the LiveData is set to null and the callback is not called. On success both get
     * the response.
     */
    fun checkChatGroupFirstJoin(chatGroupId: Long, callBack: (GroupChatUserIsJoin) -> Unit) {
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        ApiClient.instance.postAsync("chat.group.is.first.join", params, object : ApiCallback<ApiResult<GroupChatUserIsJoin>>() {
            override fun onHttpFail(code: Int, reason: String) {
                chatGroupLiveData.setValue(null)
            }

            override fun onHttpSuccess(httpResult: ApiResult<GroupChatUserIsJoin>) {
                chatGroupLiveData.value = httpResult.resp
                callBack(httpResult.resp)
            }
        })
    }
}
