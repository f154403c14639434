/*
 * Shows recommended chat groups as a stack of cards in a ViewPager2 that the user cannot swipe,
 * advancing only when a card's next button is tapped. The inner adapter binds each group and sends
 * next taps back to this view, which moves to the next page or wraps to the first. Selecting the
 * second-to-last page fires the load-more callback, and the caller then feeds results in through
 * updateGroups. CardPageTransformer animates the inner card of each page so that the pages look
 * stacked.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import analytics.ActiveLogRequest
import androidx.viewpager2.widget.ViewPager2
import app.interview.ChatGroupMessage
import app.interview.UserChatGroup
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCroppedDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.item_user_chat_recommand.view.*
import kotlinx.android.synthetic.main.view_user_chat_group_empty.view.*
import util.screen.ScreenUtils

class EmptyChatGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The method reference lets the adapter's ivNext button drive paging without holding the
     * ViewPager2 itself.
     */
    private val recommandAdapter = RecommandGroupAdapter(this::clickNext)
    /**
     * Stays a no-op until setListeners is called.
     */
    private var loadMoreCallback: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_chat_group_empty, this, true)
        vpRecommand.setPageTransformer(CardPageTransformer())
        vpRecommand.adapter = recommandAdapter
        // With swiping off, pages change only through clickNext or a direct set of currentItem.
        vpRecommand.isUserInputEnabled = false
        vpRecommand.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // itemCount is read when the page is selected. With 10 items, reaching index 8
                // triggers loading. With 2 items, index 0 triggers it.
                if (position == adapter.itemCount - 2) {
                    loadMoreCallback.invoke()
                }
            }
        })
    }

    val adapter: RecommandGroupAdapter get() = recommandAdapter

    /**
     * On the last page it wraps to 0. With an empty adapter, currentItem 0 matches neither branch
     * (-1), so nothing happens.
     */
    private fun clickNext() {
        if (vpRecommand.currentItem < recommandAdapter.itemCount - 1) {
            vpRecommand.setCurrentItem(vpRecommand.currentItem + 1)
        } else {
            if (vpRecommand.currentItem == recommandAdapter.itemCount - 1) {
                vpRecommand.setCurrentItem(0)
            }
        }
    }

    /**
     * The item click is stored on the adapter and read when a card's content is tapped.
     */
    fun setListeners(loadMoreCallback: () -> Unit, onItemClick: () -> Unit) {
        this.loadMoreCallback = loadMoreCallback
        recommandAdapter.itemClick = onItemClick
    }

    /**
     * With refresh the list is replaced, otherwise the items are appended after the current ones.
     */
    fun updateGroups(list: List<UserChatGroup>, refresh: Boolean, hasMore: Boolean) {
        if (refresh) {
            LogUtils.d("EmptyChatGroupView", "刷新数据")
            recommandAdapter.setNewData(list)
            //替换数据后重新设置当前页
            vpRecommand.currentItem = vpRecommand.currentItem
        } else {
            recommandAdapter.addData(list)
        }
        recommandAdapter.hasMore = hasMore
    }

    class RecommandGroupAdapter(
        val nextClick: () -> Unit = {},
        var itemClick: () -> Unit = {}
    ) :
        BaseQuickAdapter<UserChatGroup, BaseViewHolder>(R.layout.item_user_chat_recommand) {

        var hasMore = false

        // A null item binds nothing. Only the first entry of item.list is shown, and a null list
        // is treated as empty, which hides the message row.
        override fun convert(holder: BaseViewHolder, item: UserChatGroup?) {
            item?.let {
                holder.itemView.apply {
                    ivGroupLogo.loadRoundedUrlDefault(item.fullIcon)
                    tvGroupName.text = item.name
                    tvGroupDesc.text = "${item.userCount}人"
                    tvCompanyName.setTextOrGone(item.companyName)
                    tvGroupExtra.setTextOrGone(item.companyRelationLabel)
                    val newMessages = item.list ?: ArrayList<ChatGroupMessage>()
                    if (newMessages.isNotEmpty()) {
                        llNewMessage.visibleView()
                        val newMessage = newMessages[0]
                        ivMsgUser.loadUrlCroppedDefault(newMessage.user?.avatar)
                        tvNewMessage.text = "${newMessage.user?.nickName}: ${newMessage.content}"
                    } else {
                        llNewMessage.goneView()
                    }
                    ivNext.setClickListener {
                        nextClick.invoke()
                    }
                    // The card tap runs the caller's callback first, then sends the analytics
                    // event, then opens the group.
                    clRecommendItemContent.setClickListener {
                        itemClick.invoke()
                        ActiveLogRequest.builder().action("rec_group_card_click").param(1).build().send()
                        RouteNavigator.openChatGroup(item.id, from = 2)
                    }
                }
            }
        }
    }

    /**
     * Transforms the inner clRecommendItem of each page, not the page view, so the offsets use
     * that child's width.
     */
    class CardPageTransformer : ViewPager2.PageTransformer {
        /**
         * 80dp is converted to pixels once, when the transformer is created.
         */
        private val translationOffset = ScreenUtils.dpToPx(80f)

        override fun transformPage(v: View, position: Float) {
            val realView = v.clRecommendItem
            val pageWidth = realView.width

            when {
                position < -1f -> realView.alpha = 0f // [-Infinity,-1)
                // A page leaving to the left fades and slides down. At -0.5, alpha is 0.5 and it
                // drops by 40dp.
                position <= 0f -> {
                    realView.alpha = 1f + position
                    realView.translationX = 0f
                    realView.translationY = -position * translationOffset
                    realView.scaleX = 1f
                    realView.scaleY = 1f
                }
                // A page on the right is shifted back by its width so it sits behind the current
                // card, shrinking by 0.25 per unit. At 0.5, the scale is 0.875 and alpha is 0.5.
                position < 1f -> {
                    realView.alpha = 1f - position
                    realView.translationX = -pageWidth * position
                    realView.translationY = 0f
                    realView.scaleX = 1f - 0.25f * position
                    realView.scaleY = 1f - 0.25f * position
                }
                else -> realView.alpha = 0f
            }
        }
    }
}
