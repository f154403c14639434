/*
 * Renders one question message in the group-chat function list and wires up its taps. convert
 * fills the avatar, name line, title and content from the GroupChatMessage. It shows the
 * answer-count block only when answerCount is above zero, and hides the answer button on the
 * viewer's own questions. Tapping answer posts a GroupChatWriteAnswerEvent under the event class
 * name, carrying the group id, message id and content, and then finishes
 * GroupChatFunctionActivity. Count and hint taps open the question detail, and avatar or name taps
 * open the author's home page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatMessage
import com.melrotor.renlebex.app.kotlin.companymodule.model.GroupChatWriteAnswerEvent
import com.melrotor.renlebex.app.kotlin.companymodule.ui.GroupChatFunctionActivity
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.group_chat_function_ask_item.view.*

class GroupChatFunctionAskBinder : KZViewBinder<GroupChatMessage>{

    // Group id set at construction and copied into every answer event this binder posts.
    private val chartGroupId: Long

    constructor(chartGroupId: Long) {
        this.chartGroupId = chartGroupId
    }

    override fun getItemLayoutId(): Int {
        return R.layout.group_chat_function_ask_item
    }

    override fun convert(
        item: GroupChatMessage?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // The adapter may pass nulls, and then nothing in the row is bound.
        if (item == null || holder == null) return

        holder.itemView.apply {

            // A missing question or a missing count counts as zero, so the count block is hidden
            // instead of showing 0.
            val hasAnswer = (item.chatGroupMsgQuestion?.answerCount ?: 0) > 0
            // Own messages show a fixed self label; for others the nickname is used, or an empty
            // string when the user is absent.
            val name =
                if (item.author) "我" else item.user?.nickName.orEmpty()

            ivAvatar.setUrlAsCircle(item.user?.avatar, R.mipmap.ic_default_avatar)
            // Two spaces separate name and work description, and trim drops them when one side is
            // empty; a name "Li" with no description gives "Li".
            tvName.textDefaultValue("${name}  ${item.user?.workDesc.orEmpty()}".trim())
            tvTitle.textDefaultValue(item.chatGroupMsgQuestion?.title)
            tvContent.textDefaultValue(item.content)

            if (hasAnswer) {
                tvAskCount.textDefaultValue(item.chatGroupMsgQuestion?.answerCount?.toString())
                visibleAsk.visible()
            } else {
                visibleAsk.gone()
            }

            // The viewer cannot answer their own question, so the button is hidden.
            if (item.author) {
                stvAskButton.gone()
            } else {
                stvAskButton.visible()
                stvAskButton.clickWithTrigger {
                    //点击回答问题
                    LiveEventBus.get(GroupChatWriteAnswerEvent::class.java.name)
                        .post(
                            GroupChatWriteAnswerEvent(
                                chartGroupId,
                                item.messageId,
                                item.content
                            )
                        )
                    // The event is posted before the activity finishes, so whatever observes this
                    // key receives the group id, message id and content before the function screen
                    // closes.
                    ActivityUtils.finishActivity(GroupChatFunctionActivity::class.java)
                }
            }

            // The count and the hint both lead to the same detail screen for this message id.
            tvAskCount.clickWithTrigger {
                //跳转提问详情
                KzRouter.intentGroupChatQuestionDetail(item.messageId)
            }

            tvAskHint.clickWithTrigger {
                //跳转提问详情
                KzRouter.intentGroupChatQuestionDetail(item.messageId)
            }

            ivAvatar.clickWithTrigger {
                // A missing user or id falls back to 0L, which is not 305, so the home-page route
                // is still called with 0.
                val userId = item.user?.userId ?: 0L
                // user id 305 does not open a home page
                if (userId != 305L) {
                    KzRouter.intentOtherUserHomePage(userId)
                }
            }

            // Same rule as the avatar tap.
            tvName.clickWithTrigger {
                val userId = item.user?.userId ?: 0L
                // user id 305 does not open a home page
                if (userId != 305L) {
                    KzRouter.intentOtherUserHomePage(userId)
                }
            }
        }


    }


}
