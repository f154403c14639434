/*
 * Binds the UserHelp items that answer a help request into rows split by localType into two
 * groups, each introduced by a header line. The caller sets chatEnabled and the two header texts
 * through setChatEnabled and updateCounts before rows are bound. convertHelp reads those fields
 * and writes claimedPosition while binding, to remember which row carries the second header. For
 * each row, localType and chatTag choose which trailing view is visible and which click listener
 * is attached. Every listener opens a chat except the avatar's, which tracks and opens a personal
 * page.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.chat.ChatNavigator
import com.melrotor.renlebex.app.module.activity.personal.PersonalPageNavigator
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.UserHelp
import com.melrotor.renlebex.app.views.UserInfoView

class AppealDetailListAdapter(layoutResId: Int = R.layout.appeal_detail_claim_item, data: MutableList<UserHelp> = arrayListOf()) : BaseQuickAdapter<UserHelp, BaseViewHolder>(layoutResId, data) {
    /**
     * Chooses between the two listener sets for localType 0 rows. It defaults to false, so those
     * rows use the Self* listeners until setChatEnabled(true) is called.
     */
    private var chatEnabled: Boolean = false
    private var claimedText: String? = null
    private var viewedText: String? = null
    /**
     * Position of the row that shows the viewedText header below row 0. A value of -1 means no row
     * has been chosen yet, and the first qualifying row to be bound claims it.
     */
    private var claimedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: UserHelp?) {
        convertHelp(helper, item)
    }

    fun setChatEnabled(chatEnabled: Boolean) {
        this.chatEnabled = chatEnabled
    }

    /**
     * Each header text is the count followed by a fixed label, so claimed=3 gives "3" plus the
     * claimed label. claimedPosition is reset so the next bind picks the header row again. Rows
     * already on screen keep their old text until they are bound again.
     */
    fun updateCounts(claimed: Long, view: Long) {
        this.claimedText = claimed.toString() + "位老鸟认领了这个求助"
        this.viewedText = view.toString() + "人查看了这个求助"
        claimedPosition = -1
    }

    protected fun convertHelp(helper: BaseViewHolder, help: UserHelp?) {
        if (help != null) {
            // The position comes from searching mData, not from the holder, so if the same item
            // appears twice, both rows get the index of its first occurrence.
            var pos = mData.indexOf(help)
            // Row 0 always gets a header: claimedText when it is localType 0, viewedText
            // otherwise. The !! means tvDealedHeader must exist in the layout.
            if (pos == 0) {
                helper.itemView.findViewById<TextView>(R.id.tvDealedHeader)!!.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvDealedHeader)!!.text = if (help.localType == 0) claimedText else viewedText
            } else if (help.localType == 1 && (claimedPosition < 0 || claimedPosition == pos)) {
                claimedPosition = pos
                helper.itemView.findViewById<TextView>(R.id.tvDealedHeader)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.tvDealedHeader)?.text = viewedText
            } else {
                helper.itemView.findViewById<TextView>(R.id.tvDealedHeader)?.visibility = View.GONE
            }
            // A localType 0 row shows the pay button for chatTag 1 or the already-chatted button
            // for chatTag 2. Any other chatTag matches no branch, so those views and listeners
            // keep the recycled row's state.
            if (help.localType == 0 ) {
                if (chatEnabled) {
                    when (help.chatTag) {
                        1 -> {
                            helper.itemView.findViewById<ImageView>(R.id.btnArrow)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnPayToChat)?.visibility = View.VISIBLE
                            helper.itemView.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener(PayToChatClickListener(help))
                        }
                        2 -> {
                            helper.itemView.findViewById<ImageView>(R.id.btnArrow)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnPayToChat)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.visibility = View.VISIBLE
                            // This case sets the listener on the button itself and clears llRoot's.
                            // The other cases set it on llRoot.
                            helper.itemView.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener(null)
                            helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.setOnClickListener(AlreadyChatClickListener(help))
                        }
                    }
                } else {
                    when (help.chatTag) {
                        1 -> {
                            helper.itemView.findViewById<ImageView>(R.id.btnArrow)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnPayToChat)?.visibility = View.VISIBLE
                            helper.itemView.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener(SelfPayToChatClickListener(help))
                        }
                        2 -> {
                            helper.itemView.findViewById<ImageView>(R.id.btnArrow)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnPayToChat)?.visibility = View.GONE
                            helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.visibility = View.VISIBLE
                            // With chat disabled, both chatTag cases attach the listener to
                            // llRoot, and each opens the chat without the extra argument.
                            helper.itemView.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener(SelfAlreadyChatClickListener(help))
                        }
                    }
                }
            } else {
                // Rows of any other localType show only the arrow and open a chat when the row is
                // tapped.
                helper.itemView.findViewById<ImageView>(R.id.btnArrow)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.btnAlreadyChat)?.visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.btnPayToChat)?.visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(R.id.llRoot)?.setOnClickListener(HelpArrowClickListener(help))
            }
            helper.itemView.findViewById<UserInfoView>(R.id.userInfo)?.setAvatar(help.tiny, help.getvImg())
            helper.itemView.findViewById<UserInfoView>(R.id.userInfo)?.setTitle(help.name)
            helper.itemView.findViewById<UserInfoView>(R.id.userInfo)?.setSubTitle(help.tag)
            // The avatar has its own clickable listener, so a tap on it opens the personal page
            // and is not handled by llRoot's listener.
            helper.itemView.findViewById<UserInfoView>(R.id.userInfo)?.avatarView?.setOnClickListener(AvatarClickListener(help))
            // The divider is hidden only on the last row. If items are appended later, the old
            // last row stays without a divider until it is rebound.
            if (pos == mData.size - 1) {
                helper.itemView.findViewById<View>(R.id.divider)?.visibility = View.GONE
            } else {
                helper.itemView.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each listener captures the UserHelp bound to its row and builds the chat contact from the
     * same four fields at click time.
     */
    private class PayToChatClickListener(val help: UserHelp) : View.OnClickListener {

        override fun onClick(v: View?) {
            val mContact = ChatNavigator.createBean(help.userId, help.tiny, help.auth, help.name)
            // The top activity serves as the context because these listeners hold no reference to
            // one.
            ChatNavigator.openChat(ActivityUtils.getTopActivity(), mContact, 2, null)

        }
    }

    private class AlreadyChatClickListener(val help: UserHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mContact = ChatNavigator.createBean(help.userId, help.tiny, help.auth, help.name)
            ChatNavigator.openChat(ActivityUtils.getTopActivity(), mContact, null)
        }
    }

    private class SelfPayToChatClickListener(val help: UserHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mContact = ChatNavigator.createBean(help.userId, help.tiny, help.auth, help.name)
            ChatNavigator.openChat(ActivityUtils.getTopActivity(), mContact,  null)
        }
    }

    private class SelfAlreadyChatClickListener(val help: UserHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mContact = ChatNavigator.createBean(help.userId, help.tiny, help.auth, help.name)
            ChatNavigator.openChat(ActivityUtils.getTopActivity(), mContact, null)
        }
    }

    private class HelpArrowClickListener(val help: UserHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mContact = ChatNavigator.createBean(help.userId, help.tiny, help.auth, help.name)
            ChatNavigator.openChat(ActivityUtils.getTopActivity(), mContact, null)
        }
    }

    private class AvatarClickListener(val help: UserHelp) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Logs the event first, then opens the personal page with a third argument of null.
            ActionTracker.track(139, null, help.userId, null, null)
            PersonalPageNavigator.openPersonalPage(help.userId, help.auth, null)
        }
    }

}
