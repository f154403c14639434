/*
 * Shows the emoji reactions of one group chat message as a wrapping row of chips, and lets the
 * user add a reaction by tapping a chip. bindMessage stores the message, the group id, the praised
 * flag and two callbacks, which the adapter's click handler and sendEmoji read later, so it must
 * run before any tap can send. A tap posts the emoji through the API client with the bound message
 * as parent and shows a loading dialog while the request runs. On success it replaces the list,
 * the message's emojiList and this view's visibility, then reports the message through the
 * callback.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.module.dialog.LoadingDialog
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import app.api.ApiClient
import app.model.ChatMessageType
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupAskEmojyBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.SendMessageResult
import app.toast.TextMessageHolder
import app.ui.extensions.getViewColor
import app.ui.extensions.setVisibleOrGone
import decoration.SpaceItemDecoration
import mqtt.bussiness.utils.EmoticonUtils

class EmojiGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var chatGroupId: Long = 0
    private lateinit var root: View
    private var messageBean: GroupChatMessage? = null
    /**
     * Created once in initViews and kept for the view's life; bindMessage and sendEmoji only swap
     * its data.
     */
    private var adapter: BaseQuickAdapter<GroupAskEmojyBean, BaseViewHolder>? = null
    protected var progressDialog: LoadingDialog? = null
    /**
     * Applies to every chip at once: it selects each chip's container and picks the count colour
     * for chips without hasPros.
     */
    private var isPraised: Boolean = false
    private var praiseChangedCallback: (GroupChatMessage) -> Unit = {}
    /**
     * Checked on every tap; the default lets every tap send.
     */
    private var prePraiseEmoji: () -> Boolean = { true }

    init {
        initViews()
    }

    private fun initViews() {
        // With attachToRoot true the layout is added to this view and root is this view itself, so
        // root.findViewById searches the inflated layout.
        root = LayoutInflater.from(context).inflate(R.layout.layout_recyclerview_only, this, true)
        root.findViewById<RecyclerView>(R.id.rv_list)
            .addItemDecoration(SpaceItemDecoration(0, 0, DimenUtils.dp(4), 0))
        val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        // In the flexbox library these values mean wrap, flex-start and center: chips fill a row
        // from the start, break to the next row when it is full, and are centred vertically within
        // their row.
        layoutManager.flexWrap = 1
        layoutManager.justifyContent = 0
        layoutManager.alignItems = 2
        root.findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        adapter = object : BaseQuickAdapter<GroupAskEmojyBean, BaseViewHolder>(
            R.layout.item_group_chat_emoji_grid,
            ArrayList()
        ) {

            override fun convert(holder: BaseViewHolder, itemBean: GroupAskEmojyBean) {
                EmoticonUtils.applyEmoticonSpan(
                    holder.itemView.findViewById<TextView>(R.id.tvEmoji),
                    itemBean?.icon
                )
                // The count is shown only above one, so a count of 1 passes an empty string and a
                // count of 3 shows "3".
                holder.itemView.findViewById<TextView>(R.id.tvCount)
                    .setTextOrGone(if (itemBean.count > 1) itemBean.count.toString() else "")

                // hasPros takes precedence over isPraised, so a chip with hasPros keeps its colour
                // whatever the praised flag is.
                val countColor = if (itemBean?.hasPros == true){
                    R.color.bg_2863FF
                }else if(isPraised){
                    R.color.text_55B1A8
                }else{
                    R.color.text_262626
                }

                holder.itemView.findViewById<TextView>(R.id.tvCount)
                    .setTextColor(root.getViewColor(countColor))

                holder.itemView.findViewById<LinearLayout>(R.id.llEmojiCount)
                    .isSelected = isPraised

                // The gate is called again on each tap, so a change in the caller's state is seen
                // without rebinding.
                holder.itemView.setOnClickWithInterval {
                    if (prePraiseEmoji.invoke()) {
                        // A null icon is sent as an empty content string.
                        sendEmoji(itemBean?.icon?:"")
                    } else {
                        TextMessageHolder.show("加入讨论组，参与互动")
                    }
                }
            }
        }
        root.findViewById<RecyclerView>(R.id.rv_list)
            .adapter = adapter
    }

    fun sendEmoji(content: String) {
        showLoading("加载中", true)
        val params = Params<String, Any?>()
        params.put("chatGroupId", chatGroupId)
        params.put("contentType", ChatMessageType.MSG_EMOJI.type)
        params["content"] = content
        // parentId ties the reaction to the bound message; with no message bound it is null.
        params["parentId"] = messageBean?.messageId
        // Captured so the response can be matched to the message that was bound when the request
        // went out; a rebind in between makes messageBean a different instance.
        val sentBean = messageBean
        ApiClient.getInstance().postAsync(
            "chat.group.message.publish",
            params,
            object : ApiCallback<ApiResult<SendMessageResult>>() {
                // A failed request only closes the dialog; the list and the message stay as they
                // were.
                override fun onHttpFail(code: Int, msg: String?) {
                    hideLoading()
                }

                override fun onHttpSuccess(result: ApiResult<SendMessageResult>?) {
                    hideLoading()
                    result?.resp?.message?.let {
                        if (messageBean != null && messageBean === sentBean) {
                            // The response is applied only while the message it was sent for is
                            // still bound and the returned type equals it. The adapter, the bean's emojiList and
                            // visibility are then updated together before the callback gets the
                            // bound bean.
                            if (it.type == messageBean?.type) {
                                adapter?.setNewData(it.emojiList)
                                messageBean?.emojiList = it.emojiList
                                // An empty or null list from the server hides the whole view.
                                this@EmojiGridView.setVisibleOrGone(!it.emojiList.isNullOrEmpty())
                                messageBean?.let { bean -> praiseChangedCallback.invoke(bean) }
                            }
                        }
                    }
                }
            })
    }

    fun bindMessage(
        chatGroupId: Long,
        message: GroupChatMessage?,
        isPraised: Boolean,
        prePraiseEmoji: () -> Boolean = { true },
        praiseChangedCallback: (GroupChatMessage) -> Unit = {},
    ) {
        // A null message leaves the previous binding, callbacks and list in place.
        message?.let {
            this.prePraiseEmoji = prePraiseEmoji
            this.praiseChangedCallback = praiseChangedCallback
            this.chatGroupId = chatGroupId
            messageBean = it
            this.isPraised = isPraised
            // The view is gone when the message has no reactions; a null list counts as size 0.
            val size = it.emojiList?.size ?: 0
            setVisibleOrGone(size > 0)
            adapter?.setNewData(it.emojiList)
            requestLayout()
        }
    }

    /**
     * The context must be an Activity or the cast throws. A second call dismisses the existing
     * dialog and shows it again with the new hint instead of creating another.
     */
    fun showLoading(hint: String, isPosCenter: Boolean) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(context as Activity)
        } else {
            progressDialog!!.dismiss()
        }
        progressDialog?.showLoading(isPosCenter, hint)
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }
}
