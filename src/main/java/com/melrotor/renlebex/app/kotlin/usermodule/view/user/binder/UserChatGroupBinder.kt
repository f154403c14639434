/*
 * Fills one chat group card with the group icon, name, member count, company name, relation label
 * and the first entry of its message list as a preview. When the shared ChatGroupListViewModel
 * reports isMyself, it also shows unread state as either a capped count or a plain red point,
 * depending on the group's noticeFlag. Tapping the card sets hasClickJoinButton on that view model
 * and opens the group chat with from = 2. It then logs a "group_card_click" event and hides both
 * unread indicators on the card.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user.binder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.fixFirstItemMarginTop
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.usermodule.bean.UserChatGroupListBean
import com.melrotor.renlebex.app.kotlin.usermodule.view.user.ChatGroupListViewModel
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.app.kotlin.usermodule.bean.ChatGroupMessage

/**
 * The view model is non-null and shared across all bound rows; it decides the unread display and
 * receives the click flag.
 */
class UserChatGroupBinder(val mViewModel : ChatGroupListViewModel) : KZViewBinder<UserChatGroupListBean>{
    override fun getItemLayoutId(): Int {
        return R.layout.user_page_chat_group_list_item
    }

    override fun convert(
        item: UserChatGroupListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || holder == null){
            return
        }
        holder.itemView.apply {
            val shadowLayout = (holder.itemView.findViewById<ShadowLayout>(R.id.shadowLayout))
            // A topMargin of -20f is passed with the position and last-item flag, instead of the
            // extension's default margin.
            shadowLayout.fixFirstItemMarginTop(position,topMargin = -20f, isLastItem = item.mIsLastItem)
            findViewById<ImageView>(R.id.ivGroupLogo).setUrlAsRound(item.fullIcon)
            findViewById<TextView>(R.id.tvGroupName).text = item.name
            // The member count is shown with a 人 suffix, so a userCount of 12 displays "12人".
            findViewById<SuperTextView>(R.id.tvGroupDesc).text = "${item.userCount}人"
            findViewById<TextView>(R.id.tvCompanyName).textAndVisible(item.companyName)
            findViewById<SuperTextView>(R.id.tvGroupExtra).textAndVisible(item.companyRelationLabel)
            // A null list is treated as empty, which hides the preview row instead of indexing
            // into null.
            val messageList: List<ChatGroupMessage> = item.list ?: ArrayList()
            if (messageList.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.llNewMessage).visible()
                // Only index 0 is previewed; the rest of the list is not shown on the card.
                val message = messageList[0]
                findViewById<ImageView>(R.id.ivMsgUser).setUrlAsCircle(message.user?.avatar)
                findViewById<TextView>(R.id.tvNewMessage).text = "${(message.user?.nickName)}: ${message.content}"
            } else {
                findViewById<LinearLayout>(R.id.llNewMessage).gone()
            }
            // When isMyself is false, this block is skipped entirely, so redPoint and
            // tvUnreadCount keep the visibility from the layout or from an earlier bind of this
            // recycled view.
            if (mViewModel.isMyself()){
                if (item.unReadCount > 0) {
                    // A noticeFlag of 1 shows a number capped at "99+", for example 7 shows "7"
                    // and 150 shows "99+". Any other flag value shows only the red point.
                    if (item.noticeFlag == 1) {
                        findViewById<View>(R.id.redPoint).gone()
                        findViewById<SuperTextView>(R.id.tvUnreadCount).visible()
                        findViewById<SuperTextView>(R.id.tvUnreadCount).text = if (item.unReadCount > 99) "99+" else item.unReadCount.toString()
                    } else {
                        findViewById<View>(R.id.redPoint).visible()
                        findViewById<SuperTextView>(R.id.tvUnreadCount).gone()
                    }
                } else {
                    // Both indicators are hidden when unReadCount is zero or negative.
                    findViewById<View>(R.id.redPoint).gone()
                    findViewById<SuperTextView>(R.id.tvUnreadCount).gone()
                }
            }
            clickWithTrigger {
                // The flag is written to the shared view model before navigation starts, so any
                // reader sees it set by the time the chat screen opens.
                mViewModel.hasClickJoinButton = true
                KzRouter.intentGroupChat(groupId = item.id, from = 2)
                RenleBexPointer.builder()
                    .addAction("group_card_click")
                    .addP1(if(!mViewModel.isMyself()) 2 else 1)
                    .build().point()
                // Only the views are hidden; item.unReadCount is not changed, so a later rebind of
                // this item can show the indicator again.
                findViewById<View>(R.id.redPoint).gone()
                findViewById<SuperTextView>(R.id.tvUnreadCount).gone()
            }
        }
    }


}
