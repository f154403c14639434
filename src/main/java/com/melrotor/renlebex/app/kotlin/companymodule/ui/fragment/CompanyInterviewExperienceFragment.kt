/*
 * Shows a company's interview report: an overview card with difficulty and experience ratings, or
 * an empty layout, above a tabbed pager of child pages. initData reads the company ids from the
 * arguments, hands them to the view model and starts loadReport. Each report the view model's
 * LiveData emits picks empty or filled state and rebuilds the tabs. Scroll and touch events on the
 * outer scroll view publish a boolean on the event bus, and this fragment's own observer feeds
 * that value back into the scroll view through setNeedScroll.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment

import com.angcyo.tablayout.ViewPager1Delegate
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import analytics.ActiveLogRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.angcyo.tablayout.DslTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.ktx.bindDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.ktx.bindTextClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.JudgeNestedScrollView
import com.melrotor.renlebex.app.network.result.InterviewReportRespData
import kotlin.math.roundToInt
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter

class CompanyInterviewExperienceFragment : BaseFragment(), ViewPager.OnPageChangeListener {

    /**
     * Set to false, and visibleOnce to true, the first time setUserVisibleHint reports the
     * fragment visible.
     */
    private var isFirstVisible = true
    private var visibleOnce = false
    private val lazyModel by lazy {
        ViewModelProvider(this).get(InterviewReportViewModel::class.java)
    }
    /**
     * Nullable, but initData replaces a missing name with "".
     */
    private var companyName: String? = ""
    private var encCompanyId = ""
    private var companyId = 0L
    /**
     * Index of the last selected pager page, kept by onPageSelected so a rebuilt pager reopens on
     * the same tab.
     */
    private var currentTab = 0
    override fun getLayoutId(): Int {
        // layout resource of this fragment
        return R.layout.company_interview_experience_fragment
    }

    // Shows the empty layout and returns true when the report has no usable data
    private fun handleEmptyState(data: InterviewReportRespData): Boolean {
        // Data counts as present if both ratings are positive or either list has items. For
        // example, experience 3.5 with diffcult 0 and both lists empty falls through to the empty
        // layout.
        if ((data.experience > 0f && data.diffcult > 0f) 
            || !data.streamList.isNullOrEmpty() 
            || !data.interviewSourceList.isNullOrEmpty()) {
            return false
        }
        
        rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).apply {
            visibleView()
            // The empty layout's button sends two tracking events and then opens the answer
            // screen, using "-" if the company name is null.
            bindTextClick("登录后写面经", false) {
                trackPrepareInterviewClick(companyId)
                trackWriteInterview()
                Navigator.openInterviewAnswerDetail(companyId, companyName ?: "-")
            }
        }
        rootView.findViewById<ConstraintLayout>(R.id.clHasDataLayout).goneView()
        return true
    }

    override fun initView() {
    }

    private fun trackPrepareInterviewClick(companyId: Long?) {
        ActiveLogRequest.builder()
            .event("company-recruit-prepareinterview-interview-click")
            .param(companyId)
            .build()
            .send()
    }

    private fun trackWriteInterview() {
        ActiveLogRequest.builder()
            .event("company-home-write-interview")
            .param(companyId)
            .position(1)
            .build()
            .send()
    }

    /**
     * Sets the pager to the full display height minus a fixed 400 pixels, so a 2400-pixel display
     * gives a 2000-pixel pager.
     */
    private fun adjustPagerHeight() {
        val layoutParams = rootView.findViewById<ViewPager>(R.id.viewPagerInterView).layoutParams
        layoutParams.height = screenHeight(requireContext()) - 400
        rootView.findViewById<ViewPager>(R.id.viewPagerInterView).layoutParams = layoutParams
    }

    private fun updateNotScrollFlag() {
        val location = IntArray(2)
        rootView.findViewById<TextView>(R.id.tvTabBottomView).getLocationOnScreen(location)
        // Posts false while the top of the tab-bottom view is above screen y 35, and true
        // otherwise. The observer in initData passes this value to setNeedScroll.
        if (location[1] < 35) {
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_not_scroll").post(false)
        } else {
            LiveEventBus.get<Boolean>("com_techowlf_kanzhuncompany_not_scroll").post(true)
        }
    }

    override fun initData() {
        companyName = arguments?.getString("com.melrotor.renlebex.bundle_COMPANY_NAME")?:""
        encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")?:""
        // Bundle.getLong returns 0 when the key is absent, so a missing id becomes 0.
        companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID")?:0L
        // Both scroll changes and intercepted touch events recompute the scroll flag.
        rootView.findViewById<JudgeNestedScrollView>(R.id.scrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateNotScrollFlag()
        })
        rootView.findViewById<JudgeNestedScrollView>(R.id.scrollView).setInterceptEventListener {
            updateNotScrollFlag()
        }
        // The view model's ids are set before loadReport is called and before createPage copies
        // them into the child pages' arguments.
        reportModel.interviewId = arguments?.getLong("tag_id") ?: 0L
        reportModel.companyId = arguments?.getLong("com.melrotor.renlebex.bundle_COMPANY_ID") ?: 0L
        reportModel.encCompanyId = arguments?.getString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        reportModel.loadReport()
        // Runs on every report emission: it picks the empty or filled state and then builds the
        // tabs in both cases.
        reportModel.reportLiveData.observe(this) { data ->
            if (!handleEmptyState(data)) {
                setBaseDataView(data)
            }
            setupTabs(data)
        }
        LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_not_scroll").observe(this) {
            val scrollView = rootView.findViewById<JudgeNestedScrollView>(R.id.scrollView)
            scrollView.setNeedScroll(it as Boolean)
        }
    }

    /**
     * titles and fragments are filled in step, so title i labels page i. The interview list page
     * is always first, and the question and guide pages are appended only when their flags are
     * set.
     */
    private fun setupTabs(data: InterviewReportRespData) {
        // The tab bar is hidden only when the report offers neither extra page, leaving the single
        // list page.
        if (!data.showInterviewGuide && !data.showInterviewQuestion) {
            rootView.findViewById<DslTabLayout>(R.id.tabLayout).goneView()
        }

        val fragments = arrayListOf<Fragment>()
        val titles = mutableListOf("看面经")
        fragments.add(createPage(CompanyInterviewFragment::class.java)!!)

        if (data.showInterviewQuestion) {
            titles.add("面试问题")
            fragments.add(createPage(CompanyInterviewQuestionFragment::class.java)!!)
        } else {
            rootView.findViewById<TextView>(R.id.tvInterviewQuestion).goneView()
        }

        if (data.showInterviewGuide) {
            titles.add("面试指南")
            fragments.add(createPage(CompanyInterviewGuideFragment::class.java)!!)
        } else {
            rootView.findViewById<TextView>(R.id.tvInterviewGuide).goneView()
        }

        // A new adapter is built on each call and attached to the pager with its titles.
        val adapter = FragmentTabAdapter(childFragmentManager, fragments).apply { setTitles(titles) }
        rootView.findViewById<ViewPager>(R.id.viewPagerInterView)?.apply {
            // Setting the limit to the page count keeps every page alive when switching tabs.
            offscreenPageLimit = titles.size
            this.adapter = adapter
            // Links the DslTabLayout and the pager so each follows the other's selection.
            ViewPager1Delegate.install(this, this@CompanyInterviewExperienceFragment.rootView.findViewById<DslTabLayout>(R.id.tabLayout))
            currentItem = currentTab
        }

        // Posted so the height is applied after the layout has been laid out.
        rootView.findViewById<ConstraintLayout>(R.id.clHasDataLayout).post {
            adjustPagerHeight()
        }

        rootView.findViewById<ViewPager>(R.id.viewPagerInterView).addOnPageChangeListener(this)

        // Posted so getLocationOnScreen reads the laid-out position. The tab row's screen y is
        // then published on the event bus.
        rootView.findViewById<TextView>(R.id.tvTabBottomView).post {
            val location = IntArray(2)
            rootView.findViewById<TextView>(R.id.tvTabBottomView).getLocationOnScreen(location)
            LiveEventBus.get<Int>("com_techowlf_kanzhunintetview_tab_y").post(location[1])
        }
    }

    /**
     * Creates the page by reflection, so the class needs a public no-argument constructor. On
     * either caught exception it returns null, and the callers' !! then throws.
     */
    private fun <T : Fragment> createPage(clazz: Class<T>): T? {
        var fragment: T? = null
        try {
            fragment = clazz.newInstance()
            val bundle = Bundle().apply {
                // The child pages receive the company id under the generic LONG key and the name
                // under the STRING key, not under the keys newInstance uses.
                putLong("com.melrotor.renlebex.bundle_LONG", reportModel.companyId)
                putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", reportModel.encCompanyId)
                putString("com.melrotor.renlebex.bundle_STRING", companyName)
                putLong("tag_id", reportModel.interviewId)
                putBoolean("interview_card_into", true)
            }
            fragment.arguments = bundle
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return fragment
    }

    /**
     * Delegates to the lazily created view model, which is scoped to this fragment.
     */
    private val reportModel: InterviewReportViewModel
        get() = lazyModel

    private fun setBaseDataView(data: InterviewReportRespData) {
        rootView.findViewById<LinearLayout>(R.id.llEmptyLayout).goneView()
        rootView.findViewById<ConstraintLayout>(R.id.clHasDataLayout).visibleView()
        rootView.findViewById<TextView>(R.id.tvInterviewCount).text = "${data.experienceResource} 条面经"
        // diffcult is scaled to a percentage, so 0.456 becomes progress 46.
        rootView.findViewById<ProgressBar>(R.id.pbProgress).progress = (data.diffcult * 100).roundToInt()
        rootView.findViewById<ImageView>(R.id.ivLeftImage).setImageResource(getDifficultyTextRes(data.diffcult))
        rootView.findViewById<TextView>(R.id.tvLeftText).setTextOrDefault(getDifficultyText(data.diffcult))
        rootView.findViewById<ImageView>(R.id.ivRightImage).setImageResource(getExperienceTextRes(data.experience))
        rootView.findViewById<TextView>(R.id.tvRightText).setTextOrDefault(getExperienceText(data.experience))
        rootView.findViewById<ProgressBar>(R.id.pbProgress).progressDrawable = getRatingDrawable(rootView.context, data.diffcult)
        // The detail link passes the whole report object to the navigator.
        rootView.findViewById<TextView>(R.id.tvDetail).bindDebouncedClick {
            Navigator.openCompanyInterviewDetail(data)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        currentTab = position
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Reads the full display height through getRealMetrics, and returns 0 if no WindowManager is
     * obtained.
     */
    fun screenHeight(context: Context): Int {
        var height = 0
        val windowHeight = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val outMetrics = DisplayMetrics()
        if (null != windowHeight) {
            windowHeight.defaultDisplay.getRealMetrics(outMetrics)
            height = outMetrics.heightPixels
        }
        return height
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isFirstVisible) {
            isFirstVisible = false
            visibleOnce = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Packs the arguments that initData reads back. A null encCompanyId or companyName becomes
         * "" there.
         */
        fun newInstance(companyId: Long, encCompanyId: String?, companyName: String?): Fragment {
            val bundle = Bundle()
            bundle.putLong("com.melrotor.renlebex.bundle_COMPANY_ID", companyId)
            bundle.putString("com.melrotor.renlebex.bundle_COMPANY_NAME", companyName)
            bundle.putString("com.melrotor.renlebex.bundle_ENC_COMPANY_ID", encCompanyId)
            val fragment = CompanyInterviewExperienceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
