/*
 * Shows a full-screen bottom-sheet dialog with entry points for publishing content and a swipeable
 * stack of cards from a data source supplied by the caller. onCreateDialog builds the dialog,
 * layout manager, adapter callbacks and views only once and caches them, so later shows reuse the
 * same dialog. Cards arrive through the source's LiveData and one cached observer, which appends
 * each batch to the adapter. Swiping or ignoring a card removes it and asks the source for more
 * when the stack runs low. setDataSource has to be called before show, because show subscribes to
 * the source and requests the first page.
 */
package com.melrotor.renlebex.app.kotlin.mainmodule.ui

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.analytics.EventTracker
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.user.UserInfoHolder
import com.melrotor.renlebex.app.kotlin.mainmodule.datasource.UgcCardDataSource
import com.melrotor.renlebex.app.kotlin.mainmodule.models.DiffCallback
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.adapter.AnswerCardStackAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SelectCompanyForUgcActivity
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DragCardBean
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.cardstackview.CardStackLayoutManager
import com.melrotor.renlebex.view.cardstackview.CardStackListener
import com.melrotor.renlebex.view.cardstackview.CardStackView
import com.melrotor.renlebex.view.cardstackview.AnimationSpeed
import com.melrotor.renlebex.view.cardstackview.StackMode
import com.melrotor.renlebex.view.cardstackview.SwipeDirection
import com.melrotor.renlebex.view.cardstackview.SwipeDirectionFlag
import com.melrotor.renlebex.view.cardstackview.SwipeAnimationSetting

class HomeUgcPublishSheetFragment : BottomSheetDialogFragment() {

    /**
     * One adapter holds the card list; the LiveData observer and the swipe listener both replace
     * its data with setNewData.
     */
    private val answerAdapter: AnswerCardStackAdapter by lazy { AnswerCardStackAdapter() }
    /**
     * Every use goes through safe calls, so with no source set, loading and the checks based on it
     * do nothing.
     */
    private var dataSource: UgcCardDataSource? = null
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var hintView: TextView? = null
    /**
     * Hint stored by showWithHint before the views exist; setupViews shows it in place of the
     * greeting.
     */
    private var pendingHint: String? = null
    /**
     * Read and cleared by the delayed task in dismissSmoothly, which dismisses only when this is
     * set.
     */
    private var pendingDismiss = false
    /**
     * Cached so that onCreateDialog builds the content only on its first call.
     */
    private var dialog: BottomSheetDialog? = null
    private var popupView: View? = null
    /**
     * Kept so that the same observer instance can be removed before it is registered again.
     */
    private var dataObserver: Observer<List<DragCardBean>>? = null

    private var cardStackView: CardStackView? = null
    private var cardLayoutManager: CardStackLayoutManager? = null

    fun setDataSource(dataSource: UgcCardDataSource?) {
        this.dataSource = dataSource
    }

    fun getDataSource(): UgcCardDataSource? = dataSource

    fun setPendingDismiss(isPendingDismiss: Boolean) {
        pendingDismiss = isPendingDismiss
    }

    fun isPendingDismiss(): Boolean = pendingDismiss

    /**
     * The order matters: the layout manager must exist before setupViews attaches it, and
     * setContentView must run before setupBottomSheetBehavior, which reads the content view's
     * parent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (null == dialog) {
            initCardStackLayoutManager()
            dialog = BottomSheetDialog(
                context ?: ActivityUtils.getTopActivity(),
                R.style.dialog
            )
            popupView = View.inflate(
                context ?: ActivityUtils.getTopActivity(),
                R.layout.add_ugc_popup_layout, null
            )
            dialog!!.setContentView(popupView!!)
            bindAdapterCallbacks()
            setupBottomSheetBehavior(popupView!!)
            setupViews(popupView!!)
            // Back presses and outside taps do not cancel the dialog; it closes only through the
            // key listener, the click handlers or hiding the sheet.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            observeDataSource()
        }
        // the guide is shown until the user taps it once
        if (!PreferenceStore.getBoolean("com.melrotor.renlebex.home_ugc_publish_guide", false)) {
            // This check runs on every onCreateDialog call, even when the dialog is cached, so the
            // guide stays until the stored flag is true.
            popupView?.findViewById<View>(R.id.ic_guide)?.let {
                ViewUtils.visible(it)
            }
            popupView?.findViewById<View>(R.id.ic_guide)?.setOnClickListener {
                ViewUtils.gone(it)
                PreferenceStore.putBoolean("com.melrotor.renlebex.home_ugc_publish_guide", true)
            }
        }
        // Non-null here, because the block above creates the dialog whenever it is missing.
        return dialog!!
    }

    private fun setupViews(popupView: View) {
        // Sizes the root view to the full screen width and height.
        popupView.layoutParams = FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        popupView.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // The back key is consumed only while the fragment is visible; otherwise false
                // lets default handling continue.
                if (keyCode == KeyEvent.KEYCODE_BACK && isVisible) {
                    this@HomeUgcPublishSheetFragment.dismiss()
                    return true
                }
                return false
            }
        })

        // A tap anywhere on the root backdrop closes the dialog and reports the same quit event as
        // the close icon.
        popupView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                dialog?.dismiss()
                EventTracker.newEvent().action("home-add-quit").param(1).build().report()
            }
        })
        popupView.findViewById<ImageView>(R.id.iv_close_popup)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    dialog?.dismiss()
                    EventTracker.newEvent().action("home-add-quit").param(1).build().report()
                }
            })

        // With an empty nickname the greeting is plain "Hi"; otherwise the nickname is formatted
        // into R.string.hiKz.
        val hint: String = if (TextUtils.isEmpty(UserInfoHolder.getNickName())) {
            "Hi"
        } else {
            String.format(
                getString(R.string.hiKz),
                UserInfoHolder.getNickName()
            )
        }
        // A pending hint wins over the greeting: after showWithHint(manager, tag, "x"), a newly
        // built dialog shows "x".
        popupView.findViewById<TextView>(R.id.tv_hint)?.text = pendingHint ?: hint

        // Kept so that showWithHint can change the text after the views already exist.
        hintView = popupView.findViewById<TextView>(R.id.tv_hint)

        popupView.findViewById<TextView>(R.id.tv_write_question)?.setOnClickListener {
            CommentNavigator.startQuestionPublish(type = 1)
            EventTracker.newEvent().action("home-add-ugc").param(1).build().report()
        }
        popupView.findViewById<TextView>(R.id.tv_write_interview)?.setOnClickListener {
            SelectCompanyForUgcActivity.start(1)
            EventTracker.newEvent().action("home-add-ugc").param(1).build().report()
        }
        popupView.findViewById<TextView>(R.id.tv_write_dynamic)?.setOnClickListener {
            CommentNavigator.startDynamicPublish(0L, "")
            EventTracker.newEvent().action("home-add-ugc").param(18).build().report()
        }

        cardStackView = popupView.findViewById(R.id.csv_list)
        cardStackView?.apply {
            // cardLayoutManager is set only when initCardStackLayoutManager has already run, as
            // onCreateDialog ensures.
            layoutManager = cardLayoutManager
            adapter = answerAdapter
        }
        (cardStackView?.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
    }

    private fun bindAdapterCallbacks() {
        // With two or more cards, ignoring swipes the top card to the left, which then goes
        // through onCardSwiped. With one card left, it never swipes; it shows a toast or requests
        // the next page.
        answerAdapter.listener = (object : AnswerCardStackAdapter.OnCardActionListener {
            override fun onIgnore() {
                if (answerAdapter.itemCount > 1) {
                    val setting = SwipeAnimationSetting.Builder().setDirection(SwipeDirection.Left)
                        .setDuration(AnimationSpeed.Normal.duration)
                        .setInterpolator(AccelerateInterpolator())
                        .build()
                    cardLayoutManager?.setSwipeAnimationSetting(setting)
                    cardStackView?.swipe()
                } else {
                    // With no source, both checks are null rather than false or true, so control
                    // reaches loadMore, which then does nothing.
                    if (dataSource?.hasMore() == false || dataSource?.isLoading() == true) {
                        Toast.makeText(context, "已经是最后一条啦", Toast.LENGTH_SHORT).show()
                        return
                    }
                    dataSource?.loadMore()
                }
            }
        })
    }


    private fun setupBottomSheetBehavior(popupView: View?) {
        // The content view must already be set on the dialog; with no parent, the cast to View
        // throws.
        bottomSheetBehavior = BottomSheetBehavior.from(popupView?.parent as View)
        // A full-screen peek height together with skipCollapsed makes the sheet open fully
        // expanded. Dragging it to hidden dismisses the dialog.
        bottomSheetBehavior?.setPeekHeight(ScreenUtils.getScreenHeight())
        bottomSheetBehavior?.setSkipCollapsed(true)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initCardStackLayoutManager() {
        if (cardLayoutManager == null) {
            // The listener reads cardLayoutManager only inside its callbacks, after this
            // assignment has finished.
            cardLayoutManager = CardStackLayoutManager(
                context ?: ActivityUtils.getTopActivity(),
                createCardStackListener()
            )
            cardLayoutManager!!.apply {
                setSwipeDirectionFlag(SwipeDirectionFlag.Top)
                // Only two cards are laid out at once; horizontal scrolling is enabled and
                // vertical scrolling disabled.
                setVisibleCount(2)
                setTranslationInterval(8f)
                setScaleInterval(0.9f)
                setSwipeThreshold(0.3f)
                setMaxDegree(90.0f)
                setSwipeDirection(SwipeDirection.FREEDOM)
                setCanScrollHorizontal(true)
                setCanScrollVertical(false)
                setStackMode(StackMode.AutomaticAndManual)
                setOverlayInterpolator(LinearInterpolator())
            }
        }
    }

    private fun createCardStackListener(): CardStackListener {
        return object : CardStackListener {
            /**
             * Of all the callbacks, only this one and onCardAppeared act.
             */
            override fun onCardSwiped(direction: SwipeDirection?) {
                // Nothing is removed while one card or none remains.
                if (answerAdapter.data.isNotEmpty() && answerAdapter.itemCount > 1) {
                    // drop the card that was just swiped away
                    val oldList = answerAdapter.data
                    val newList = ArrayList<DragCardBean>().apply { addAll(oldList) }
                    val topPosition = cardLayoutManager?.getTopPosition() ?: 0
                    // The card just before the top position is treated as the swiped one: top
                    // position 3 removes index 2, and top position 0 removes index 0.
                    val removedIndex = if (topPosition > 0) {
                        topPosition - 1
                    } else {
                        0
                    }
                    answerAdapter.data.get(removedIndex)?.let {
                        newList.removeAt(removedIndex)
                    }
                    // The diff is computed while the adapter still holds the old list. newList is
                    // a copy, so oldList is unchanged, and updates are dispatched only after the
                    // new data is set.
                    val diffResult = DiffUtil.calculateDiff(DiffCallback(oldList, newList))
                    answerAdapter.setNewData(newList)
                    diffResult.dispatchUpdatesTo(answerAdapter)
                }
                // Runs after every swipe, even one that removed nothing.
                prefetchCards()
                // Reports the ugcId of the card now at the top position, or null if there is none.
                val ugcId =
                    answerAdapter.getItem(cardLayoutManager?.getTopPosition() ?: 0)?.questionDragCardVO?.ugcId
                EventTracker.newEvent().action("home-add-change-card").param(ugcId).build().report()
            }

            override fun onCardDragging(direction: SwipeDirection?, ratio: Float) {}

            override fun onCardAppeared(view: View?, position: Int) {
                // Swiping is allowed only with two or more cards, matching onIgnore, which never
                // swipes the last card.
                cardLayoutManager?.setCanSwipe(answerAdapter.itemCount > 1)
            }

            override fun onCardDisappeared(view: View?, position: Int) {}

            override fun onCardRewound() {}

            override fun onCardCanceled(index: Int) {}

            override fun onCardPositionChanged(index: Int) {}
        }
    }

    private fun maybeLoadMore() {
        // Loads only when the source is idle, the stack has at most one card, and hasMore is not
        // false; a null hasMore counts as more.
        if (dataSource?.isLoading() == false && answerAdapter.itemCount <= 1 && dataSource?.hasMore() != false) {
            dataSource?.loadMore()
        }
    }

    /**
     * Refills the stack while it holds fewer than 6 cards: with 5 cards and more available it
     * loads, and with 6 it does not. Nothing happens while a load is running or when there is no
     * source.
     */
    fun prefetchCards() {
        if (dataSource?.isLoading() == false) {
            if (dataSource?.hasMore() != false && answerAdapter.itemCount < 6) {
                dataSource?.loadMore()
            }
        }
    }

    private fun observeDataSource() {
        // The cached observer is removed before it is registered again, so repeated show calls do
        // not leave it registered twice.
        if (dataSource?.getCardLiveData()?.hasObservers() != false) {
            dataObserver?.let {
                dataSource?.getCardLiveData()?.removeObserver(it)
            }
        }
        // The fragment is the lifecycle owner, so batches are delivered only while it is started.
        dataSource?.getCardLiveData()?.observe(this, obtainDataObserver())
    }

    private fun obtainDataObserver(): Observer<List<DragCardBean>> {
        if (this.dataObserver == null) {
            dataObserver = object : Observer<List<DragCardBean>> {
                // A null delivery is ignored entirely. An empty list changes no data but still
                // recomputes whether swiping is allowed.
                override fun onChanged(dragCardVOS: List<DragCardBean>?) {
                    if (null != dragCardVOS) {
                        if (dragCardVOS.isNotEmpty()) {
                            val oldList = answerAdapter.data
                            // Each batch is appended after the existing cards, never replacing
                            // them.
                            val newList = answerAdapter.data + dragCardVOS
                            // small batches refresh the whole list, larger ones go through DiffUtil
                            if (dragCardVOS.size < 5) {
                                answerAdapter.setNewData(newList.toMutableList())
                                answerAdapter.notifyDataSetChanged()
                            } else {
                                // A batch of exactly 5 cards takes this DiffUtil path.
                                val diffResult = DiffUtil.calculateDiff(
                                    DiffCallback(
                                        oldList,
                                        newList
                                    )
                                )
                                answerAdapter.setNewData(newList.toMutableList())
                                diffResult.dispatchUpdatesTo(answerAdapter)
                            }
                        }
                        cardLayoutManager?.setCanSwipe(answerAdapter.itemCount > 1)
                    }
                }
            }
        }
        // Non-null, because it is assigned above whenever it is missing.
        return this.dataObserver!!
    }

    fun dismissSmoothly() {
        // Clears the window animation right away, so the coming dismissal shows no exit animation.
        if (dialog?.isShowing == true) {
            dialog?.window?.setWindowAnimations(0)
        }
        // After 500 ms the exit animation is restored. The dialog is dismissed only if
        // pendingDismiss was set, and clearing the flag stops a second queued task from dismissing
        // again.
        App.get().mainHandler.postDelayed({
            dialog?.window?.setWindowAnimations(R.style.bottom_view_animation)
            if (isPendingDismiss()) {
                setPendingDismiss(false)
                dismiss()
            }
        }, 500)
    }

    fun refreshCards() {
        // Swipes the top card with the swipe animation setting currently on the layout manager,
        // then refills the stack.
        cardStackView?.swipe()
        prefetchCards()
    }

    fun showWithHint(manager: FragmentManager, tag: String?, hint: String?) {
        // Stored before show because the views may not exist yet. On a first show hintView is
        // still null, so setupViews uses pendingHint.
        pendingHint = hint
        show(manager, tag)
        hintView?.text = hint
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Subscribes to the source and requests the first page before the dialog is shown.
            observeDataSource()
            maybeLoadMore()
            // A committed remove is queued before the add from super.show, so an instance that is
            // already added goes through remove and then add.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
