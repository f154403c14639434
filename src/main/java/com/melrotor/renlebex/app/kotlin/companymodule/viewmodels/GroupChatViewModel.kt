/*
 * Drives a group chat screen: it pages message history through the refresh-list base, polls for
 * new and edited messages on a Timer, and sends messages and member, topic, report, join and vote
 * requests. allMsgList holds the shown items, and scrollChanged treats its indexes as list
 * positions; it is shared between the UI thread and background threads, while minId and maxId
 * bound the known message ids. scheduleMessageTask starts two interleaved polls, scrollChanged
 * decides which ids the edited-message poll asks about, and updateChangeMsg writes returned edits
 * back into allMsgList and signals msgContentChangedResult. Results reach the UI through LiveData
 * fields and callback lambdas.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.HttpCallBackResult
import com.melrotor.renlebex.app.kotlin.common.model.RefreshBean
import com.melrotor.renlebex.app.kotlin.common.viewmodel.BaseRefreshListModel
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatJoinReasonResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatTopic
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUserIsJoin
import com.melrotor.renlebex.app.kotlin.companymodule.model.SendMessageResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.VoteRequestBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ErrorHanlder
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.log.LL
import com.melrotor.renlebex.app.utils.permission.PermissionUtil
import com.melrotor.renlebex.utils.toast.T
import com.melrotor.renlebex.utils.view.vibrate
import java.util.Collections
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import okhttp3.Callback

const val GROUP_HELPER = 305L

class GroupChatViewModel : BaseRefreshListModel<MultiItemEntity>() {
    /**
     * Oldest loaded message id; it is sent as minId only once it is above 0, so the first page
     * request omits it.
     */
    var minId = 0L
    /**
     * Newest known message id; updateMaxId only ever raises it, and getNewMessage sends it as
     * maxId.
     */
    var maxId = 0L
    /**
     * Set by joinExitGroup: true after a successful call with type "0", false after any other
     * type.
     */
    var isJoinedGroup = false
    var chatGroupId: Long = 0L
    var atUserIdList: List<Long>? = null
    var atCharIndex: Int = 0
    /**
     * Synchronized list touched from the UI thread and from timer and network callbacks;
     * updateChangeMsg replaces entries in place by index.
     */
    val allMsgList: MutableList<MultiItemEntity> = Collections.synchronizedList(mutableListOf<MultiItemEntity>())
    /**
     * These two fields hold the poll tasks from the latest scheduleMessageTask(1), which
     * scheduleMessageTask(2) cancels.
     */
    private var newMsgTask: TimerTask? = null
    private var changedMsgTask: TimerTask? = null
    var groupMemberPageIndex: Int = 1 // 群成员列表下一页页码
    /**
     * Ids of the messages in the padded visible window that the edited-message poll asks about;
     * scrollChanged rebuilds it.
     */
    val visibleMsdIdList: MutableList<Long> by lazy { Collections.synchronizedList(mutableListOf<Long>()) }
    /**
     * Holds the maxId of the new-message poll in flight, or 0 when none is running; getNewMessage
     * uses it to drop a repeat request for the same maxId.
     */
    private var runningNewMsgTaskMaxId = 0L
    var selectJoinReason: String? = null
    /**
     * True while verifyFirstJoinGroupByNet or getJoinReasonList is in flight; both share it, so
     * whichever finishes first clears it.
     */
    var gettingJoinData: Boolean = false

    var sourcePage: Int = 0
    var apiName = ""

    var encCompanyId: String? = ""
    var voteBean: VoteRequestBean? = null
    var needCompleteUserInfo = true
    var parentInterceptEvent = true
    var questionContent: String = ""
    /**
     * scrollChanged sets this to true while the list is not idle; getChangedMessage and
     * updateChangeMsg skip their work while it is set.
     */
    var pauseChangedMsgTsk = false
    val topicListResult: MutableLiveData<List<GroupChatTopic>> by lazy {
        MutableLiveData()
    }

    val memberListResult: MutableLiveData<RefreshBean<GroupChatUser>> by lazy {
        MutableLiveData()
    }

    val verifyJoinGroupResult: MutableLiveData<HttpCallBackResult<GroupChatUserIsJoin>> by lazy {
        MutableLiveData()
    }

    val msgContentChangedResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * Created on first use and shared by both poll tasks. After scheduleMessageTask(3) cancels it,
     * the same instance refuses new schedules, since a cancelled java.util.Timer throws
     * IllegalStateException.
     */
    private val timer: Timer by lazy {
        Timer()
    }

    /**
     * Bounds of the padded window from scrollChanged, not the raw RecyclerView positions;
     * updateChangeMsg compares them with the bounds captured when the request was sent.
     */
    var firstVisibleItemPosition = 0
    var lastVisibleItemPosition = 0

    /**
     * Creates the vote draft on first call and returns the same instance afterwards.
     */
    fun getSafeVoteBean(): VoteRequestBean {
        if (voteBean == null)
            voteBean = VoteRequestBean()
        return voteBean!!
    }

    /**
     * True only when the title and the first two options are all non-blank after trimming;
     * contents must hold at least two entries for the index reads. E.g. a title "Lunch" with an
     * empty second option gives false.
     */
    fun canVote(): Boolean {
        return if (voteBean == null)
            false
        else
            !(TextUtils.isEmpty(voteBean!!.title.trim()) || TextUtils.isEmpty(voteBean!!.contents[0].trim()) || TextUtils.isEmpty(voteBean!!.contents[1].trim()))
    }

    /**
     * True when any one of the title and the first two options is non-blank; e.g. a title alone
     * gives true here while canVote gives false.
     */
    fun hasVoteContent(): Boolean {
        return if (voteBean == null)
            false
        else
            !(TextUtils.isEmpty(voteBean!!.title.trim()) && TextUtils.isEmpty(voteBean!!.contents[0].trim()) && TextUtils.isEmpty(voteBean!!.contents[1].trim()))
    }

    override fun buildParams(params: Params<String, Any>, isRefresh: Boolean): Params<String, Any> {
        // minId is added only once it is known, so the first request carries only chatGroupId and
        // later ones also carry the oldest loaded id.
        params.put("chatGroupId", chatGroupId)
        if (minId > 0)
            params.put("minId", minId)
        return super.buildParams(params, isRefresh)
    }

    override fun getApi(): String {
        return "chat.group.message.list"
    }

    fun hasValidVisibleItems(): Boolean {
        // False when no ids are tracked or the padded window ends at index 0, so a window that
        // covers only the first item counts as not valid.
        return !(visibleMsdIdList.size == 0 || lastVisibleItemPosition == 0)
    }

    override fun getCallback(isRefresh: Boolean): Callback {
        return object : HttpCallBack<ApiResult<ListData<GroupChatMessage>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>) {
                val msgList = result.resp?.list
                if ((msgList?.size ?: 0) > 0) {
                    // The first message of each returned page becomes the new minId; a null first
                    // item keeps the old value.
                    minId = msgList!![0]?.messageId ?: minId
                }
                val bean: RefreshBean<MultiItemEntity> =
                    RefreshBean(
                        isRefresh,
                        true,
                        result.resp?.hasNext ?: true,
                        msgList
                    )
                onSuccessInViewModel(bean)
            }

            override fun onHttpFail(code: Int, reason: String?) {
                // Failures report false in the second flag, hasNext true and an empty list.
                onFailInViewModel(
                    RefreshBean<MultiItemEntity>(
                        isRefresh,
                        false,
                        true,
                        ArrayList()
                    )
                )
            }
        }
    }

    /**
     * Raises maxId to the last entry's id if that is larger, so e.g. maxId 120 with last id 118
     * stays 120. The last entry must be a GroupChatMessage for the cast.
     */
    fun updateMaxId() {
        if (allMsgList.size > 0) {
            maxId = max(maxId, (allMsgList[allMsgList.size - 1] as GroupChatMessage).messageId)
        }
    }

    /**
     * Sets minId from the first entry only while minId is still 0, after which the page callback
     * moves it instead; the first entry must be a GroupChatMessage.
     */
    fun updateMinId() {
        if (allMsgList.size > 0 && minId == 0L) {
            minId = (allMsgList[0] as GroupChatMessage).messageId
        }
    }

    /**
     * Action 1 starts both polls, 2 cancels them and 3 cancels the Timer itself; any other value
     * does nothing.
     */
    fun scheduleMessageTask(actionType: Int, delay: Boolean) {
        when (actionType) {
            1 -> {
                val firstScheduleDelay = if (delay) {
                    3000L
                } else {
                    0L
                }
                // A TimerTask cannot be scheduled twice, so each start creates fresh tasks. The
                // fields keep only the latest pair, so a running pair needs action 2 before
                // another action 1 to stay cancellable.
                changedMsgTask = object : TimerTask() {
                    override fun run() {
                        LL.i("fdfasdf", "main thread::" + (Thread.currentThread() == Looper.getMainLooper().thread))
                        getChangedMessage()
                    }
                }
                // The edited-message poll first runs after 0 or 3000 ms, then every 5000 ms, on
                // the Timer's own thread.
                timer.schedule(
                    changedMsgTask,
                    firstScheduleDelay,
                    5 * 1000
                )
                newMsgTask = object : TimerTask() {
                    override fun run() {
                        getNewMessage()
                    }
                }
                // The new-message poll is offset by 2000 ms so the two interleave; with delay,
                // edits run at 3 s, 8 s and 13 s and new messages at 5 s, 10 s and 15 s.
                timer.schedule(
                    newMsgTask,
                    firstScheduleDelay + 2000,
                    5 * 1000
                )
            }
            2 -> {
                changedMsgTask?.cancel()
                newMsgTask?.cancel()
            }
            3 -> {
                // A cancelled Timer cannot schedule again, so action 3 is final for this view
                // model; purge drops the cancelled tasks from its queue.
                timer.cancel()
                timer.purge()
            }
        }
    }

    /**
     * 传入当前RecyclerVIew的第一个可见位置与最后一个可见位置
     * 更新第一个和最后一个可见位置，并且对这个可见区域进行扩充,扩充前后2个位置，记录其中的消息id
     */

    fun scrollChanged(
        idle: Boolean,
        newFirstVisiblePosition: Int,
        newLastVisiblePosition: Int,
        forceRefresh: Boolean = false
    ) {
        // Any call while scrolling pauses edited-message polling, and the next idle call resumes
        // it.
        pauseChangedMsgTsk = !idle
        val squanderNotIdleLooking: Boolean
        // An idle forceRefresh always rebuilds the window; otherwise it is rebuilt only when the
        // list is idle and either bound differs from the stored one.
        if (forceRefresh && idle) {
            squanderNotIdleLooking = true
        } else {
            squanderNotIdleLooking = idle && (newFirstVisiblePosition != firstVisibleItemPosition || newLastVisiblePosition != lastVisibleItemPosition)
        }
        if (squanderNotIdleLooking) {
            // Clearing first means an empty allMsgList leaves no ids and both bounds at 0, which
            // stops getChangedMessage.
            visibleMsdIdList.clear()
            firstVisibleItemPosition = 0
            lastVisibleItemPosition = 0
            val msgCopyList = allMsgList
            if (msgCopyList.size > 0) {
                // Pads the window by two on each side and clamps it to the list: positions 5..12
                // in a 30-item list give 3..14, and 1..29 give 0..29.
                firstVisibleItemPosition = if (newFirstVisiblePosition - 2 >= 0) {
                    newFirstVisiblePosition - 2
                } else {
                    0
                }
                lastVisibleItemPosition = if (newLastVisiblePosition + 2 > (msgCopyList.size - 1)) {
                    msgCopyList.size - 1
                } else {
                    newLastVisiblePosition + 2
                }
                LL.i("fasfdafa", "all msg id:" + msgCopyList.size + " ;" + ";" + ";last position:" + lastVisibleItemPosition)
                for (index in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val item = msgCopyList[index]
                    LL.i("fasfdafa", "for each index:$index")
                    // Only GroupChatMessage items contribute, and each id is kept once.
                    if (item is GroupChatMessage && !visibleMsdIdList.contains(item.messageId)) {
                        LL.i("fasfdafa", "inner for each index:$index")
                        visibleMsdIdList.add(item.messageId)
                    }
                }
            }
        }
    }

    @Synchronized
    fun getNewMessage(scrollToBottom: Boolean = false) {
        // Drops the call while a poll for the current maxId is in flight: with maxId 120, a second
        // call before the response sees 120 == 120 and returns. With a non-empty list this also
        // returns while both values are 0, so updateMaxId must run once messages are loaded.
        if (allMsgList.size > 0 && runningNewMsgTaskMaxId == maxId) {
            return
        }
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        // type is 2 for a poll that should scroll to the bottom and 0 for a timer poll; messageIds
        // stays empty, unlike in the edited-message poll.
        params.put("type", if (scrollToBottom) 2 else 0)
        runningNewMsgTaskMaxId = maxId
        params.put("maxId", runningNewMsgTaskMaxId)
        params.put("messageIds", arrayListOf<Long>())
        ApiClient.getInstance()
            .post("chat.group.message.poll", params, object :
                HttpCallBack<ApiResult<ListData<GroupChatMessage>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                    // Resetting to 0 on both outcomes lets the next poll run.
                    runningNewMsgTaskMaxId = 0
                    val newMsgList = result?.resp?.list
                    newMsgList?.let {
                        if (it.size > 0) {
                            // New messages go to the base list LiveData through postValue, which
                            // can be called from any thread, and scrollToBottom is passed along
                            // with them.
                            getList().postValue(
                                RefreshBean(
                                    false,
                                    true,
                                    false,
                                    it.map { item ->
                                        item
                                    },
                                    scrollToBottom
                                )
                            )
                            // Vibrates only for messages found by the timer poll, not after the
                            // user's own send, which polls with scrollToBottom true.
                            if (!scrollToBottom)
                                App.get().applicationContext.vibrate()
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    runningNewMsgTaskMaxId = 0
                }
            })
    }

    @Synchronized
    private fun getChangedMessage() {
        // Skips while the list is scrolling or when scrollChanged has recorded no ids.
        if (pauseChangedMsgTsk || visibleMsdIdList.size == 0) {
            return
        }

        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        params.put("type", 1)
        params.put("maxId", "")
        val ids = StringBuffer()
        // Iterating a Collections.synchronizedList requires holding its lock, so the join happens
        // inside it; e.g. ids 101, 102 and 105 become "101,102,105".
        synchronized(visibleMsdIdList) {
            for (index in 0..visibleMsdIdList.size - 1) {
                ids.append(visibleMsdIdList[index])
                if (index != visibleMsdIdList.size - 1) {
                    ids.append(",")
                }
            }
        }
        params.put("messageIds", ids)
        LL.i("fdfasdf", "pre change params:" + params)
        // The window at send time is captured so that updateChangeMsg can drop the reply if the
        // list scrolled in the meantime.
        val requestingFirstIndex = firstVisibleItemPosition
        val requestingLastIndex = lastVisibleItemPosition
        ApiClient.getInstance()
            .post("chat.group.message.poll", params, object :
                HttpCallBack<ApiResult<ListData<GroupChatMessage>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                    updateChangeMsg(result, requestingFirstIndex, requestingLastIndex)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }

                // switchMainThread returns false here, and the reply path publishes only through
                // postValue.
                override fun switchMainThread(): Boolean {
                    return false
                }
            })
    }

    @Synchronized
    private fun updateChangeMsg(
        result: ApiResult<ListData<GroupChatMessage>>?,
        requestingFirstIndex: Int,
        requestingLastIndex: Int
    ) {
        // A reply is dropped when the window has moved since the request or scrolling is under
        // way, because its indexes may no longer match the ids asked about.
        val ignoreBySlip =
            !(requestingFirstIndex == firstVisibleItemPosition && requestingLastIndex == lastVisibleItemPosition)
        if (pauseChangedMsgTsk || ignoreBySlip) {
            return
        }
        val newMsgList = result?.resp?.list
        newMsgList?.let {
            for (i in newMsgList) {
                LL.i("fdfasdf", "changed msg id :" + i.messageId)
            }
            if (it.size > 0) {
                val oldStringBuilder = StringBuilder()
                val newStringBuilder = StringBuilder()
                // For each returned message, replaces every entry with the same id inside the
                // requested window, and collects the toString text of the replaced and returned
                // messages for comparison.
                it.forEach { newChangeMsg ->
                    if (requestingFirstIndex < 0 || requestingLastIndex >= allMsgList.size) {
                        //数据列表已发生改变，跳过，等下次定时任务
                        return@forEach
                    }
                    newStringBuilder.append(newChangeMsg.toString())
                    for (index in requestingFirstIndex..requestingLastIndex) {
                        val oldChangedMsg = allMsgList[index] as? GroupChatMessage ?: continue
                        if (oldChangedMsg.messageId == newChangeMsg.messageId) {
                            oldStringBuilder.append(oldChangedMsg.toString())
                            allMsgList[index] = newChangeMsg
                        }
                    }
                }
                LL.i(
                    "fdfasdf",
                    "after change item content same:" + (newStringBuilder.toString() == oldStringBuilder.toString())
                )
                // Only a difference in the collected text posts a change, so detection follows
                // what GroupChatMessage.toString includes. A returned id that is missing from the
                // window adds text to one side only, so it also counts as a change.
                if (newStringBuilder.toString() != oldStringBuilder.toString()) {
                    msgContentChangedResult.postValue(true)
                }
            }
        }
    }

    /**
     * Trims content, adds parentId and topicId only when they are positive, joins atUserIdList
     * with commas and sends pushSwitch as 1 or 0 from the notification setting. atUserIdList is
     * read but not cleared here.
     */
    fun sendMessage(
        content: String,
        contentType: Int,
        parentId: Long = 0,
        topicId: Long = 0,
        newMsg: Boolean = true,
        listener: (HttpCallBackResult<GroupChatMessage>) -> Unit = {}
    ) {
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        params.put("contentType", contentType)
        params.put("content", content.trim())
        if (parentId > 0)
            params.put("parentId", parentId)
        if (topicId > 0)
            params.put("topicId", topicId)
        if (!atUserIdList.isNullOrEmpty()) {
            val ids = StringBuffer()
            // E.g. [7, 9] becomes "7,9".
            for (index in 0..atUserIdList!!.size - 1) {
                ids.append(atUserIdList!![index])
                if (index != atUserIdList!!.size - 1) {
                    ids.append(",")
                }
            }
            params.put("atUserIds", ids)
        }
        params.put(
            "pushSwitch", if (PermissionUtil.areNotificationsEnabled()) {
                1
            } else {
                0
            }
        )
        ApiClient.getInstance()
            .post("chat.group.message.publish", params, object :
                HttpCallBack<ApiResult<SendMessageResult>>() {
                override fun onHttpSuccess(result: ApiResult<SendMessageResult>?) {
                    result?.let {
                        // A null resp triggers neither the poll nor the listener.
                        it.resp?.let {
                            // Polls with scrollToBottom so the sent message is fetched without a
                            // vibration; the call is dropped if a poll for the same maxId is
                            // already running.
                            this@GroupChatViewModel.getNewMessage(true)
                            listener.invoke(HttpCallBackResult(it.message, true))
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // The listener always hears of a failure, with an empty GroupChatMessage; the
                    // toast shows only when newMsg is true and ErrorHanlder.isSystemToast(code) is
                    // false.
                    listener.invoke(HttpCallBackResult(GroupChatMessage(), false, reason, code))
                    if (newMsg && !ErrorHanlder.isSystemToast(code)) {
                        T.ss("消息发送失败，请稍后再试")
                    }
                }
            })
    }

    fun sendGroupHelperRandMsg(type: Long) {
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        params.put("type", type)
        ApiClient.getInstance()
            .post("chat.group.message.random", params, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    // A successful request polls with scrollToBottom, and failures are ignored.
                    getNewMessage(true)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    fun getGroupUserList(isRefresh: Boolean = true) {
        // A refresh restarts at page 1; the page advances only after a success that carries a
        // list.
        if (isRefresh)
            groupMemberPageIndex = 1
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        params.put("pageIndex", groupMemberPageIndex)
        ApiClient.getInstance()
            .post("chat.group.members", params, object :
                HttpCallBack<ApiResult<ListData<GroupChatUser>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatUser>>?) {
                    val isSuccess = result?.resp != null
                    // A resp without a list posts nothing, and hasNext defaults to false here,
                    // unlike in the message pages. setValue is used, which LiveData allows only on
                    // the main thread.
                    result?.resp?.list?.let {
                        memberListResult.value = RefreshBean<GroupChatUser>(
                            isRefresh,
                            isSuccess,
                            result?.resp?.hasNext ?: false,
                            it
                        )
                        groupMemberPageIndex += 1
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    // A failure posts no list, false for both flags, and leaves the page index as
                    // it was.
                    memberListResult.value = RefreshBean<GroupChatUser>(
                        isRefresh,
                        false,
                        false,
                        null
                    )
                }
            })
    }

    fun getGroupTopicList() {
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance()
            .post("chat.group.topic.list", params, object :
                HttpCallBack<ApiResult<ListData<GroupChatTopic>>>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatTopic>>?) {
                    // Only a non-null list is published; failures leave topicListResult as it was.
                    result?.resp?.list?.let {
                        topicListResult.value = it
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    fun reportMsg(msgId: Long, dataType: String) {
        val params: Params<String, Any?> = Params()
        params.put("dataType", dataType)
        // reportReason is always "12", and the only feedback is a toast for each outcome.
        params.put("reportReason", "12")
        params.put("dataId", msgId)
        ApiClient.getInstance()
            .post("detail.more.report", params, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    T.ss("举报失败，请稍后重试")
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    T.ss("举报成功")
                }
            })
    }

    /**
     * Uses its own chatGroupId argument, not the field.
     */
    fun joinExitGroup(chatGroupId: Long, type: String, callBack: (Boolean) -> Unit) {
        val params: Params<String, Any?> = Params()
        params.put("type", type)
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance()
            .post("chat.group.join", params, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    callBack.invoke(false)
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    // The callback runs before isJoinedGroup is updated, so it still sees the old
                    // value; only type "0" marks the group as joined and shows a toast.
                    callBack.invoke(true)
                    isJoinedGroup = type == "0"
                    if (isJoinedGroup)
                        T.ss("加入成功")
                }
            })
    }

    fun publishCompanyRelationLabel(callBack: (Boolean) -> Unit) {
        val params: Params<String, Any?> = Params()
        params.put("encCompanyId", encCompanyId)
        // Sends encCompanyId and selectJoinReason as they stand, including null.
        params.put("companyRelation", selectJoinReason)
        ApiClient.getInstance()
            .post("chat.group.companyRelation.publish", params, object : HttpCallBack<ApiResult<*>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    callBack.invoke(false)
                }

                override fun onHttpSuccess(result: ApiResult<*>) {
                    callBack.invoke(true)
                }
            })
    }

    fun verifyFirstJoinGroupByNet(
        redundantParam: Boolean = false,
        callBack: (GroupChatUserIsJoin) -> Unit = {}
    ) {
        // gettingJoinData stays set for the duration of the request, and both outcomes clear it.
        gettingJoinData = true
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        if (redundantParam)
            // redundantParam only adds other=1 to the request.
            params.put("other", 1)
        ApiClient.getInstance()
            .post("chat.group.is.first.join", params, object : HttpCallBack<ApiResult<GroupChatUserIsJoin>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    gettingJoinData = false
                    // A failure publishes a result with null data and does not call callBack.
                    verifyJoinGroupResult.value = HttpCallBackResult(null, false, reason, code)
                }

                override fun onHttpSuccess(result: ApiResult<GroupChatUserIsJoin>) {
                    gettingJoinData = false
                    // Success counts as true only when resp is non-null.
                    verifyJoinGroupResult.value = HttpCallBackResult(result.resp, result.resp != null)
                    callBack.invoke(result.resp)
                }
            })
    }

    fun getJoinReasonList(callBack: ((GroupChatJoinReasonResult) -> Unit) = {}) {
        gettingJoinData = true
        val params: Params<String, Any?> = Params()
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance()
            .post("chat.group.companyRelation.label", params, object : HttpCallBack<ApiResult<GroupChatJoinReasonResult>>() {
                // A failure only clears the flag; callBack runs on success alone.
                override fun onHttpFail(code: Int, reason: String) {
                    gettingJoinData = false
                }

                override fun onHttpSuccess(result: ApiResult<GroupChatJoinReasonResult>) {
                    gettingJoinData = false
                    callBack.invoke(result.resp)
                }
            })
    }

}
