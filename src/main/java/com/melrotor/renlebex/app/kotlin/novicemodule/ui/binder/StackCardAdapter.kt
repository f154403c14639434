/*
 * Binds each CardPageBean to a page layout holding a CardStackView, so each page of lesson cards
 * shows as a swipeable stack. On each bind, convert pads the view, builds a CardStackLayoutManager
 * whose listener turns stack events into PageListener calls, configures it, registers the card
 * binders and loads the page's cards. The manager is stored on the bean, where the listener checks
 * for it. The listener also updates currentIndexInPage, which is used to scroll back to that card
 * when the page is bound again.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.binder

import android.content.Context
import android.view.animation.DecelerateInterpolator
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity.LessonDetailViewModel
import com.melrotor.renlebex.view.cardstackview.AnimationSpeed
import com.melrotor.renlebex.view.cardstackview.CardStackLayoutManager
import com.melrotor.renlebex.view.cardstackview.CardStackView
import com.melrotor.renlebex.view.cardstackview.StackMode
import com.melrotor.renlebex.view.cardstackview.SwipeAnimationSetting
import com.melrotor.renlebex.view.cardstackview.SwipeDirection
import com.melrotor.renlebex.view.cardstackview.SwipeDirectionFlag
import util.screen.ScreenUtils

class StackCardAdapter(
    private val context: Context,
    private val mViewModel: LessonDetailViewModel,
    val pageListener: PageListener
) : BaseQuickAdapter<CardPageBean, BaseViewHolder>(R.layout.lesson_detail_page) {

    /**
     * Every bind makes a new manager and listener that capture this holder and item;
     * holder.adapterPosition is read when an event fires, so it is the page's position at that
     * time.
     */
    override fun convert(holder: BaseViewHolder, item: CardPageBean?) {
        if (item == null) return
        val stackCardView = holder.itemView.findViewById<CardStackView>(R.id.stackCardView)
        // Vertical padding splits the height left over by the fixed-size areas evenly above and below
        val paddingV: Int =
            ((com.blankj.utilcode.util.ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - ScreenUtils.dpToPx(150f) - ScreenUtils.dpToPx(476f)) / 2)
        // Example: on a 2400 px screen with an 80 px status bar, and 150 dp and 476 dp giving 450
        // and 1428 px at 3x density, the padding is (2400 - 80 - 450 - 1428) / 2 = 221 px top and
        // bottom.
        stackCardView.setPadding(
            ScreenUtils.dpToPx(20f),
            paddingV,
            ScreenUtils.dpToPx(20f),
            paddingV
        )
        (stackCardView.itemAnimator as? androidx.recyclerview.widget.SimpleItemAnimator)?.supportsChangeAnimations = true

        val manager = CardStackLayoutManager(context, object : CardStackListenerAdapter() {
            // Reports the card as removed, then either ends the page or advances to the next card.
            // Example: with count 5, index 4 calls onNextPage with card 4's realIndexAtAll, while
            // index 2 sets currentIndexInPage to 3 and reports card 3.
            override fun onCardCanceled(currentIndexInPage: Int) {
                pageListener.onCardRemoved(item.data[currentIndexInPage])
                // The removal is reported even before a manager is stored; the page bookkeeping
                // below is not.
                if (item.manager == null) return
                // Last card of this page: ask for the next page instead of moving on
                if (currentIndexInPage + 1 == item.count) {
                    item.currentIndexInPage = currentIndexInPage
                    // Here the index is count minus one, so this holds whenever the page has at
                    // least one card.
                    if (currentIndexInPage in 0 until item.count) {
                        pageListener.onNextPage(
                            item.data[currentIndexInPage].realIndexAtAll, holder.adapterPosition
                        )
                    }
                } else {
                    item.currentIndexInPage = currentIndexInPage + 1
                    if (item.currentIndexInPage in 0 until item.count) {
                        val cardBean = item.data[item.currentIndexInPage]
                        pageListener.onPositionChange(
                            cardBean.realIndexAtAll, holder.adapterPosition, cardBean
                        )
                    }
                }
            }

            // Unlike onCardCanceled, the given index itself becomes the current card rather than
            // the one after it.
            override fun onCardPositionChanged(currentIndexInPage: Int) {
                pageListener.onCardRemoved(item.data[currentIndexInPage])
                if (item.manager == null) return
                item.currentIndexInPage = currentIndexInPage
                if (currentIndexInPage in 0 until item.count) {
                    val cardBean = item.data[currentIndexInPage]
                    pageListener.onPositionChange(
                        cardBean.realIndexAtAll, holder.adapterPosition, cardBean
                    )
                }
            }
        })
        manager.setOnItemClickListener(CardBackgroundUpdater())
        // Storing the manager lets the listener's null checks pass for events after this bind.
        item.manager = manager
        configureLayoutManager(manager)
        // Item types 1 and 4 map to ImageTextCartBinder and QuizOptionBinder; cards of other types
        // have no provider registered here.
        item.adapter.registerProvider(1, ImageTextCartBinder())
        item.adapter.registerProvider(4, QuizOptionBinder())
        val container = holder.itemView.findViewById<CardStackView>(R.id.stackCardView)
        container.setLayoutManager(manager)
        container.setAdapter(item.adapter)
        // The cast lets the multi-item adapter take the page's card list as it stands.
        item.adapter.setNewData(item.data as List<MultiItemEntity>)
        // Restores the card last reached on this page; a new page starts at 0.
        container.scrollToPosition(item.currentIndexInPage)
    }

    /**
     * Called once per bind, before the manager is attached to the view.
     */
    private fun configureLayoutManager(manager: CardStackLayoutManager) {
        // Only the Bottom flag is set, while the automatic swipe animation below moves cards Top.
        manager.setSwipeDirectionFlag(
            SwipeDirectionFlag.Bottom
        )
        manager.setVisibleCount(3)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        manager.setSwipeThreshold(0.2f)
        manager.setMaxDegree(40.0f)
        manager.setSwipeDirection(SwipeDirection.FREEDOM)
        manager.setCanScrollHorizontal(true)
        manager.setCanScrollVertical(false)
        manager.setStackMode(StackMode.AutomaticAndManual)
        manager.setOverlayInterpolator(DecelerateInterpolator())
        manager.setRewindEnabled(true)
        // Automatic swipes animate upward at the Normal speed's duration, slowing as they finish.
        manager.setSwipeAnimationSetting(
            SwipeAnimationSetting.Builder()
                .setDirection(SwipeDirection.Top)
                .setDuration(AnimationSpeed.Normal.duration)
                .setInterpolator(DecelerateInterpolator())
                .build()
        )
    }
}
