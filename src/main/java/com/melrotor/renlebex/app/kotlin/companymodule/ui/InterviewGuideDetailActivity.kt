/*
 * Shows an interview guide detail screen made of a header card, a tab strip and a multi-type list
 * of flow, source, question and handpicked-interview items fed by `InterviewGuideDetailViewModel`.
 * `onCreate` hides the header and tabs, attaches the LiveData observers and starts loading. When a
 * card arrives, the observer fills the header, seeds the subscription state, sends an activity log
 * and rebuilds the tabs from the view model's `has*` flags. Tabs and list stay in step both ways:
 * tapping a tab scrolls the list, and scrolling selects a tab, with `tabClicked` skipping one
 * scroll callback after a tap. More questions are inserted before the trailing `loadedCount`
 * items, and a handpicked item can be shared with a bitmap kept until `onDestroy`.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.coorchice.library.SuperTextView
import com.flyco.tablayout.CommonTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseListActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.onClickWithLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.scrollToPositionWithOffset2
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.dpToPx
import com.melrotor.renlebex.app.kotlin.common.view.TitleView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.CompanyStreamBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GuideInterviewBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.GuideQuestionBinder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.InterviewSourceBinder
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.InterviewGuideDetailViewModel
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper
import app.ui.extensions.getActivityColor
import app.ui.extensions.goneView
import app.ui.extensions.setMargins
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import app.model.InterviewType
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import app.model2.RefreshBean
import app.share3.ShareCallback
import app.share3.ShareUgcType

/**
 *  面试指南详情页
 */
class InterviewGuideDetailActivity(override var layoutId: Int = R.layout.activity_interview_guide_detail) :
    BaseListActivity<InterviewGuideDetailViewModel>(),
    ShareCallback {

    /**
     * Set by the handpick binder's callback just before sharing starts, returned through
     * `onShareBitmap` and recycled in `onDestroy`.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Holds the tabs in a fixed order (flow, source, question, handpick), so a tab position only
     * maps to a section through this list.
     */
    val tabList = ArrayList<CustomTabEntity>()
    private val flowTitle = "面试流程"
    private val sourceTitle = "面试来源"
    private val questionTitle = "面试问题"
    private val handpickTitle = "精选面试"
    /**
     * Set by either tab callback and cleared at the end of the next visible-item callback, so one
     * list update after a tap cannot move the selection.
     */
    private var tabClicked = false

    /**
     * The handpick tab is added unconditionally, so the strip always has at least one tab. Each
     * call resets the selection to the first tab, while `data` only controls whether the header
     * and strip are visible.
     */
    private fun updateTabs(data: Boolean) {
        tabList.clear()
        if (mViewModel.hasStreamList)
            tabList.add(TitleItem(flowTitle))
        if (mViewModel.hasInterviewSources)
            tabList.add(TitleItem(sourceTitle))
        if (mViewModel.hasInterviewQuestion)
            tabList.add(TitleItem(questionTitle))
        tabList.add(TitleItem(handpickTitle))
        if (tabList.size > 0) {
            findViewById<CommonTabLayout>(R.id.stlTab)?.setTabData(tabList)
            findViewById<CommonTabLayout>(R.id.stlTab)?.currentTab = 0
        }
        if (data) {
            findViewById<View>(R.id.icHead).visibleView()
            findViewById<CommonTabLayout>(R.id.stlTab).visibleView()
        } else {
            findViewById<View>(R.id.icHead).goneView()
            findViewById<CommonTabLayout>(R.id.stlTab).goneView()
        }
    }

    /**
     * Returns the adapter's item count minus `mViewModel.loadedCount`, which is the index where
     * the trailing block begins. For example, 20 items with a `loadedCount` of 8 gives 12. This
     * index is used to insert questions, as the scroll target for the last tab, and as the bound
     * in the scroll-to-tab mapping.
     */
    private fun getContentItemCount(): Int {
        val listView = findViewById<KZRecyclerViewWrapper>(R.id.listView).adapter.data.size
        return listView - mViewModel.loadedCount
    }

    /**
     * Pull-to-refresh runs the same load that `onCreate` starts.
     */
    override fun onRefresh() {
        mViewModel.loadGuideDetail()
    }

    /**
     * Registers one binder per `InterviewType`. The question binder's callback shows a progress
     * dialog, which the `questionLiveData` observer later dismisses. The handpick binder's
     * callback stores the bitmap before `startShare`, so `onShareBitmap` can return it.
     */
    override fun registerBinder(wrapper: KZRecyclerViewWrapper) {
        wrapper.addItemBinder(InterviewType.INTERVIEW_FLOW.type, CompanyStreamBinder())
        wrapper.addItemBinder(InterviewType.INTERVIEW_SOURCE.type, InterviewSourceBinder())
        wrapper.addItemBinder(
            InterviewType.INTERVIEW_QUESTION.type,
            GuideQuestionBinder(mViewModel) {
                showPorgressDailog("加载中", false)
                mViewModel.loadMoreQuestions()
            }
        )
        wrapper.addItemBinder(
            InterviewType.INTERVIEW_HANDPICK.type,
            GuideInterviewBinder(mViewModel.encGuideId, mViewModel.pagingInfo, supportFragmentManager) { item, bitmap ->
                shareBitmap = bitmap
                startShare(item, ShareUgcType.SHARE_UGC_TYPE_INTERVIEW)
            }
        )
    }

    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(InterviewGuideDetailViewModel::class.java)
        // Missing extras leave `encGuideId` null and `guideId` at 0.
        mViewModel.encGuideId = intent.getStringExtra("com.melrotor.renlebex.bundle_enc_interview_guide_id")
        mViewModel.guideId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Recycling the bitmap and then dropping the reference means `onShareBitmap` cannot return
        // a recycled bitmap afterwards.
        shareBitmap?.recycle()
        shareBitmap = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLight()
        // The header and tabs stay hidden until a card arrives. The observers are attached before
        // `loadGuideDetail` is called, and the tab listeners are attached last.
        updateTabs(false)
        findViewById<TitleView>(R.id.titleView).setCenterText("面试指南")
        observeCard()
        observeList()
        mViewModel.loadGuideDetail()
        setupListeners()
    }

    private fun observeCard() {
        mViewModel.guideDetailLiveData.observe(this) {
            // A null result, or one without `cardVO`, hides the header and strip through
            // `updateTabs(false)`.
            if (it?.cardVO != null) {
                val card = it.cardVO
                // Stored first because the activity log below and the tab-selection log read
                // `encCompanyId`.
                mViewModel.encCompanyId = card?.encCompanyId ?: ""
                // A job title such as "X" gives "X 面试指南"; a null or empty title keeps the default
                // text.
                findViewById<TitleView>(R.id.titleView).setCenterText(if (card?.jobTitle.isNullOrEmpty()) "面试指南" else card?.jobTitle + " 面试指南")
                findViewById<View>(R.id.icHead).findViewById<ImageView>(R.id.icCompanyLogo)
                    .loadRoundedUrl(card?.logo, 4)
                findViewById<View>(R.id.icHead).findViewById<TextView>(R.id.tvCompanyName).text = card?.companyName
                val title = if (card?.jobTitle.isNullOrEmpty()) "" else "# ${card?.jobTitle} 的面试指南"
                findViewById<View>(R.id.icHead)
                    .findViewById<TextView>(R.id.tvTitle).setTextOrGone(title)
                findViewById<View>(R.id.icHead)
                    .findViewById<TextView>(R.id.tvDesc).setTextOrGone(card?.lableStr)
                findViewById<View>(R.id.icHead).findViewById<TextView>(R.id.tvUpdateTime).text =
                    "更新时间 ${card?.updateTimeStr}"
                // Seeding `followed` from the card lets `toggleFollow` start from the server
                // state. Its callback then redraws the button from the updated flag.
                updateSubscribeState(card?.haseSubscribe ?: false)
                mViewModel.followed = card?.haseSubscribe ?: false
                findViewById<View>(R.id.icHead).findViewById<SuperTextView>(R.id.stvSubscribeGuide)
                    .onClickWithLogin("登录后订阅", false) {
                        mViewModel.toggleFollow {
                            updateSubscribeState(mViewModel.followed)
                        }
                    }
                // Sent every time a card is emitted, including after a refresh.
                ActiveLogRequest.builder()
                    .action("interview-guide-detail")
                    .param(mViewModel.encCompanyId)
                    .extra(mViewModel.encGuideId)
                    .build()
                    .send()
                // The tabs are rebuilt and shown only once a card is present, using whatever the
                // `has*` flags hold at this point.
                updateTabs(true)
            } else {
                updateTabs(false)
            }
        }
    }

    private fun observeList() {

        mViewModel.questionLiveData.observe(this) {
            if (it != null) {
                val listView = findViewById<KZRecyclerViewWrapper>(R.id.listView)
                // New questions are inserted at `count`, just before the trailing block. The row
                // at `count - 1`, which held the last content item, is then rebound; with a count
                // of 12, items go in from index 12 and row 11 rebinds.
                val count = getContentItemCount()
                listView.adapter.addData(count, it)
                listView.adapter.notifyItemChanged(count - 1)
            }
            // Dismissed even for a null value, so the dialog shown by the question binder never
            // stays open.
            dismissProgressDialog()
        }
    }

    override fun onAutoLoad() {
        mViewModel.updateList(false)
    }

    override fun getListData(): MutableLiveData<RefreshBean<MultiItemEntity>> {
        return mViewModel.list
    }

    override fun getShareContext(): FragmentActivity {
        return this
    }

    override fun onShareBitmap(): Bitmap? {
        return shareBitmap
    }

    override fun getRecyclerViewWrapper() = findViewById<KZRecyclerViewWrapper>(R.id.listView).apply {
        // Lets the header show alongside the empty view when the list has no data.
        adapter.setHeaderAndEmpty(true)
    }

    private fun setupListeners() {
        findViewById<CommonTabLayout>(R.id.stlTab).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

                // Reselecting the current tab still scrolls back to its section.
                tabClicked = true
                scrollToTab(position)
            }

            // Also reports which module the tab belongs to
            override fun onTabSelect(position: Int) {
                tabClicked = true
                scrollToTab(position)
                // The module is chosen by tab title rather than position because the tabs vary.
                // For example, with only question and handpick tabs, position 0 logs 3. The flow
                // tab and out-of-range positions log 1.
                var module = 1
                if (tabList.size > 0 && position < tabList.size) {
                    module = when (tabList[position].tabTitle) {
                        sourceTitle -> 2
                        questionTitle -> 3
                        handpickTitle -> 4
                        else -> 1
                    }
                }
                ActiveLogRequest.builder()
                    .action("interview-guide-detail-icon")
                    .param(mViewModel.encCompanyId)
                    .extra(module)
                    .build()
                    .send()
            }
        })

        // Keeps the selected tab in step with the scrolled list unless a tab was just tapped
        findViewById<KZRecyclerViewWrapper>(R.id.listView)?.getRealRecycleView()?.setOnItemVisibleChangedListener {
            if (!tabClicked) {
                var tabCount = findViewById<CommonTabLayout>(R.id.stlTab)?.tabCount ?: 1
                // A strip with a single tab has nothing to keep in sync.
                if (tabCount > 1) {
                    val currentTab = findViewById<CommonTabLayout>(R.id.stlTab)?.currentTab
                    // `it` is the visible item index reported by the list; negative values and the
                    // already-selected index are ignored.
                    if (currentTab != it && it >= 0) {
                        val count = getContentItemCount()
                        findViewById<CommonTabLayout>(R.id.stlTab)?.apply {
                            // --tabCount changes tabCount in place. Example with 4 tabs: a visible
                            // index of 0–2 selects that tab. Otherwise the last tab (3) is
                            // selected, unless hasInterviewQuestion holds and the index is below count,
                            // which selects tab 2. With count 12, index 5 gives tab 2 and index 12
                            // gives tab 3.
                            this.currentTab = if (it >= --tabCount) {
                                if (mViewModel.hasInterviewQuestion && it < count) {
                                    --tabCount;
                                    tabCount
                                } else {
                                    tabCount
                                }
                            } else {
                                it
                            }
                        }
                    }
                }
            }
            // Cleared on every callback, so only the first list update after a tap is skipped.
            tabClicked = false
        }

    }

    private fun scrollToTab(position: Int) {
        // `tabCount` is the index of the last tab, or 1 when the strip is not found. The threshold
        // is raised to 1 so that, with a single tab, position 0 scrolls to index 0.
        val tabCount = findViewById<CommonTabLayout>(R.id.stlTab)?.tabCount?.minus(1) ?: 1
        // With 4 tabs, positions 0 to 2 scroll to list index 0 to 2, and the last tab scrolls to
        // `count`, for example 12. Nothing scrolls when `count` is 0 or less.
        if (position < if (tabCount < 1) 1 else tabCount) {
            findViewById<KZRecyclerViewWrapper>(R.id.listView)?.getRealRecycleView()?.scrollToPositionWithOffset2(position)
        } else {
            val count = getContentItemCount()
            if (count > 0) {
                findViewById<KZRecyclerViewWrapper>(R.id.listView)?.getRealRecycleView()?.scrollToPositionWithOffset2(count)
            }
        }
    }

    /**
     * Called from the card observer and from the follow-toggle callback. One flag switches the
     * label, fill, stroke (none when subscribed, 1dp otherwise), text colour, icon and right
     * margin (80dp versus 85dp) together, so the button never shows a mix of the two states.
     */
    fun updateSubscribeState(isSubscribe: Boolean) {
        findViewById<View>(R.id.icHead).findViewById<SuperTextView>(R.id.stvSubscribeGuide).text =
            if (isSubscribe) "已订阅" else "订阅指南"
        findViewById<View>(R.id.icHead).findViewById<SuperTextView>(R.id.stvSubscribeGuide)
            .setSolid(getActivityColor(if (isSubscribe) R.color.gray_bg else R.color.title_collapsed_bg))
        findViewById<View>(R.id.icHead).findViewById<SuperTextView>(R.id.stvSubscribeGuide)
            .setStrokeWidth(if (isSubscribe) 0f else 1.dpToPx().toFloat())
        findViewById<View>(R.id.icHead).findViewById<SuperTextView>(R.id.stvSubscribeGuide)
            .setTextColor(getActivityColor(if (isSubscribe) R.color.text_disabled else R.color.selected_green))
        findViewById<View>(R.id.icHead).findViewById<ImageView>(R.id.ivAddSubscribe)
            .setBackgroundResource(
                if (isSubscribe) R.mipmap.ic_added_subscribe else R.mipmap.ic_add_subscribe
            )
        findViewById<View>(R.id.icHead).findViewById<ImageView>(R.id.ivAddSubscribe)
            .setMargins(0, 0, if (isSubscribe) 80.dpToPx() else 85.dpToPx(), 0)
    }
}
