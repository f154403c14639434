/*
 * Binds friend items into list rows split into two sections: items with kzUser set get a follow
 * button, and the others get an invite button that opens a share dialog. bindItem first calls
 * bindUser, which resets the header and follow-all views that recycled rows may still show, then
 * decides per row whether a section title appears. The kz title, with its follow-all action,
 * appears only on the row at index 0. The invite title appears on a non-kz row that starts the
 * list or follows a kz row. The listener classes handle row, invite and follow clicks and send
 * analytics events.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.utils.toast.ToastUtils
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator as ActionDispatcher
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton
import com.melrotor.renlebex.app.kotlin.usermodule.model.FriendItem
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.WeiboFriendUserViewModel as FriendViewModel
import com.melrotor.renlebex.app.module.presenter.SharePresenter as ShareHelper
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.app.analytics.EventTracker as Analytics
import com.melrotor.renlebex.view.image.FastImageView

class WeiboFriendListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_weibo_friend) :
        BaseQuickAdapter<FriendItem, BaseViewHolder>(layoutResId) {
    /**
     * Optional; when null, a successful follow-all still hides the button but signals no list
     * refresh.
     */
    var viewModel: FriendViewModel? = null
    /**
     * Once set by follow-all it keeps tvFollowAll hidden on every later bind of the header row;
     * nothing here resets it.
     */
    var allFollowed: Boolean = false

    override fun convert(holder: BaseViewHolder, item: FriendItem) {
        bindItem(holder, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: FriendItem) {
        bindUser(item, holder)
        // indexOf goes by equality, so an item equal to an earlier one gets that earlier position;
        // an item missing from mData gives -1.
        var indexOf = mData.indexOf(item)
        if (item.kzUser) {
            // A kz row anywhere but position 0 keeps the title hidden that bindUser set.
            if (indexOf == 0) {
                bindFollowAllHeader(holder)
            }
            holder.itemView.findViewById<SuperTextView>(R.id.tvInvite).visibility = View.GONE
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).visibility = View.VISIBLE
            // updateState reads hasFollow, which AttentionStateListener writes back, so a rebound
            // row shows the latest follow state.
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).updateState(item.hasFollow)
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).userId = item.userId
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).originId = item.userId
            // A new listener is made on every bind so it always points at this row's item, not a
            // recycled one.
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).onStateChangedListener = AttentionStateListener(item)
        } else {
            // The first non-KZ user opens the "invite" section
            indexOf--
            if (indexOf < 0 || mData[indexOf].kzUser) {
                // Example: for [kz, kz, other], the third row checks index 1, which is kz, so it
                // shows the title with the divider; for a list starting with a non-kz row, indexOf
                // becomes -1, so the title shows without the divider.
                holder.itemView.findViewById<ConstraintLayout>(R.id.clTitle).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.vDivider1).visibility = if (indexOf < 0) View.GONE else View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvTitle).text = mContext.getString(R.string.invite_join)
            }
            // Both buttons are set explicitly on each bind because the same view holder can switch
            // between kz and non-kz items.
            holder.itemView.findViewById<AddAttentionButton>(R.id.tvAddAttention).visibility = View.GONE
            holder.itemView.findViewById<SuperTextView>(R.id.tvInvite).visibility = View.VISIBLE
            holder.itemView.findViewById<SuperTextView>(R.id.tvInvite).setOnClickListener(InviteClickListener(item))
        }
    }

    private fun bindUser(item: FriendItem, holder: BaseViewHolder) {
        // Hides follow-all and the title on every bind; bindFollowAllHeader and the invite branch
        // turn them back on only for their header rows.
        holder.itemView.findViewById<TextView>(R.id.tvFollowAll).visibility = View.GONE
        holder.itemView.findViewById<FastImageView>(R.id.fivHead).setUrl(item.avatar)
        holder.itemView.findViewById<TextView>(R.id.tvUserName).text = item.nickName
        holder.itemView.findViewById<TextView>(R.id.tvDesc).text = item.userDesc
        holder.itemView.findViewById<ConstraintLayout>(R.id.clTitle).visibility = View.GONE
        // Every row gets a click listener, but AvatarClickListener acts only for kz users.
        holder.itemView.setOnClickListener(AvatarClickListener(item))
    }

    private fun showShareDialog(item: FriendItem) {
        val shareHelper = InviteShareHelper(item)
        // The adapter's context must be an Activity, or this cast throws ClassCastException.
        shareHelper.shareWithConfig(mContext as Activity, 2, shareHelper.buildParams(), true)
    }

    private fun bindFollowAllHeader(holder: BaseViewHolder) {
        holder.itemView.findViewById<TextView>(R.id.tvFollowAll).visibility = if (allFollowed) View.GONE else View.VISIBLE
        holder.itemView.findViewById<ConstraintLayout>(R.id.clTitle).visibility = View.VISIBLE
        holder.itemView.findViewById<View>(R.id.vDivider1).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = mContext.getString(R.string.kz_user)
        holder.itemView.findViewById<TextView>(R.id.tvFollowAll).setOnClickListener {
            // Sends no parameters; on success it hides the button, sets allFollowed and posts true
            // to refreshList so the owner can reload. On failure it only shows a toast and leaves
            // the button visible for a retry.
            ApiClient.getInstance().request<ApiResult<Any>>("weibo.friend.follow.all", null, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(code: Int, reason: String) {
                    ToastUtils.show("关注失败")
                }

                override fun onHttpSuccess(apiResult: ApiResult<Any>) {
                    holder.itemView.findViewById<TextView>(R.id.tvFollowAll).visibility = View.GONE
                    allFollowed = true
                    viewModel?.refreshList?.run {
                        value = true
                    }
                }
            })
        }
    }

    /**
     * Inner because showShareDialog needs the adapter's mContext.
     */
    private inner class InviteClickListener(private val item: FriendItem) : View.OnClickListener {

        override fun onClick(v: View) {
            showShareDialog(item)
            Analytics.getInstance().addAction("add_friend_weibo_list_req").build().send()
        }

    }

    class InviteShareHelper(private val item: FriendItem)
        : ShareHelper() {

        /**
         * Only entityId and extraMsg vary per item: the user's id and nickname.
         */
        override fun buildParams(): Params<String, Any> {
            val params = Params<String, Any>()
            params.put("shareFlag", 12)
            params.put("entityId", item.userId)
            params.put("type", 3)
            params.put("extraMsg", item.nickName)
            return params
        }
    }


    /**
     * Nested but not inner, so it reaches nothing in the adapter beyond its item.
     */
    private class AvatarClickListener(private val item: FriendItem) : View.OnClickListener {

        override fun onClick(v: View) {
            if (item.kzUser) {
                ActionDispatcher.openUserHome(item.userId)
                Analytics.getInstance().addAction("add_friend_weibo_list_img").param1(item.userId).build().send()
            }
        }
    }


    class AttentionStateListener(private val item: FriendItem) : AddAttentionButton.OnStateChangedListener {

        override fun onStateChanged(originId: Int, s: Int) {
            // Writes the new state into the shared item, so the next bind of this row keeps it.
            item.hasFollow = s
            Analytics.getInstance().addAction("add_friend_weibo_list_focus")
                    .param1(item.userId)
                    .param2(originId)
                    .build()
                    .send()
        }
    }
}
