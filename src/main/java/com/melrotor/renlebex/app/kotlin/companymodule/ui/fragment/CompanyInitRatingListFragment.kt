/*
 * Shows one rating card per top-level rating category, tracks how many are rated, and submits the
 * ratings through a view model shared with the activity. newInstance stores the page data in the
 * arguments, and initView reads it back, wires the submit button and scroll listener, builds the
 * cards, then draws the progress. Each card callback reruns validate and updateProgress, which
 * write the rated flag and a message into the view model for submit to read. The scroll listener
 * and bindWorkLabel keep the scroll view at or below the first card, using calculateScrollOffset.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import analytics.ActiveLogRequest
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.model.RatingPageData
import app.model.RatingSave
import app.toast.TextMessageHolder
import app.ui.extensions.setVisibleOrGone
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCard
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRatingViewModel
import com.melrotor.renlebex.view.scroll.CScrollView
import util.screen.ScreenUtils

class CompanyInitRatingListFragment : BaseFragment() {


    companion object {
        /**
         * initView reads the page data back under the same OBJECT key, so the two key strings must
         * stay equal.
         */
        fun newInstance(pageData: RatingPageData, companyId: Long): CompanyInitRatingListFragment {
            val bundle = Bundle()
            bundle.putLong("com.melrotor.renlebex.bundle_LONG", companyId)
            bundle.putSerializable("com.melrotor.renlebex.bundle_OBJECT", pageData)
            val fragment = CompanyInitRatingListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Turned on only when the touched card's top is in the lower half of the screen and its
     * first-level rating is below 3. While on, the card's second callback scrolls the page.
     */
    private var shouldAutoScroll = false

    /**
     * 屏幕高度
     */
    private var screenHeight = 0

    /**
     * Holds the last value passed to the scroll callback, so each smoothScrollBy moves only by the
     * difference. Example: values 120 then 200 scroll by 120, then by 80.
     */
    private var lastScrollY = 0

    /**
     * Only updated while the scroll view is not scrollable; while true, the scroll listener does
     * not snap back to the rating content.
     */
    private var nearBottom = false

    private val ratingBarList = arrayListOf<RatingBarCard>()

    /**
     * Scoped to the activity, so workState, rated and encCompanyId are shared with it. Using it
     * before the fragment is attached throws on activity!!.
     */
    private val viewModel: CompanyRatingViewModel by lazy {
        ViewModelProvider(activity!!).get(CompanyRatingViewModel::class.java)
    }

    private fun addRatingCards(ratingPageData: RatingPageData) {
        // A null list leaves the current content and the card list untouched.
        ratingPageData.list?.let { list ->

            //移除原有视图
            rootView.findViewById<LinearLayout>(R.id.llRatingBarContent)?.removeAllViews()


            list.forEach {
                // indexOf returns the first equal element, so duplicate items in the list get the
                // same index.
                val topIndex = list.indexOf(it)
                val ratingBarCard = RatingBarCard(context!!)
                // This callback clears auto scroll, then revalidates and refreshes the progress
                // before deciding whether to scroll again.
                ratingBarCard.bindItem(topIndex, it, false, {
                    shouldAutoScroll = false
                    validate()
                    updateProgress()

                    val onScreen = intArrayOf(0, 0)
                    val vivsibleRect = Rect()
                    ratingBarCard.getLocationOnScreen(onScreen)
                    ratingBarCard.getLocalVisibleRect(vivsibleRect)
                    // onScreen[1] is the card's top on screen. With screenHeight 2000, a card at
                    // 1200 rated 2 turns auto scroll on, while one at 800 does not.
                    if (onScreen[1] > screenHeight / 2 && ratingBarCard.firstLevelOldRating < 3) {
                        lastScrollY = 0
                        shouldAutoScroll = true
                    }
                },
                        {}, false, {
                    if (shouldAutoScroll) {
                        // A null value counts as 0, so the page scrolls back by lastScrollY.
                        rootView.findViewById<CScrollView>(R.id.scrollRoot).smoothScrollBy(0, (it ?: 0) - lastScrollY)
                        lastScrollY = it ?: 0
                    }
                    ""
                }, true)

                ratingBarList.add(ratingBarCard)

                // Each card is preceded by a 10dp divider strip.
                val item = View(context!!)
                item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dp2px(10))
                item.setBackgroundResource(R.color.color_F0F0F3)
                rootView.findViewById<LinearLayout>(R.id.llRatingBarContent).addView(item)
                rootView.findViewById<LinearLayout>(R.id.llRatingBarContent).addView(ratingBarCard)
            }
        }
    }

    /**
     * Starts at rated=true and clears the message. A missing work state (≤0) fails first with its
     * own message. Otherwise every card rated ≤0 sets rated false, and only the first one names
     * its tag in encCompanyId. The result is also kept in viewModel.rated for submit.
     */
    private fun validate(): Boolean {
        viewModel.rated = true
        viewModel.encCompanyId = ""
        if (viewModel.workState <= 0) {
            viewModel.rated = false
            viewModel.encCompanyId = "你还没有选择工作标签"
        }
        if (viewModel.rated) {
            ratingBarList.forEach {
                if (it.firstLevelOldRating <= 0) {
                    viewModel.rated = false
                    if (TextUtils.isEmpty(viewModel.encCompanyId)) {
                        viewModel.encCompanyId = "你还没有为" + it.firstLevelRatingTagName + "打分"
                    }
                }
            }
        }
        return viewModel.rated
    }

    /**
     * Counts the cards rated above 0. With 3 of 5 rated, the bar shows 3/5 and the submit button
     * stays at alpha 0.4. With no cards, 0 == 0 gives full alpha.
     */
    private fun updateProgress() {
        var alreadyRatedCount = 0
        ratingBarList.forEach {
            if (it.firstLevelOldRating > 0) {
                alreadyRatedCount++
            }
        }
        val total = ratingBarList.size
        rootView.findViewById<TextView>(R.id.tvRateDoneStep)
                .setText(Html.fromHtml(String.format(getString(R.string.rate_done_step), alreadyRatedCount, total)))
        rootView.findViewById<ProgressBar>(R.id.pbRateDoneProgress).max = total
        rootView.findViewById<ProgressBar>(R.id.pbRateDoneProgress).progress = alreadyRatedCount
        rootView.findViewById<SuperTextView>(R.id.stvSubmit).alpha = if (alreadyRatedCount == total) 1f else 0.4f
    }

    /**
     * 计算需要滚动的距离
     */

    private fun calculateScrollOffset(): Int {
        // Needs at least one card, because index 0 throws on an empty list; both callers check
        // this first.
        val ratingCard: RatingBarCard = ratingBarList[0]
        var offset = ratingCard.bottom
        // Example: bottom 900px at density 3 and rating 4 gives 900 − 60 = 840. A rating of 1 or 2
        // gives 900 − 630 = 270.
        if (ratingCard.firstLevelOldRating > 2 || ratingCard.firstLevelOldRating == 0f) {
            offset -= DimenUtils.dp2px(20)
        } else {
            offset -= DimenUtils.dp2px(210)
        }
        return offset
    }

    private fun scrollToRatingContent(smooth: Boolean) {
        if (ratingBarList.isEmpty()) return
        if (smooth) {
            // Smooth scrolling passes a 700 duration; the other path jumps at once.
            rootView.findViewById<CScrollView>(R.id.scrollRoot).smoothScrollTo(0, calculateScrollOffset(), 700)
        } else {
            rootView.findViewById<CScrollView>(R.id.scrollRoot).scrollTo(0, calculateScrollOffset())
        }
    }

    override fun initView() {
        screenHeight = ScreenUtils.getScreenHeight(context)
        // The cast throws if the fragment was not created through newInstance.
        var ratingPageData = arguments?.getSerializable("com.melrotor.renlebex.bundle_OBJECT") as RatingPageData

        //提交按钮事件
        rootView.findViewById<SuperTextView>(R.id.stvSubmit).clickWithTriggerLogin("登录后发布") {
            // Validate runs first, so submit sees a fresh rated flag and message.
            validate()
            this.submit()
        }

        rootView.findViewById<CScrollView>(R.id.scrollRoot).setOnScrollChangedListener { _, y, _, _ ->
            if (ratingBarList.isEmpty()) return@setOnScrollChangedListener
            val onScreen = intArrayOf(0, 0)
            ratingBarList[0].getLocationOnScreen(onScreen)
            if (!rootView.findViewById<CScrollView>(R.id.scrollRoot).isScrollable) {
                // Example: offset 840 at density 3 makes nearBottom true for y ≤ 780.
                nearBottom = y <= calculateScrollOffset() - DimenUtils.dp2px(20)
            }
            // While scrollable and not near bottom, any position at or above the offset snaps back
            // to it, so the area above the first card cannot be scrolled into view.
            if (y <= calculateScrollOffset() && rootView.findViewById<CScrollView>(R.id.scrollRoot).isScrollable && !nearBottom) {
                scrollToRatingContent(false)
            }
        }

        // Runs after the listeners are set, and progress is drawn once the cards exist.
        addRatingCards(ratingPageData)
        updateProgress()
        ActiveLogRequest.builder().action("ugc-rating").param(viewModel.companyId).
                build().send()
    }

    /**
     * Each call builds a new list. A positive first-level rating is truncated to Int (3.5 becomes
     * 3), and child codes are added whether or not the parent is rated.
     */
    fun collectRatings(): List<RatingSave> {
        val ratingArray = ArrayList<RatingSave>()
        ratingBarList.forEach {
            if (it.firstLevelOldRating > 0) {
                ratingArray.add(RatingSave(it.firstLevelRatingCode, it.firstLevelOldRating.toInt()))
            }
            ratingArray.addAll(it.getChildRatingCodeList())
        }
        Log.i("RatingLog", ratingArray.toString())
        return ratingArray
    }

    fun bindWorkLabel(showRadio: Boolean) {
        // workState holds the checked radio button id, so checking it restores the last choice.
        rootView.findViewById<View>(R.id.icCompanyRelationHead)?.findViewById<RadioGroup>(R.id.rgWorkLabel)?.check(viewModel.workState)
        rootView.findViewById<View>(R.id.icCompanyRelationHead)?.findViewById<RadioGroup>(R.id.rgWorkLabel)?.setOnCheckedChangeListener { group, checkedId ->
            viewModel.workState = checkedId
            scrollToRatingContent(true)
        }
        rootView.findViewById<View>(R.id.icCompanyRelationHead)?.setVisibleOrGone(showRadio)
        scrollToRatingContent(false)
    }

    /**
     * Depends on validate having run; otherwise rated and the message may be stale.
     */
    fun submit() {
        if (!viewModel.rated) {
            TextMessageHolder.show(viewModel.encCompanyId)
            return
        }
        if (collectRatings().isNotEmpty())
        {
            ActiveLogRequest.builder().action("ugc-rating-publish").param(viewModel.companyId).
                    build().send()
            showLoadingDialog("加载中", false)
            // collectRatings runs a second time here and builds a second list for the request.
            viewModel.submitRating(viewModel.companyId, collectRatings().toMutableList())
        }
        else {
            TextMessageHolder.show("请先进行评分")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.company_common_fragment_init_rating
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
