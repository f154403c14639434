/*
 * Shows a two-option vote attached to a group chat message and posts the user's choice. bindVote
 * stores the message and ids in fields and hides the whole layout when there are no vote results.
 * Otherwise it binds the first two results into the two option item views, with bar percentages
 * scaled against the leading option. A click passes through the preVoteCallBack gate to sendVote,
 * which publishes a vote-result message. On success, sendVote copies the returned vote data into
 * the stored message and calls rebind, which runs bindVote again with the stored ids.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.api.ApiClient
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.user.UserManagerV2
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.ChatMessageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.SendMessageResult
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import kotlin.math.max

class GroupChatVoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var rootView: View
    private var message: GroupChatMessage? = null
    /**
     * These ids are kept from the last bindVote call so that sendVote and rebind can reuse them.
     */
    private var chatGroupId: Long = 0L
    private var parentId: Long = 0L

    private var preVoteCheck: () -> Boolean = { true }

    init {
        initRootView()
    }

    private fun initRootView() {
        // group chat vote layout
        rootView = LayoutInflater.from(context).inflate(R.layout.view_group_chat_vote, this, true)
    }

    /**
     * Sends voteId as the content of a vote-result message for the stored group and parent; the
     * request is asynchronous, and this view is updated only from its callbacks.
     */
    private fun sendVote(voteId:Long){
        var params = Params<String,Any>()
        params.put("chatGroupId", chatGroupId)
        params.put("parentId", parentId)
        params.put("contentType", ChatMessageType.MSG_VOTE_RESULT.type)
        params.put("content", voteId)
        ApiClient.getInstance().postAsync("chat.group.message.publish",params,object : ApiCallback<ApiResult<SendMessageResult>>() {

            override fun onHttpFail(code: Int, reason: String?) {
                // Shows the server's reason when there is one, otherwise a fixed retry text.
                TextMessageHolder.show(if (reason == null) "投票失败，请重试！" else "$reason")
            }

            override fun onHttpSuccess(result: ApiResult<SendMessageResult>) {
                // If message is null the assignment is skipped, but rebind still runs and ends up
                // hiding the view.
                message?.chatGroupMsgVote = result.resp.message?.chatGroupMsgVote
                rebind(message)
            }
        })
    }

    /**
     * rebind passes no gate, so option clicks bound after it use the default gate, which always
     * returns true.
     */
    private fun rebind(msg: GroupChatMessage?) {
        bindVote(msg,chatGroupId, parentId)
    }

    fun bindVote(
        msg: GroupChatMessage?,
        chatGroupId: Long,
        parentId: Long,
        preVoteCallBack: () -> Boolean = { true }
    ) {
        this.message = msg
        this.chatGroupId = chatGroupId
        this.parentId = parentId
        // A null message, a null vote or an empty result list all hide the view and skip all
        // binding.
        if (msg?.chatGroupMsgVote?.voteResultVOs.isNullOrEmpty()) {
            rootView.goneView()
            return
        }
        rootView.visibleView()
        val size = this.message?.chatGroupMsgVote?.voteResultVOs?.size?:0
        // With exactly one result the layout stays visible but neither option is bound; results
        // after the second are ignored.
        if (size > 1) {
            //1.找到俩个选项对象
            val voteList = this.message?.chatGroupMsgVote!!.voteResultVOs!!
            val voteA = voteList[0]
            val voteB = voteList[1]

            val countA = voteA?.count ?: 0
            val countB = voteB?.count ?: 0
            //2.取最高票数
            var max = max(countA,countB)
            //3.取到总票数
            val totalCount = countA + countB
            //4.避免除数为0
            if (max == 0) {
                max = 1
            }
            //5.显示UI计算进度
            if (voteA != null) {
                val optVoteA = rootView.findViewById<GroupChatVoteViewOptionItem>(R.id.firstOptionItem)
                // The percentage is relative to the leading option, not the total. For example,
                // counts 3 and 1 give 100 and 33 by integer division, and when both counts are 0,
                // max becomes 1 and both get 0.
                optVoteA.bindOption(message?.chatGroupMsgVote?.hasVoted==1,totalCount,UserManagerV2.isCurrentUser(msg?.user?.userId?:0L),voteA,voteA.count * 100 / max)  {
                    if (preVoteCallBack()) sendVote(it)
                    else ToastUtils.show("加入讨论组，参与互动")
                }
            }
            if (voteB != null) {
                val optVoteB = rootView.findViewById<GroupChatVoteViewOptionItem>(R.id.secondOptionItem)
                optVoteB.bindOption(message?.chatGroupMsgVote?.hasVoted==1,totalCount,UserManagerV2.isCurrentUser(msg?.user?.userId?:0L),voteB,voteB.count * 100 / max)  {
                    if (preVoteCallBack()) sendVote(it)
                    else {
                        TextMessageHolder.show("加入讨论组，参与互动")
                    }
                }
            }
        }
    }

}
