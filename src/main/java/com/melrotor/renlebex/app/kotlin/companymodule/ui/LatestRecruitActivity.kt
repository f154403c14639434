/*
 * Shows a company's recent recruiting as swipeable tabs, starting with a single general-situation
 * tab. initActivity copies the company ids from the intent into RecentRecruitViewModel, sets up
 * the pager and begins observing recruitStatLiveData. When job counts for the general tab arrive,
 * setupTabs appends school and social tabs according to those counts and replaces the pager
 * adapter. Every tab fragment receives the same company id and encrypted id. The first tab and
 * each later page selection are logged with the company id and tab position.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import analytics.ActiveLogRequest
import app.model.LatestRecruitJobCount
import com.flyco.tablayout.SlidingScaleTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.LatestRecruitFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.RecentRecruitViewModel
import app.ui.extensions.setStatusBarLight
import app.util5.dpToPixel

/**
 * 最新招聘界面
 *
 */
class LatestRecruitActivity : BaseStateActivity() {
    /**
     * Also read by the page-change listener each time a page is selected, so log events carry the
     * id from the intent.
     */
    private var companyId: Long = 0
    private val viewModel by lazy { ViewModelProvider(this).get(RecentRecruitViewModel::class.java) }
    /**
     * tabTitles and tabFragments are parallel lists, and each title must sit at the same index as
     * its fragment.
     */
    private var tabTitles: MutableList<String> = mutableListOf()
    private val tabFragments = mutableListOf<LatestRecruitFragment>()
    /**
     * Makes the tab setup run at most once, so a repeated general-situation emission cannot append
     * duplicate school or social tabs.
     */
    private var generalLoaded = false

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        findViewById<ConstraintLayout>(R.id.clTitleLeft).setOnClickListener(this::onBackClicked)

        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        // The value read under the key ending in COMPANY_NAME is stored as encCompanyId and may be
        // null if the extra is absent.
        val encId = intent.getStringExtra("com.melrotor.renlebex.bundle_COMPANY_NAME")
        viewModel.companyId = companyId
        viewModel.encCompanyId = encId
        viewModel.selectedTab = LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION
        val fragment = LatestRecruitFragment.newInstance(
            LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION, viewModel.companyId, viewModel.encCompanyId
        )
        tabTitles.add("招聘概况")
        tabFragments.add(fragment)
        // This first adapter holds only the general tab, so the page can show before job counts
        // arrive; setupTabs replaces it later.
        val pagerAdapter = FragmentTabAdapter(supportFragmentManager, tabFragments.toList()).apply { setTitles(tabTitles) }
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(findViewById<ViewPager>(R.id.viewPager))

        findViewById<ViewPager>(R.id.viewPager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // position is the zero-based tab index, which depends on which optional tabs were
                // added.
                override fun onPageSelected(position: Int) {
                    ActiveLogRequest
                        .builder()
                        .setAction("company-recruit-tab")
                        .setParam1(companyId)
                        .setParam2(position)
                        .build()
                        .send()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

        observeViewModel()

        // The starting tab is logged explicitly as position 0.
        ActiveLogRequest
            .builder()
            .setAction("company-recruit-tab")
            .setParam1(companyId)
            .setParam2(0)
            .build()
            .send()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun observeViewModel() {
        viewModel.recruitStatLiveData.observe(this) { num ->
            setupTabs(this, num)
        }
    }

    private fun setupTabs(activity: LatestRecruitActivity, jobCount: LatestRecruitJobCount) {
        // Emissions for other tab types are ignored.
        if (jobCount.fragmentType == LatestRecruitFragment.TabType.TAB_GENERAL_SITUATION && !generalLoaded) {
            generalLoaded = true
            // The school tab needs more than 10 school jobs, while the social tab needs at least
            // one: for example, 8 school and 3 society jobs give the tabs general and social.
            if (jobCount.schoolJobCount > 10) {
                tabTitles.add("校招")
                val schoolRecruitFragment = LatestRecruitFragment.newInstance(LatestRecruitFragment.TabType.TAB_SCHOOL_RECRUIT, viewModel.companyId, viewModel.encCompanyId)
                tabFragments.add(schoolRecruitFragment)
            }

            if (jobCount.societyJobCount > 0) {
                tabTitles.add("社招")
                val socialRecruitFragment = LatestRecruitFragment.newInstance(LatestRecruitFragment.TabType.TAB_SOCIAL_RECRUIT, viewModel.companyId, viewModel.encCompanyId)
                tabFragments.add(socialRecruitFragment)
            }

            // The new adapter reuses the existing general fragment instance alongside any newly
            // added ones.
            val pagerAdapter = FragmentTabAdapter(supportFragmentManager, tabFragments.toList()).apply { setTitles(tabTitles) }
            // With one or two tabs the spacing is equal and the padding is 0; with all three tabs
            // equal spacing is off and each tab gets 5dp of padding.
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setTabSpaceEqual(tabTitles.size < 3)
            val padding: Float = if (tabTitles.size == 3) 5f else 0f
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setTabPadding(activity.dpToPixel(padding).toFloat())
            findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(findViewById<ViewPager>(R.id.viewPager))
            // Selection goes back to the first tab after the pager is rebuilt.
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).currentTab = 0
        }
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_latest_recruit
    }
}
