/*
 * Binds recommended-user cards. Each card has a follow toggle, a close button that reports a
 * dislike and removes the card, and a row tap that opens the user. An item flagged seeMoreItem is
 * drawn as a "see more" card that opens the full recommendation list. Follow requests go through
 * the activity-scoped FollowViewModel. Each request registers a one-shot observer that updates the
 * button, and observerMap tracks the newest observer per button id. Ids of closed cards build up
 * in removedUserIds.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.interview.FollowResult
import app.interview.UserFollowRecommend
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginClick
import com.melrotor.renlebex.app.kotlin.common.router.NavigationAddAttentionType
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.common.viewmodel.FollowViewModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.MaybeInterestUserView
import com.melrotor.renlebex.app.kotlin.usermodule.viewmodel.RecommendViewModel

/**
 * 推荐列表adapter
 */
class MaybeInterestUserAdapter(dataList: MutableList<UserFollowRecommend>?) :
        BaseQuickAdapter<UserFollowRecommend, BaseViewHolder>(R.layout.recommend_card_item, dataList) {

    /**
     * Set via setOnItemClickListener; it is called after a normal card is tapped.
     */
    private var itemClickListener: MaybeInterestUserView.OnItemClickListener? = null

    /**
     * Ids are added only by the delayed removal in onFollowClick, and only while the item is still
     * in mData, so repeated taps on one card do not add duplicates.
     */
    private val removedUserIds = mutableListOf<Long>()

    /**
     * Returns the live list itself, so later removals show up in a reference the caller keeps.
     */
    fun getRemovedUserIds() = removedUserIds


    override fun convert(helper: BaseViewHolder, item: UserFollowRecommend) {

        // Both layouts are reset on every bind because a recycled view may have shown a see-more
        // card.
        helper.itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreItem).visibility = View.GONE
        helper.itemView.findViewById<ConstraintLayout>(R.id.clNormalItem).visibility = View.VISIBLE
        if (item.seeMoreItem) {
            showSeeMoreItem(helper)
            // Returning early leaves the follow and close listeners unset on see-more cards.
            return
        }
        helper.itemView.findViewById<CircleAvatarView>(R.id.fivHead).bind(item.avatar, item.vImg, null)
        helper.itemView.findViewById<TextView>(R.id.tvUserName).text = item.nickname
        helper.itemView.findViewById<TextView>(R.id.tvDesc).text = item.reason
        helper.itemView.findViewById<TextView>(R.id.tvDesc).visibility = if (TextUtils.isEmpty(item.reason)) View.GONE else View.VISIBLE

        helper.itemView.findViewById<TextView>(R.id.tvFansCount).text = item.followedNumDesc
        helper.itemView.findViewById<TextView>(R.id.tvFansCount).visibility = if (TextUtils.isEmpty(item.followedNumDesc)) View.GONE else View.VISIBLE

        // hasFollow values 1 and 3 count as followed; any other value, such as 0, shows the follow
        // state.
        val hasFollow = item.hasFollow == 1 || item.hasFollow == 3

        updateFollowButton(helper.itemView.findViewById(R.id.tvAddAttention), hasFollow)
        helper.itemView.findViewById<SuperTextView>(R.id.tvAddAttention).setLoginClick("登录后关注", false) { view ->
            followUser(item, view, item)
        }
        helper.itemView.findViewById<RelativeLayout>(R.id.rlClose).setOnClickListener { view ->
            onFollowClick(item, view)
        }


        helper.itemView.setOnClickListener {
            Navigator.checkUserAndOpen(null, item.userId, item.nickname, 0, false, "", item)
            // The index is looked up when the tap happens, so it reflects removals since binding;
            // it is -1 if the item is gone.
            itemClickListener?.onItemClick(item, mData.indexOf(item))
        }
    }

    /**
     * 踢出用户
     */
    private fun onFollowClick(item: UserFollowRecommend, view: View) {
        // Casting mContext to FragmentActivity throws ClassCastException for any other context;
        // the ViewModel is shared across the activity.
        ViewModelProvider(mContext as androidx.fragment.app.FragmentActivity).get(RecommendViewModel::class.java)
                .dislikeUser(item.userId)
        //最后一个延迟删除
        val delayTime = if (mData.size == 1) 200L else 0L
        view.postDelayed({
            // Rechecks membership because the item may already be gone when the posted action
            // runs, for example after a double tap.
            if (mData.size > 0 && mData.contains(item)) {
                removedUserIds.add(item.userId)
                remove(mData.indexOf(item))
            }
        }, delayTime)
    }

    /**
     * isSelected mirrors the followed state, and followUser later reads it back as the current
     * state.
     */
    private fun updateFollowButton(view: TextView, hasFollow: Boolean) {
        // Followed shows R.string.user_followed with no drawable; not followed shows
        // R.string.user_follow with a shape drawable on the left.
        view.isSelected = hasFollow
        val text: String
        if (hasFollow) {
            text = mContext.getString(R.string.user_followed)
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            text = mContext.getString(R.string.user_follow)
            @Suppress("DEPRECATION")
            view.setCompoundDrawablesWithIntrinsicBounds(
                view.resources.getDrawable(R.drawable.shape_round_bg_solid),
                null,
                null,
                null
            )
        }
        view.text = text
    }

    /**
     * 关注/取消关注
     */
    private fun followUser(item: UserFollowRecommend, view: View, userDetail: UserFollowRecommend) {
        val vm = ViewModelProvider(mContext as androidx.fragment.app.FragmentActivity).get(FollowViewModel::class.java)
        // The current state comes from the button, not the item. For example, a selected button
        // means an unfollow is requested.
        val isFollowed = view.isSelected
        // LiveData hands its current value to a newly added observer right away; remembering that
        // value lets the observer skip it and wait for this request's answer.
        val staleResult = vm.getFollowResult().value
        var observer: Observer<Resource<FollowResult>>? = null
        // The observer is declared as a nullable var first so the lambda can refer to itself when
        // removing itself.
        observer = Observer<Resource<FollowResult>> { it ->
            if (it === staleResult) return@Observer
            if (it != null && it.isSuccess) {
                val data = it.data
                // Only a successful result with type 1 flips the state. For example, with
                // isFollowed true, hasFollow becomes 0 and the button shows follow.
                if (data != null && data.type == 1) {
                    item.hasFollow = if (isFollowed) 0 else 1
                    updateFollowButton(view as TextView, !isFollowed)
                }
            }
            // The observer unregisters itself after the first result delivered for this request,
            // whether or not the request succeeded.
            vm.getFollowResult().removeObserver(observer!!)
            // Every card's button shares the id tvAddAttention, so the map holds at most the
            // newest observer. An earlier observer stays registered on the LiveData until it
            // receives a result.
            if (observerMap[view.id] === observer) {
                observerMap.remove(view.id)
            }
        }
        observerMap[view.id] = observer!!
        // Observing with the activity as owner stops delivery once the activity is destroyed.
        vm.getFollowResult().observe(mContext as androidx.fragment.app.FragmentActivity, observer!!)
        // !isFollowed tells the request whether to follow or unfollow.
        vm.requestFollow(item.userId, 6, !isFollowed, 1)
    }

    private fun showSeeMoreItem(helper: BaseViewHolder) {
        helper.itemView.findViewById<ConstraintLayout>(R.id.clSeeMoreItem).visibility = View.VISIBLE
        helper.itemView.findViewById<ConstraintLayout>(R.id.clNormalItem).visibility = View.GONE
        // This replaces any row listener left on a recycled view by a normal card.
        helper.itemView.setOnClickListener {
            Navigator.openRecommendUserList(it.context, NavigationAddAttentionType.DEFAULT_ADD_ATTENTION)
        }
    }

    fun setOnItemClickListener(itemClickListener: MaybeInterestUserView.OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }


    /**
     * The map is created on first access.
     */
    private val observerMapLazy = lazy { HashMap<Int, Observer<Resource<FollowResult>>>() }
    private val observerMap: MutableMap<Int, Observer<Resource<FollowResult>>> by observerMapLazy
}
