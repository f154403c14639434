/*
 * Shows recommended topics where each item is either a normal topic row or a see-more entry,
 * chosen by seeMoreItem. A normal row shows the icon, name and follow button. Tapping the button
 * after a login check notifies onViewClickListener and sends a social.follow request, while
 * tapping the row opens the topic. followStates marks socialIds with a request in flight so
 * repeated taps send nothing, and the success callback flips isFollow and redraws the button only
 * if it still belongs to that item. The see-more entry starts a topic list screen for topicId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.RecommendTopic
import com.melrotor.renlebex.app.kotlin.topicmodule.view.MaybeInterestTopicView
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.image.FastImageView

class MaybeInterestTopicAdapter(personalData: List<RecommendTopic>?) :
    BaseQuickAdapter<RecommendTopic, BaseViewHolder>(R.layout.item_interest_topic, personalData) {
    // 正在请求关注/取消关注的话题 socialId
    private val followStates: MutableMap<Long, Boolean> by lazy {
        mutableMapOf()
    }

    /**
     * Passed as the extra of the see-more screen, and it stays 1 until a caller sets it.
     */
    var topicId: Long = 1
    /**
     * Receives follow-button and row taps. When it is null, taps only perform their built-in
     * action.
     */
    var onViewClickListener: MaybeInterestTopicView.OnViewClickListener? = null

    override fun convert(helper: BaseViewHolder, item: RecommendTopic) {
        bindTopicItem(helper, item)
    }


    protected fun bindTopicItem(helper: BaseViewHolder, item: RecommendTopic) {
        // Both containers are reset first because view holders are recycled between see-more and
        // normal items.
        helper.itemView.findViewById<LinearLayout>(R.id.llSeeMoreItem).visibility = View.GONE
        helper.itemView.findViewById<ConstraintLayout>(R.id.clNormalItem).visibility = View.VISIBLE
        if (item.seeMoreItem) {
            showSeeMore(helper)

        } else {
            helper.itemView.findViewById<FastImageView>(R.id.fivLogo).setUrl(item.tinyIcon)
            helper.itemView.findViewById<TextView>(R.id.tvTopicName).text = item.socialName
            val tvAddAttention = helper.itemView.findViewById<TextView>(R.id.tvAddAttention)
            updateFollowButton(tvAddAttention, item.isFollow)
            // The tag ties the button to this item, so the follow callback can tell whether the
            // row was rebound.
            tvAddAttention.tag = item
            // The listener is notified before toggleFollow, so it sees isFollow as it was before
            // the request.
            tvAddAttention.clickWithLoginCheck("登录后关注", false) { view ->
                onViewClickListener?.onViewClick(MaybeInterestTopicView.ClickType.CLICK_TOPIC_FOLLOW, item)
                toggleFollow(item, view)
            }
            helper.itemView.setOnClickListener {
                CommentNavigator.openTopic(null, item.socialId)
                onViewClickListener?.onViewClick(MaybeInterestTopicView.ClickType.CLICK_TOPIC_ITEM, item)
            }
        }
    }

    private fun toggleFollow(item: RecommendTopic, view: View) {
        // A request is sent only when none is in flight for this socialId, so a second tap while
        // waiting does nothing.
        if (!followStates.containsKey(item.socialId) || followStates[item.socialId] == false) {
            val params = Params<String, Any>()
            params.put("socialId", item.socialId)
            // Sends 2 when the topic is already followed and 1 when it is not, so the request asks
            // for the opposite state.
            params.put("optionFlag", if (item.isFollow) 2 else 1)
            ApiClient.getInstance().request<ApiResult<Any>>("social.follow", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpFail(errorCode: Int, failMsg: String) {
                    // Error code 932 also opens the topic page. Any failure leaves isFollow
                    // unchanged and clears the in-flight mark so the button can be tapped again.
                    if (errorCode == 932) {
                        CommentNavigator.openTopic(null, item.socialId)
                    }
                    if (followStates.containsKey(item.socialId)) {
                        followStates.remove(item.socialId)
                    }
                }


                override fun onHttpSuccess(netResult: ApiResult<Any>) {
                    // isFollow is flipped locally on success and not read from the response.
                    item.isFollow = !item.isFollow
                    // The button may have been rebound to another topic while the request ran.
                    if (view.tag === item) {
                        updateFollowButton(view as TextView, item.isFollow)
                    }
                    if (followStates.containsKey(item.socialId)) {
                        followStates.remove(item.socialId)
                    }
                }
            })
            // The topic is marked after the request is issued, and the callbacks remove the entry.
            followStates.put(item.socialId, true)
        }
    }

    private fun showSeeMore(helper: BaseViewHolder) {
        helper.itemView.findViewById<LinearLayout>(R.id.llSeeMoreItem).visibility = View.VISIBLE
        helper.itemView.findViewById<ConstraintLayout>(R.id.clNormalItem).visibility = View.GONE
        // Replaces the whole item's click listener, overriding the one set when this holder showed
        // a normal topic.
        helper.itemView.setOnClickListener {
            // AllTopicListActivity is not built; it is started by class name, as the other topic lists do.
            it.context.startActivity(Intent().setClassName(it.context, "com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity")
                .putExtra("com.melrotor.renlebex.bundle_LONG", topicId))
        }
    }

    /**
     * Both the selected state and the text follow isFollowed: true shows the focused string and
     * false shows the focus string.
     */
    private fun updateFollowButton(view: TextView, isFollowed: Boolean) {
        view.isSelected = isFollowed
        (if (isFollowed) {
            mContext.getString(R.string.focused)
        } else {
            mContext.getString(R.string.focus)
        }).run {
            view.text = this
        }

    }

}
