/*
 * Binds one chat-group row in a multi-item list and wires its taps to analytics and navigation.
 * convert fills the row from a CompanyChatGroupListBean: shadow, icon, name, member count,
 * relation label, and a preview of the first message in the bean's list. It then hands the join
 * button to setJoinButton. Every tap path sets the shared ChatGroupViewModel's refresh flag before
 * it sends an event and routes into the group. The button path, when the user has not joined yet,
 * first goes through the view model's checkFirstJoin and joinGroup calls. onExpose reports the row
 * once per bean instance, guarded by a flag stored on the bean itself.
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
import analytics.ActiveLogRequest
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.ktx.applyShadowOffset
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextWithClick
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import app.multiitem.ItemConverter
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class GroupListItemDelegate constructor(val mViewModel: ChatGroupViewModel) :
    ItemConverter<CompanyChatGroupListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_group_list
    }

    override fun convert(
        item: CompanyChatGroupListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // With a null item or holder the method returns before touching any view, so the row's
        // views are left as they were.
        item ?: return
        holder ?: return
        val canCastItem: CompanyChatGroupListBean = item

        // The bottom offset comes from the bean's own mIsLastItem flag, not from the adapter's
        // item count.
        holder.itemView.findViewById<ShadowLayout>(R.id.shadowLayout).applyShadowOffset(
            position = position,
            bottom = canCastItem.mIsLastItem
        )

        //logo
        holder.itemView.findViewById<ImageView>(R.id.ivGroupLogo).loadRoundedUrlDefault(url =canCastItem.fullIcon)

        //标题

        holder.itemView.findViewById<TextView>(R.id.tvGroupName).text = canCastItem.name
        // The count is written with the unit appended directly, so a userCount of 12 shows as
        // "12人".
        holder.itemView.findViewById<SuperTextView>(R.id.tvGroupDesc).text =
            "${canCastItem.userCount}人"
        holder.itemView.findViewById<SuperTextView>(R.id.tvGroupExtra).setTextOrGone(
            canCastItem.companyRelationLabel
        )
        // A null list is treated as empty, which hides the whole preview block.
        val list = canCastItem.list ?: ArrayList()
        if (list.isNotEmpty()) {
            holder.itemView.findViewById<LinearLayout>(R.id.llNewMessage).visibleView()
            // Only the first entry is shown. Because a string template prints null as "null", a
            // message with no user renders as "null: hello".
            val message = list[0]
            holder.itemView.findViewById<ImageView>(R.id.ivMsgUser)
                .loadUrlCroppedDefault(url =message.user?.avatar)
            holder.itemView.findViewById<TextView>(R.id.tvNewMessage).text =
                "${message.user?.nickName}: ${message.content}"

        } else holder.itemView.findViewById<LinearLayout>(R.id.llNewMessage).goneView()
        val btJoin = holder.itemView.findViewById<SuperTextView>(R.id.btJoin)
        setJoinButton(canCastItem, btJoin, mViewModel)

        // Tapping the row always opens the chat, whatever the join state is. Only the join button
        // branches on item.join.
        holder.itemView.setClickWithInterval {
            mViewModel.refresh=true
            ActiveLogRequest.builder()
                .event("group_list_click")
                .param(canCastItem.id)
                .build()
                .send()
            RouteNavigator.openGroupChat(canCastItem.id, source = 3)
        }
    }

    /**
     * Styles the button from item.join and then installs its click handler. The label and colours
     * are set only here, so they change only when the row is bound again.
     */
    private fun setJoinButton(
        item: CompanyChatGroupListBean,
        button: SuperTextView,
        viewModel: ChatGroupViewModel
    ) {
        if (item.join) {
            button.setTextColor(ColorUtils.getColor(R.color.cs_05))
            button.setSolid(ColorUtils.getColor(R.color.cs_97))
            button.setText(R.string.go_chat)
        } else {
            button.setTextColor(ColorUtils.getColor(R.color.cs_97))
            button.setSolid(ColorUtils.getColor(R.color.cs_04))
            button.setText(R.string.join_chat)
        }
        button.setTextWithClick("登录后加入讨论", false) {
            viewModel.refresh=true
            // For a joined group the route is opened before the event is sent, which is the
            // reverse of the order used for a row tap.
            if (item.join) {
                RouteNavigator.openGroupChat(groupChatId = item.id, source = 3)
                ActiveLogRequest.builder()
                    .event("group_list_click")
                    .param(item.id)
                    .build()
                    .send()
            } else {
                ActiveLogRequest.builder()
                    .event("group_list_button_click")
                    .param(item.id)
                    .build()
                    .send()
                // For a group not yet joined, a bean with needCompleteInfo sends the user to the
                // group user screen. Otherwise joinGroup is called with "0", and only a true
                // result continues; a false result does nothing visible.
                viewModel.checkFirstJoin(item.id,  { bean ->
                    if (bean.needCompleteInfo) {
                        RouteNavigator.openGroupChatUser(item.id)
                    } else {
                        viewModel.joinGroup(item.id, "0") {
                            if (it) {
                                // Marking the captured bean as joined means that the next bind of
                                // this row styles the button as go_chat. A later tap then takes
                                // the joined branch.
                                item.join = true
                                RouteNavigator.openGroupChat(groupChatId = item.id, joinedJustMoment = true, source = 3)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onExpose(
        item: CompanyChatGroupListBean?,
        holder: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val canCastItem = item ?: return
        // The flag lives on the bean, so rebinding the same object does not report again. A new
        // bean for the same group, such as one from a reloaded list, is reported again.
        if (canCastItem.mHasBrowse) return
        canCastItem.mHasBrowse = true

        //曝光上报
        ActiveLogRequest.builder()
            .event("group_list_expose")
            .param(canCastItem.id)
            .build()
            .send()
    }
}
