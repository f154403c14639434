/*
 * Binds Request items into list rows showing the author, the creation time, the content with
 * emoticons, the claim count, up to three tags and a claim button whose state depends on ownership
 * and claimFlag. A row click opens the request detail, an avatar click goes to
 * RequestClaimerClickListener, and a claim click goes through the login wrapper, a certification
 * check and GuruViewModel.claimRequest. Both the row click and the claim click store the row index
 * in selectedPosition. markClaimed later reads that index to update the claimed row in place and
 * redraw the list.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.usermodule.view.authentication.AuthPolicy
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.GuruFragment
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.GuruViewModel
import com.melrotor.renlebex.app.network.tracking.ActionTracker
import com.melrotor.renlebex.app.network.result.Request
import com.melrotor.renlebex.app.views.UserInfoView
import com.melrotor.renlebex.utils.collection.CollectionUtils
import mqtt.bussiness.utils.EmoticonUtils

class GuruRequestlistAdapter(
    private val context: Context,
    private val guruViewModel: GuruViewModel,
    private val layoutResId: Int = R.layout.item_home_fragment_guru_trends
) : BaseQuickAdapter<Request, BaseViewHolder>(layoutResId) {

    /**
     * Delegates to bind. A null item returns early, so the recycled row keeps whatever it showed
     * before.
     */
    public override fun convert(holder: BaseViewHolder, item: Request?) {
        bind(holder, item)
    }

    // position of the last clicked item, checked again in markClaimed
    private var selectedPosition = 0

    protected fun bind(holder: BaseViewHolder, request: Request?) {
        if (request == null) {
            return
        }
        // indexOf compares by equals and yields -1 when the item is not in data. The value is
        // fixed at bind time and captured by the click handlers below.
        val postion = data.indexOf(request)
        val claimerId = request.userId
        val requestId = request.requestId
        holder.itemView.findViewById<UserInfoView>(R.id.userInfo)?.setTitle(request.name)
        holder.itemView.findViewById<UserInfoView>(R.id.userInfo)
            ?.setAvatar(request.headImg, request.getvImg())
        holder.itemView.findViewById<UserInfoView>(R.id.userInfo)?.showVerifyIcon()
        holder.itemView.findViewById<TextView>(R.id.tvTime)
            ?.setText("创建于 ${request.publishTimeDesc}")

        // Null or empty content is turned into "", so the emoticon helper is never handed null.
        val content = if (TextUtils.isEmpty(request.content)) "" else request.content
        EmoticonUtils.applyEmoticonSpan(holder.itemView.findViewById(R.id.tvIntro), content)

        // A count of zero or less shows the no-claims text. For example, a claimNum of 3 shows
        // "3位老鸟认领".
        if (request.claimNum <= 0) {
            holder.itemView.findViewById<TextView>(R.id.tvAcceptCount)
                ?.setText("暂无认领")
        } else {
            holder.itemView.findViewById<TextView>(R.id.tvAcceptCount)
                ?.setText("${request.claimNum}位老鸟认领")
        }

        val tags = request.tags
        //填充标签
        for (i in 0..2) {
            when (i) {
                0 -> {
                    if (CollectionUtils.isEmpty(tags)) {
                        holder.itemView.findViewById<TextView>(R.id.tvTag1)?.setText("")
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvTag1)
                            ?.setText("#" + request.tags[0])
                    }
                }
                1 -> {
                    if (CollectionUtils.isEmpty(tags) || tags.size < 2) {
                        holder.itemView.findViewById<TextView>(R.id.tvTag2)?.setText("")
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvTag2)
                            ?.setText("#" + request.tags[1])
                    }
                }
                2 -> {
                    if (CollectionUtils.isEmpty(tags) || tags.size < 3) {
                        holder.itemView.findViewById<TextView>(R.id.tvTag3)?.setText("")
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.tvTag3)
                            ?.setText("#" + request.tags[2])
                    }
                }
            }
        }

        val headerView = holder.itemView.findViewById<UserInfoView>(R.id.userInfo)
        // The listener reports the event and opens the personal page of request.userId.
        headerView.setOnClickListener(RequestClaimerClickListener(request, claimerId))

        val rootView = holder.itemView.findViewById<LinearLayout>(R.id.llRequestRoot)
        // Reports event 111 with the request id, the selected tab and the row index. It then
        // records the index for markClaimed before opening the detail page.
        rootView.setOnClickListener {
            ActionTracker.track(
                111,
                null,
                request.requestId,
                GuruFragment.getSelectedTab(),
                postion
            )
            selectedPosition = postion
            CommentNavigator.VoteRepositoryInstance.openRequestDetail(requestId)
        }

        // Every branch sets both isEnabled and the text, because holders are reused across items.
        // The author's own request shows a disabled button.
        if (claimerId == UserInfoHolder.getUserId()) {
            holder.itemView.findViewById<TextView>(R.id.btAccept)?.isEnabled = false
            holder.itemView.findViewById<TextView>(R.id.btAccept)?.setText("认领")
        } else {
            if (request.claimFlag == 0) {
                holder.itemView.findViewById<TextView>(R.id.btAccept)?.isEnabled = true
                holder.itemView.findViewById<TextView>(R.id.btAccept)?.setText("认领")

                // The claim handler is installed through clickWithTriggerLogin, and only an
                // unclaimed request (claimFlag 0) gets it.
                holder.itemView.findViewById<TextView>(R.id.btAccept)?.clickWithTriggerLogin("登录后认领", false) {
                    ActionTracker.track(
                        112,
                        null,
                        request.requestId,
                        GuruFragment.getSelectedTab(),
                        postion
                    )
                    // Only a certified user reaches claimRequest. selectedPosition is set first,
                    // so a later markClaimed checks this row.
                    if (UserInfoHolder.isCertifiedGuru()) {
                        selectedPosition = postion
                        guruViewModel.claimRequest(request, postion)
                    } else {
                        // User type 2 only gets a toast. Every other uncertified user gets a
                        // confirm dialog that offers certification.
                        if (UserInfoHolder.getUserType() == 2) {
                            ToastUtils.show("职场人才能认证并认领求助哦")
                        } else {
                            val dialog = ConfirmDialog.create().setTitle("提示").setContent("成为认证老鸟才可以认领求助哦~")
                                .setPositiveButton(
                                    "认证",
                                    View.OnClickListener {
                                        // The positive button reports 129 with 1 and the negative
                                        // button reports it with 0.
                                        ActionTracker.track(129, null, 1, null, null)
                                        // When no user info is present, caIdCard and caPosition
                                        // fall back to 0. The context must be an Activity here.
                                        AuthPolicy.startAuth(
                                            context as Activity,
                                            UserInfoHolder.getAuthType(),
                                            UserInfoHolder.getUserInfo()?.caIdCard ?: 0,
                                            UserInfoHolder.getUserInfo()?.caPosition ?: 0
                                        )
                                    })
                                .setNegativeButton(
                                    "取消",
                                    View.OnClickListener {
                                        ActionTracker.track(129, null, 0, null, null)
                                    })
                            // The context passed to the constructor must be a FragmentActivity,
                            // because its supportFragmentManager hosts the dialog.
                            dialog.show((context as FragmentActivity).supportFragmentManager)
                        }
                    }
                }
            } else {
                // Any claimFlag other than 0 is shown as already claimed and disabled.
                holder.itemView.findViewById<TextView>(R.id.btAccept)?.isEnabled = false
                holder.itemView.findViewById<TextView>(R.id.btAccept)?.setText("已认领")
            }
        }
    }

    /**
     * Only the row at selectedPosition is examined. If requestId does not match that row, or the
     * index is past the end of data, nothing changes.
     */
    fun markClaimed(requestId: Long) {
        if (selectedPosition < data.size) {
            val item = data[selectedPosition]
            if (item != null) {
                // The claimFlag check keeps a repeated call from counting twice. For example,
                // claimNum 2 becomes 3 once, and a second call with the same id is ignored.
                // notifyDataSetChanged then rebinds the row, which shows the claimed button.
                if (item.claimFlag == 0 && requestId == item.requestId) {
                    item.claimFlag = 1
                    item.claimNum++
                    notifyDataSetChanged()
                }
            }
        }
    }
}
