/*
 * Backs a group chat screen: it pages older messages through the inherited PagedViewModel using
 * getApi, buildParams and getCallback, and keeps the shared messageList that every other method
 * reads. One Timer runs two repeating tasks. The first re-fetches the messages around the visible
 * range, which updateVisibleRange computes from scroll events, and applyPollResult swaps changed
 * copies in place. The second fetches messages newer than maxMsgId and posts them to the inherited
 * list LiveData. Callers must refresh maxMsgId and minMsgId through the update methods as the list
 * grows, and must call controlTimers with 1 before 2 or 3, because 3 ends the timer for good.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.viewmodels

import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.model2.RefreshBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import cache.refreshChatCache
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.viewmodel.PagedViewModel
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.callback.ApiErrorHandler
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.network.result.ListData
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import log.Logger
import app.model.Article
import app.model.GroupChatJoinReasonResult
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatTopic as GroupChatTopic2
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatUser
import app.model.GroupChatUserIsJoin
import com.melrotor.renlebex.app.kotlin.companymodule.model.SendMessageResult
import okhttp3.Callback
import app.toast.TextMessageHolder
import java.util.ArrayList
import java.util.Collections
import java.util.Timer
import java.util.TimerTask

class ChatGroupViewModel : PagedViewModel<MultiItemEntity>() {
    // 组聊id
    var chatGroupId: Long = 0
    // @人的用户ids
    var atUserIds: List<Long>? = null

    var status: Int = 0

    /**
     * Id of the first message in the last page that getCallback received; buildParams sends it as
     * minId once it is non-zero, and updateMinMsgId fills it only while it is still zero.
     */
    var minMsgId = 0L
    /**
     * Highest message id seen so far; only updateMaxMsgId raises it, and pollNewMessages sends it
     * as maxId.
     */
    private var maxMsgId: Long = 0L
    /**
     * Holds the maxId of the poll now in flight and goes back to 0 when that poll answers, so
     * pollNewMessages can skip a duplicate request.
     */
    private var lastPollId = 0L

    /**
     * The visible range padded by two rows on each side and clamped to messageList;
     * applyPollResult compares it with a captured copy to spot scrolling during a request.
     */
    private var firstIndex = 0
    private var lastItemIndex = 0
    /**
     * True after updateVisibleRange is called with onScroll false; while set, the visible-message
     * poll neither starts nor applies results.
     */
    private var refreshing = false

    var joined = false

    var position: Int = 0

    var companyInfo: Article? = null

    var companyRelation: String? = null

    /**
     * Set while checkFirstJoin or loadCompanyRelationLabel waits for a reply, cleared on success
     * and on failure.
     */
    var requesting: Boolean = false

    // 分页加载

    private var extraInfo: String = ""

    var encCompanyId: String? = ""

    var canLoadMore = true
    var enabled = true
    var reportSource = ""

    /**
     * Synchronized wrapper: single get, set and add calls are atomic, but walking over it from two
     * threads still needs a lock on the list.
     */
    val messageList: MutableList<MultiItemEntity> =
        Collections.synchronizedList(kotlin.collections.ArrayList<MultiItemEntity>())

    private var pollTask: TimerTask? = null
    private var refreshTask: TimerTask? = null

    /**
     * Ids in the padded visible range, without duplicates; rebuilt on scroll and read from the
     * timer thread, which copies it under its lock.
     */
    val visibleMsgIds: MutableList<Long> by lazy {
        Collections.synchronizedList(arrayListOf<Long>())
    }

    val topicsLiveData: MutableLiveData<List<GroupChatTopic2>> by lazy {
        MutableLiveData<List<GroupChatTopic2>>()
    }

    val membersLiveData: MutableLiveData<RefreshBean<GroupChatUser>> by lazy {
        MutableLiveData<RefreshBean<GroupChatUser>>()
    }

    val relationLiveData: MutableLiveData<Resource<GroupChatUserIsJoin>> by lazy {
        MutableLiveData<Resource<GroupChatUserIsJoin>>()
    }

    /**
     * Gets true after applyPollResult replaces at least one message whose text differs, telling
     * the screen to redraw.
     */
    val refreshLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Created on first use; both repeating tasks share its single background thread, so they never
     * run at the same time as each other.
     */
    private val timer by lazy {
        Timer()
    }


    override fun getApi(): String {
        return "chat.group.message.list"
    }

    /**
     * Drops the result if a pull-to-refresh started or the range moved after the request went out,
     * since the captured indexes would no longer point at the same rows. For each returned message
     * inside the bounds, the new text goes into oldData and each matching old row's text into
     * newData, and that row is replaced. Example: row 5 holds id 42 and the reply has a changed id
     * 42, so the two strings differ and a redraw is posted. A returned id found in no row also
     * makes them differ. postValue is used because this runs off the main thread.
     */
    @Synchronized
    private fun applyPollResult(result: ApiResult<ListData<GroupChatMessage>>?,
                                oldFirstIndex: Int,
                                oldLastIndex: Int) {
        val changed = oldFirstIndex != firstIndex || oldLastIndex != lastItemIndex
        if (!refreshing && !changed) {
            if (result?.resp?.list != null) {
                val data = result.resp.list
                for (msg in data) {
                    Logger.log("fdfasdf", "changed msg id :" + msg.messageId)
                }
                if (data.size > 0) {
                    val newData = StringBuilder()
                    val oldData = StringBuilder()
                    for (message in data) {
                        // Skips the whole scan when the list has shrunk below the captured last
                        // index, so messageList[j] cannot go out of bounds.
                        if (oldFirstIndex >= 0 && oldLastIndex < messageList.size) {
                            oldData.append(message.toString())

                            for (j in oldFirstIndex..oldLastIndex) {
                                val old: GroupChatMessage =
                                    messageList[j] as? GroupChatMessage ?: continue
                                if (old.messageId == message.messageId) {
                                    newData.append(old.toString())
                                    messageList[j] = message
                                }
                            }
                        }
                    }
                    Logger.log("fdfasdf", "after change item content same:" + (oldData.toString() == newData.toString()))
                    if (newData.toString() != oldData.toString()) {
                        refreshLiveData.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * 拉取可见消息是否发生变化
     */
    @Synchronized
    private fun pollVisibleMessages() {
        // Skips while refreshing or when no visible ids exist, which also covers an empty list.
        if (refreshing) return
        if (visibleMsgIds.size == 0) return

        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        // Type 1 with an empty maxId asks for current copies of the listed ids rather than for
        // newer messages.
        params.put("type", 1)//changed message
        params.put("maxId", "")

        val messageIds = StringBuffer()
        // Copies under the list's own lock, because the main thread may clear and refill it during
        // the loop; ids are then joined as "10,11,12".
        val ids = synchronized(visibleMsgIds) { ArrayList(visibleMsgIds) }
        for (index in 0..ids.size - 1) {
            messageIds.append(ids[index])
            if (index != ids.size - 1) {
                messageIds.append(",")
            }
        }
        params.put("messageIds", messageIds)
        Logger.log("fdfasdf", "pre change params:" + params.toString())

        // Captured before the request so applyPollResult can tell if the user scrolled before the
        // reply came back.
        val oldFirstIndex = firstIndex
        val oldLastIndex = lastItemIndex

        ApiClient.getInstance().postAsync("chat.group.message.poll", params,
            object : com.melrotor.renlebex.app.network.callback.ApiCallback<ApiResult<ListData<GroupChatMessage>>>() {
                // Returning false keeps the reply on the network side; applyPollResult therefore
                // posts rather than sets LiveData.
                override fun switchMainThread(): Boolean {
                    return false
                }

                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                    applyPollResult(result,
                        oldFirstIndex, oldLastIndex)
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    /**
     * A list whose padded range ends at index 0, a single message, counts as having none.
     */
    fun hasVisibleMessages(): Boolean {
        return visibleMsgIds.size != 0 && lastItemIndex != 0
    }

    /**
     * Type "0" means join: on success joined becomes true and a toast shows; any other type sets
     * joined to false. The callback runs before joined changes, so it still sees the old value.
     */
    fun joinGroup(groupId: Long, type: String, callBack: (Boolean) -> Unit) {
        val params = Params<String, Any>()
        params.put("type", type)
        params.put("chatGroupId", groupId)
        ApiClient.getInstance().postAsync("chat.group.join", params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    callBack.invoke(true)
                    val joinedNow = type == "0"
                    joined = joinedNow
                    if (joinedNow) {
                        TextMessageHolder.show("加入成功")
                    }
                }

                override fun onHttpFail(code: Int, reason: String) {
                    callBack.invoke(false)
                }
            })
    }

    /**
     * Sends the current encCompanyId and companyRelation fields, so set them first; null values
     * are passed through as they are.
     */
    fun publishCompanyRelation(callBack: (Boolean) -> Unit) {
        val params = Params<String, Any?>()
        params.put("encCompanyId", encCompanyId)
        params.put("companyRelation", companyRelation)
        ApiClient.getInstance().postAsync("chat.group.companyRelation.publish", params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    callBack.invoke(true)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    callBack.invoke(false)
                }
            })
    }

    /**
     * Always sends the same fixed reportReason code; the result is shown only as a toast.
     */
    fun report(dataId: Long, dataType: String) {
        val params = Params<String, Any>()
        params.put("dataType", dataType)
        params.put("reportReason", "12")
        params.put("dataId", dataId)
        ApiClient.getInstance().postAsync("detail.more.report", params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    TextMessageHolder.show("举报成功")
                }

                override fun onHttpFail(code: Int, reason: String) {
                    TextMessageHolder.show("举报失败，请稍后重试")
                }
            })
    }

    /**
     * Type 1 schedules both tasks every 5 s. With isPollRight true, the visible poll runs at 3, 8,
     * 13 s and the new-message poll at 5, 10, 15 s; with false, at 0, 5 s and 2, 7 s. Type 2
     * cancels both tasks but keeps the timer thread, so type 1 can start fresh tasks later. Type 3
     * stops the timer itself; any later type 1 makes schedule throw IllegalStateException. Other
     * values do nothing.
     */
    fun controlTimers(type: Int, isPollRight: Boolean) {
        when (type) {
            1 -> {
                val delay = if (!isPollRight) 0L else 3000L
                pollTask = object : TimerTask() {
                    override fun run() {
                        Logger.log("fdfasdf", "main thread::" + (Thread.currentThread() == Looper.getMainLooper().thread)
                        )
                        pollVisibleMessages()
                    }
                }
                timer.schedule(pollTask, delay, 1000 * 5)

                refreshTask = object : TimerTask() {
                    override fun run() {
                        pollNewMessages(false)
                    }
                }
                timer.schedule(refreshTask, delay + 1000 * 2, 1000 * 5)
            }
            2 -> {
                pollTask?.cancel()
                refreshTask?.cancel()
            }
            3 -> {
                timer.cancel()
                timer.purge()
            }
        }
    }

    fun updateVisibleRange(onScroll: Boolean, newFirstIndex: Int, newLastIndex: Int, isScrollEnable: Boolean) {
        // Any call without onScroll marks a refresh in progress, which pauses the visible poll
        // until the next scroll call.
        refreshing = !onScroll
        //获取当前可见消息id
        if (onScroll && (isScrollEnable || newFirstIndex != firstIndex || newLastIndex != lastItemIndex)) {
            visibleMsgIds.clear()
            firstIndex = 0
            lastItemIndex = 0
            if (messageList.size > 0) {
                // Pads by two rows and clamps: with 20 items, positions 0..7 become 0..9 and
                // 15..19 become 13..19.
                firstIndex = if (newFirstIndex - 2 >= 0) newFirstIndex - 2 else 0
                lastItemIndex =
                    if (newLastIndex + 2 > messageList.size - 1) messageList.size - 1 else newLastIndex + 2
                Logger.log("fasfdafa", "all msg id:" + messageList.size + " ;;;last position:" + lastItemIndex

                )
                for (index in firstIndex..lastItemIndex) {
                    val entity = messageList[index]
                    Logger.log("fasfdafa", "for each index:$index")
                    // Only GroupChatMessage rows give ids; other item types inside the range are
                    // skipped.
                    if (entity is GroupChatMessage) {
                        val message = entity
                        if (!visibleMsgIds.contains(message.messageId)) {
                            Logger.log("fasfdafa", "inner for each index:$index")
                            visibleMsgIds.add(message.messageId)
                        }
                    }
                }
            }
        }

    }

    /**
     * On success, runs a manual poll so whatever the server now has beyond maxMsgId shows up;
     * failure is ignored.
     */
    fun requestRandomMessage(type: Long) {
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        params.put("type", type)
        ApiClient.getInstance().postAsync("chat.group.message.random", params,
            object : ApiCallback<ApiResult<*>>() {
                override fun onHttpSuccess(result: ApiResult<*>) {
                    pollNewMessages(true)
                }

                override fun onHttpFail(code: Int, reason: String?) {}
            })
    }

    /**
     * Content is trimmed. parentId and topicId are sent only when positive. atUserIds is joined as
     * a comma list when non-empty, and pushSwitch reports whether notifications are allowed (1) or
     * not (0).
     */
    fun sendMessage(content: String,
                    contentType: Int, cid: Long = 0, topicId: Long = 0,
                    isReportError: Boolean = true,
                    listener: (Resource<GroupChatMessage>) -> Unit = {}) {
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        params.put("contentType", contentType)
        params.put("content", content.trim())
        if (cid > 0) {
            params.put("parentId", cid)
        }
        if (topicId > 0) {
            params.put("topicId", topicId)
        }
        if (atUserIds != null && atUserIds!!.isNotEmpty()) {
            val ids = StringBuffer()
            for (index in 0..atUserIds!!.size - 1) {
                ids.append(atUserIds!![index])
                if (index != atUserIds!!.size - 1) {
                    ids.append(",")
                }
            }
            params.put("atUserIds", ids)
        }
        val pushSwitch = if (PermissionUtils.isNotificationEnabled()) 1 else 0
        params.put("pushSwitch", pushSwitch)

        ApiClient.getInstance().postAsync("chat.group.message.publish", params,
            object : ApiCallback<ApiResult<SendMessageResult>?>() {
                override fun onHttpSuccess(result: ApiResult<SendMessageResult>?) {
                    // When the reply has no body, neither the poll nor the listener runs.
                    result?.resp?.apply {
                        pollNewMessages(true)
                        listener.invoke(Resource(message, true))
                    }

                }

                // The listener gets an empty message with success false, the reason and the code;
                // a toast follows only if isReportError is set and the code is not one
                // ApiErrorHandler treats as generic.
                override fun onHttpFail(code: Int, reason: String?) {
                    val model = GroupChatMessage()
                    listener.invoke(Resource(model,
                        false, reason, code))
                    if (isReportError && !ApiErrorHandler.isGenericErrorCode(code)) {
                        TextMessageHolder.show("消息发送失败，请稍后再试")
                    }
                }
            })
    }

    /**
     * The first page goes out without minId; later pages carry the minMsgId set by the previous
     * reply.
     */
    override fun buildParams(params: Params<String, Any>,
                             onScroll: Boolean): Params<String, Any> {
        params.put("chatGroupId", chatGroupId)
        if (minMsgId > 0) {
            params.put("minId", minMsgId)
        }
        return super.buildParams(params, onScroll)
    }

    /**
     * True only when title and the first two contents entries are all non-blank after trimming;
     * needs at least two contents entries, or indexing throws. A null companyInfo gives false.
     */
    fun isCompanyInfoComplete(): Boolean {
        companyInfo?.apply {
            if (!TextUtils.isEmpty(title.trim()) &&
                !TextUtils.isEmpty(contents[0].trim()) &&
                !TextUtils.isEmpty(contents[1].trim())) {
                return true
            }
        }
        return false
    }

    /**
     * True when any one of the three is non-blank; because of short-circuiting, a non-blank title
     * returns before contents is read.
     */
    fun hasAnyCompanyInfo(): Boolean {
        companyInfo?.apply {
            if (!TextUtils.isEmpty(title.trim()) ||
                !TextUtils.isEmpty(contents[0].trim()) ||
                !TextUtils.isEmpty(contents[1].trim())) {
                return true
            }
        }
        return false
    }

    /**
     * Assumes the last item is a GroupChatMessage, or the cast throws; the id only ever grows, so
     * a smaller last id leaves it unchanged.
     */
    fun updateMaxMsgId() {
        if (messageList.size > 0) {
            val message = messageList[messageList.size - 1] as GroupChatMessage
            maxMsgId = Math.max(maxMsgId, message.messageId)
        }
    }

    /**
     * Set once from the first item; later calls keep the value until something resets minMsgId to
     * 0.
     */
    fun updateMinMsgId() {
        if (messageList.size > 0 && minMsgId == 0L) {
            val message = messageList[0] as GroupChatMessage
            minMsgId = message.messageId
        }
    }

    /**
     * isDirect adds other=1. Success publishes a Resource whose success flag just says whether a
     * body came back and then calls back with that body. Failure publishes an error Resource and
     * does not call back.
     */
    fun checkFirstJoin(isDirect: Boolean = false,
                       callBack: Function1<GroupChatUserIsJoin, Unit> = {}) {
        requesting = true
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        if (isDirect) {
            params.put("other", 1)
        }
        ApiClient.getInstance().postAsync("chat.group.is.first.join", params,
            object : ApiCallback<ApiResult<GroupChatUserIsJoin>>() {
                override fun onHttpSuccess(httpResult: ApiResult<GroupChatUserIsJoin>) {
                    requesting = false
                    relationLiveData.value =
                        Resource<GroupChatUserIsJoin>(httpResult.resp, httpResult.resp != null
                        )
                    callBack.invoke(httpResult.resp)
                }

                override fun onHttpFail(code: Int, reason: String) {
                    requesting = false
                    relationLiveData.value =
                        Resource<GroupChatUserIsJoin>(null, false, reason, code)
                }
            })
    }

    /**
     * Each page's first message id becomes minMsgId, so the next buildParams call continues from
     * there. A missing hasNext counts as true, and a failure also reports hasNext true, so paging
     * can be tried again.
     */
    override fun getCallback(onScroll: Boolean): Callback {
        return object : ApiCallback<ApiResult<ListData<GroupChatMessage>>>() {
            override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>) {
                val list = result.resp?.list
                if (list?.size ?: 0 > 0) {
                    val entity = list?.get(0)
                    minMsgId = entity?.messageId ?: minMsgId
                }

                super@ChatGroupViewModel.onSuccessInViewModel(
                    RefreshBean(onScroll, true, result.resp?.hasNext ?: true,
                        list))
            }

            override fun onHttpFail(code: Int, reason: String?) {
                super@ChatGroupViewModel.onFailInViewModel(
                    RefreshBean(onScroll, false, true, ArrayList<GroupChatMessage>()))
            }
        }
    }

    /**
     * Posts only when a topic list comes back; a failure leaves the old value.
     */
    fun loadTopics() {
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance().postAsync("chat.group.topic.list", params,
            object : ApiCallback<ApiResult<ListData<GroupChatTopic2>>?>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatTopic2>>?) {
                    result?.resp?.list?.also {
                        topicsLiveData.setValue(it)
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {}
            })
    }

    /**
     * A refresh restarts at page 1. The page counter moves on only after a page with a list is
     * posted; a reply without a list posts nothing, and a failure posts hasNext false with a null
     * list.
     */
    fun loadMembers(isRefresh: Boolean = true) {
        if (isRefresh) pageIndex = 1
        val paramMap = Params<String, Any>()
        paramMap.put("chatGroupId", chatGroupId)
        paramMap.put("pageIndex", pageIndex)
        ApiClient.getInstance().postAsync("chat.group.members", paramMap,
            object : ApiCallback<ApiResult<ListData<GroupChatUser>>?>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatUser>>?) {
                    val response = result?.resp
                    val success = response != null
                    response?.list?.also { list ->
                        membersLiveData.setValue(RefreshBean<GroupChatUser>(isRefresh,
                            success, response.hasNext, list))
                        pageIndex += 1
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    membersLiveData.setValue(
                        RefreshBean<GroupChatUser>(isRefresh, false, false, null))
                }
            })
    }

    /**
     * Calls back only on success; a failure just clears requesting.
     */
    fun loadCompanyRelationLabel(callBack: Function1<GroupChatJoinReasonResult, Unit>) {
        requesting = true
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        ApiClient.getInstance().postAsync("chat.group.companyRelation.label",
            params, object : ApiCallback<ApiResult<GroupChatJoinReasonResult>>() {
                override fun onHttpSuccess(httpResult: ApiResult<GroupChatJoinReasonResult>) {
                    requesting = false
                    callBack.invoke(httpResult.resp)

                }

                override fun onHttpFail(code: Int, reason: String) {
                    requesting = false
                }
            })

    }

    /**
     * 拉取最新新消息
     */
    @Synchronized
    fun pollNewMessages(fromManual: Boolean) {
        // With maxMsgId 500, the first call sets lastPollId to 500; a timer tick before the reply
        // sees 500 == 500 and returns. The reply resets lastPollId to 0, so polling resumes once
        // maxMsgId differs from 0. If updateMaxMsgId is never called, a non-empty list stays at 0
        // == 0 and polling stops. An empty list always polls.
        if (messageList.size > 0 && lastPollId == maxMsgId) {
            return
        }
        val params = Params<String, Any>()
        params.put("chatGroupId", chatGroupId)
        // Type 2 marks a poll the user triggered, 0 a timer poll.
        val type = if (fromManual) 2 else 0
        params.put("type", type)
        lastPollId = maxMsgId
        params.put("maxId", lastPollId)
        params.put("messageIds", kotlin.collections.ArrayList<Long>())

        ApiClient.getInstance().postAsync("chat.group.message.poll", params,
            object : ApiCallback<ApiResult<ListData<GroupChatMessage>>?>() {
                override fun onHttpSuccess(result: ApiResult<ListData<GroupChatMessage>>?) {
                    lastPollId = 0
                    result?.resp?.list?.also { list ->
                        if (list.size > 0) {
                            // Posted as a non-scroll, successful load with hasNext false, tagged
                            // with fromManual so the observer can tell the two apart.
                            this@ChatGroupViewModel.list.postValue(
                                RefreshBean(false, true, false, list, fromManual))
                            // Only timer polls that bring new messages refresh the chat cache.
                            if (!fromManual) {

                                    App.get().applicationContext.refreshChatCache()

                            }
                        }
                    }
                }

                override fun onHttpFail(code: Int, reason: String?) {
                    lastPollId = 0
                }
            })
    }

    /**
     * Creates an empty Article on first use so callers can fill it in before isCompanyInfoComplete
     * or hasAnyCompanyInfo check it.
     */
    fun obtainCompanyInfo(): Article {
        if (companyInfo == null) {
            companyInfo = Article()
        }
        return companyInfo!!
    }
}
