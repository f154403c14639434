/*
 * Loads an exercise result, then the id of the lesson after it, and also handles relearning and
 * chat-group checks for the result screen. getExerciseResult posts lessonId, encLessonId and
 * isPlan. On success it publishes lessonResult, copies the lesson's encDirId into lessonDirId and
 * chains into nextLesson, which fills nextLesson, nextLessonId and showChatGroupEvent.
 * showChatGroupEvent is found by comparing against whatever lessonDirId holds when the next-lesson
 * response arrives, and getExerciseResult sets it just before the call. reLearn, joinExitGroup and
 * verifyFirstJoinGroupByNet are separate requests that report through refreshResult, a callback or
 * verifyJoinGroupResult.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import androidx.lifecycle.MutableLiveData

import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUserIsJoin
import app.lesson.CourseItem
import com.melrotor.renlebex.app.kotlin.novicemodule.NextLessonResp
import com.melrotor.renlebex.app.kotlin.novicemodule.UserLessonResult
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult

class ExerciseResultViewModel : BaseViewModel() {


    //专栏id，或者小课id
    var lessonId: Long = 0
    /**
     * Sent together with lessonId by getExerciseResult and reLearn, and used on its own by
     * nextLesson; it is nullable, so a null can go into Params.
     */
    var encLessonId: String? = ""

    //是否从计划卡片来的
    var isPlan: Int = 1
    /**
     * Holds the same id that nextLesson publishes, so it can be read at once; it stays "" until a
     * next-lesson request succeeds and is not cleared when one fails.
     */
    var nextLessonId: String? = ""
    /**
     * The current lesson's directory, taken from lessonVO.encDirId; nextLesson compares the next
     * lesson's directory against it.
     */
    var lessonDirId: String? = ""
    /**
     * Receives resp as it is, so observers can get null when the response has no body.
     */
    var lessonResult: MutableLiveData<UserLessonResult> = MutableLiveData()
    /**
     * true when the relearn request succeeds and false when it fails; the response body is not
     * read.
     */
    var refreshResult: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The next lesson's encrypted id: null when the response has no vo, and "" when the request
     * fails.
     */
    var nextLesson: MutableLiveData<String?> = MutableLiveData()

    //是否可以显示聊天群聊
    var showChatGroupEvent: MutableLiveData<Boolean> = MutableLiveData()


    //记录当前测试页面是否点击过加入群
    var hasClickJoinButton = false

    //当前测试页面是否需要打开聊天群
    var canShowChatGroup = false
    /**
     * Created on first access; holds the response, or null when the request fails.
     */
    val verifyJoinGroupResult by lazy {
        MutableLiveData<GroupChatUserIsJoin?>()
    }

    fun getExerciseResult() {
        val params = Params<String, Any?>()
        params.put("lessonId", lessonId)
        params.put("encLessonId", encLessonId)
        params.put("isPlan", isPlan)
        ApiClient.getInstance()
            .post("user.lesson.result", params, object : HttpCallBack<ApiResult<UserLessonResult>>() {
                override fun onHttpSuccess(result: ApiResult<UserLessonResult>?) {
                    // Success state is set and lessonResult published even when resp is null.
                    setSuccessState()
                    lessonResult.value = result?.resp
                    result?.let {
                        it.resp?.let {
                            // nextLesson is requested only when resp and lessonVO are both
                            // present; otherwise nextLesson and showChatGroupEvent are never
                            // emitted for this load.
                            it.lessonVO?.let {
                                lessonDirId = it.encDirId
                                nextLesson(it)
                            }
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // Only the retry state is set, so lessonResult keeps any earlier value.
                    setRetryState()
                }
            })

    }

    /**
     * 重学
     */
    fun reLearn() {
        val params = Params<String, Any?>()
        params.put("lessonId", lessonId)
        params.put("encLessonId", encLessonId)
        ApiClient.getInstance()
            .post("user.lesson.refresh", params, object : HttpCallBack<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>?) {
                    // The response body is ignored; only success is signalled.
                    refreshResult.value = true
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    refreshResult.value = false
                }
            })
    }


    /**
     * Sends type and chatGroupId as given and reports only whether the call succeeded; the
     * response body is discarded.
     */
    fun joinExitGroup(chatGroupId: Long, type: String, callBack: (success: Boolean) -> Unit) {
        val params = Params<String, Any?>()
        params.put("type", type)
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance()
            .post("chat.group.join", params, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    callBack(false)
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    callBack(true)
                }
            })
    }

    /**
     * The callback defaults to doing nothing and runs only on success; on failure only
     * verifyJoinGroupResult changes, set to null.
     */
    fun verifyFirstJoinGroupByNet(chatGroupId:Long,callBack: (GroupChatUserIsJoin) -> Unit={}) {
        val params = Params<String, Any?>()
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance()
            .post("chat.group.is.first.join", params, object :HttpCallBack<ApiResult<GroupChatUserIsJoin>>(){
                override fun onHttpFail(code: Int, reason: String) {
                    verifyJoinGroupResult.value=null
                }

                override fun onHttpSuccess(httpResult: ApiResult<GroupChatUserIsJoin>) {
                    verifyJoinGroupResult.value=httpResult.resp
                    callBack(httpResult.resp)
                }

            })

    }


    /**
     * 下一节学习内容
     */
    fun nextLesson(lessonVO: CourseItem) {
        // Builds the request from the directory of the given lessonVO, but takes encLessonId and
        // isPlan from this view model's fields.
        val params = Params<String, Any?>()
        params.put("encDirId", lessonVO.encDirId)
        params.put("encLessonId", encLessonId)
        params.put("isPlan", isPlan)
        ApiClient.getInstance()
            .post("user.lesson.next.id", params, object : HttpCallBack<ApiResult<NextLessonResp>>() {
                override fun onHttpSuccess(result: ApiResult<NextLessonResp>) {
                    nextLesson.value = result.resp.vo?.encNextLessonId
                    nextLessonId = result.resp.vo?.encNextLessonId
                    // true when the next lesson lies in another directory: with lessonDirId "A", a
                    // next directory of "A" gives false and "B" gives true; a missing vo makes
                    // null != "A", which is also true.
                    showChatGroupEvent.value =
                        result.resp.vo?.encNextLessonDirId != lessonDirId
                }

                override fun onHttpFail(code: Int, reason: String) {
                    // On failure the next-lesson id becomes "" and the chat group is hidden, while
                    // nextLessonId keeps its earlier value.
                    nextLesson.value = ""
                    showChatGroupEvent.value = false
                }
            })

    }


}
