/*
 * Binds one chat-group row in a multi-item list. It fills in the logo, name, member count and
 * relation label, plus a preview of the latest message when there is one. It then styles a join
 * button by the item's join state. Tapping the row opens the group chat. Tapping the button either
 * opens the chat (already joined) or runs a server check and then the join call through the shared
 * view model. Every click sets hasClickJoinButton on that view model. onExpose logs an expose
 * event once per item, using the item's own mHasBrowse flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.fixFirstItemMarginTop
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.kotlin.usermodule.bean.ChatGroupMessage
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyChatGroupBinder(var mViewModel: CompanyChatGroupViewModel) :
    KZViewBinder<CompanyChatGroupListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_chat_group_list_item
    }

    override fun convert(
        item: CompanyChatGroupListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {

        // A null item or holder returns early and leaves the recycled view as it was.
        if (item == null || holder == null) {
            return
        }

        val itemView = holder.itemView

        val cl = itemView.findViewById<ShadowLayout>(R.id.shadowLayout)
        // Position and the item's last-item flag go to the margin helper, so rows at the edges of
        // the list can be spaced differently.
        cl.fixFirstItemMarginTop(position, isLastItem = item.mIsLastItem)

        val ivGroupLogo = itemView.findViewById<ImageView>(R.id.ivGroupLogo)
        ivGroupLogo.setUrlAsRound(item.fullIcon)

        val tvGroupName = itemView.findViewById<TextView>(R.id.tvGroupName)
        tvGroupName.text = item.name

        val tvGroupDesc = itemView.findViewById<SuperTextView>(R.id.tvGroupDesc)
        // The member count is followed by "人"; for example, a userCount of 25 shows "25人".
        tvGroupDesc.text = item.userCount.toString() + "人"

        val tvGroupExtra = itemView.findViewById<SuperTextView>(R.id.tvGroupExtra)
        tvGroupExtra.textAndVisible(item.companyRelationLabel)

        // A null message list is treated as empty, which hides the preview block.
        val latestList = item.list ?: arrayListOf()
        if (latestList.isNotEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.llNewMessage).visible()
            // Only the first entry of the list is used for the preview.
            val latestItem = latestList[0]
            val ivMsgUser = itemView.findViewById<ImageView>(R.id.ivMsgUser)
            ivMsgUser.setUrlAsCircle(latestItem.user?.avatar)

            val tvNewMessage = itemView.findViewById<TextView>(R.id.tvNewMessage)
            tvNewMessage.text = "${latestItem.user?.nickName}: ${latestItem.content}"
        } else {
            // Hiding the block here matters because rows are recycled; without it, a row that once
            // showed a preview would keep it for an item with no messages.
            itemView.findViewById<LinearLayout>(R.id.llNewMessage).gone()
        }

        val btJoin = itemView.findViewById<SuperTextView>(R.id.btJoin)

        // Colors, text and the click handler are set on every bind, so a recycled row always
        // reflects this item's join state.
        setJoinButton(item, btJoin, mViewModel)

        // A row tap opens the chat with from = 3 whatever the join state is, after logging
        // group_list_click.
        itemView.clickWithTrigger {
            mViewModel.hasClickJoinButton = true
            RenleBexPointer.builder()
                .addAction("group_list_click")
                .addP1(item.id)
                .build()
                .point()
            KzRouter.intentGroupChat(item.id, from = 3)
        }

    }

    /**
     * 未加入：主色*100% + 白色字体
     * 已加入：白色*100% + 主色字体
     */
    private fun setJoinButton(
        item: CompanyChatGroupListBean,
        btJoin: SuperTextView,
        mViewModel: CompanyChatGroupViewModel
    ) {
        if (item.join) {
            btJoin.setTextColor(ColorUtils.getColor(R.color.color_00A382))
            btJoin.setSolid(ColorUtils.getColor(R.color.white))
            btJoin.setText(R.string.to_discuss)
        } else {
            btJoin.setTextColor(ColorUtils.getColor(R.color.white))
            btJoin.setSolid(ColorUtils.getColor(R.color.color_12C19E))
            btJoin.setText(R.string.join)
        }
        // The tap goes through the login-gated click helper with a login prompt. item.join is read
        // when the tap happens, not at bind time, so a successful join earlier already switches
        // the tap to the open-chat branch.
        btJoin.clickWithTriggerLogin("登录后加入讨论", false) {
            mViewModel.hasClickJoinButton = true
            if (item.join) {
                KzRouter.intentGroupChat(item.id, from = 3)
                RenleBexPointer.builder()
                    .addAction("group_list_click")
                    .addP1(item.id)
                    .build()
                    .point()
            } else {
                RenleBexPointer.builder()
                    .addAction("group_list_button_click")
                    .addP1(item.id)
                    .build()
                    .point()
                // 加入
                mViewModel.verifyFirstJoinGroupByNet(item.id) {
                    // If the server check reports needCompleteInfo, the user is sent to the group
                    // user page instead of joining.
                    if (it.needCompleteInfo) {
                        // 跳转编辑页
                        KzRouter.intentGroupChatUser(item.id)
                    } else {
                        // 加入群聊
                        mViewModel.joinExitGroup(item.id, "0") { success ->
                            if (success) {
                                // 加入成功
                                item.join = true
                                // item.join is set to true only after the join call reports
                                // success. The chat then opens with menuShow = true. On failure
                                // nothing happens and the item stays unjoined.
                                KzRouter.intentGroupChat(item.id, menuShow = true, from = 3)
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onExpose(
        item: CompanyChatGroupListBean?,
        itemView: View,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        item?.let {
            // The flag lives on the item itself, so scrolling the same item instance back into
            // view logs no second expose event.
            if (!item.mHasBrowse) {
                item.mHasBrowse = true
                RenleBexPointer.builder()
                    .addAction("group_list_expose")
                    .addP1(item.id)
                    .build()
                    .point()
            }
        }
    }
}
