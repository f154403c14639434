/*
 * Shows a company's human-resources data as two tabs, an overview and a turnover view. Each tab is
 * a HumanDevelopmentFragment built for the same company id with index 0 or 1. initActivity builds
 * the pager and tab strip, opens the tab named by the intent, and logs a company-develop-tab event
 * for the first tab and for every later page selection. A ShowHumanTurnoverTab EventBus event can
 * shrink the screen to the overview tab alone, at most once. tabTitles and fragments are the
 * shared lists the adapter is rebuilt from.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import analytics.ActiveLogRequest
import com.flyco.tablayout.SlidingScaleTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.HumanDevelopmentFragment
import com.melrotor.renlebex.utils.display.DensityUtil
import app.model.ShowHumanTurnoverTab
import app.ui.extensions.setStatusBarLight

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HumanDevelopmentActivity : BaseStateActivity() {
    private val tabTitles = mutableListOf("人力概况", "人员流动")
    private val fragments = ArrayList<HumanDevelopmentFragment>()
    private lateinit var situationFragment: HumanDevelopmentFragment
    private lateinit var humanTurnoverFragment: HumanDevelopmentFragment
    /**
     * Becomes true after the collapse to one tab, which stops it from running again.
     */
    private var situationOnly = false

    override fun getContentLayout(): Int {
        return R.layout.activity_human_development
    }

    override fun injectTarget(): View? {
        return null
    }

    override fun initActivity(bundle: Bundle) {
        // Defaults to 0 and serves both as the logged tab and as the starting page.
        val tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        setStatusBarLight()
        findViewById<ConstraintLayout>(R.id.clTitleLeft).setOnClickListener { view: View? -> onBackPressed() }
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        situationFragment = HumanDevelopmentFragment.newInstance(0, companyId)
        humanTurnoverFragment = HumanDevelopmentFragment.newInstance(1, companyId)
        fragments.add(situationFragment)
        fragments.add(humanTurnoverFragment)
        // toList() hands the adapter a copy, so clearing fragments later does not change this
        // adapter's list.
        val adapter = FragmentTabAdapter(supportFragmentManager, fragments.toList()).apply { setTitles(tabTitles) }
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // A limit of 2 keeps both fragments alive while the user switches tabs.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 2
        findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(findViewById(R.id.viewPager))
        findViewById<SlidingScaleTabLayout>(R.id.tabLayout).getMsgView(1)
            .setPadding(0, 0, 0, 0)
        //逐个设置每个tab的参数
        for (i in tabTitles.indices) {
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setMsgMargin(i, 0f, 10f)
        }
        ActiveLogRequest.builder()
            .event("company-develop-tab")
            .companyId(companyId)
            .tabIndex(tabIndex)
            .build()
            .send()
        //跳转指定页面
        findViewById<ViewPager>(R.id.viewPager).currentItem = tabIndex
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                ActiveLogRequest.builder()
                    .event("company-develop-tab")
                    .companyId(companyId)
                    .tabIndex(position)
                    .build()
                    .send()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a collapse only situationFragment remains in the list, so only that fragment is
        // called here.
        for (f in fragments) {
            f.removeObservers()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShowHumanTurnoverTab) {
        //只显示人力概览tab
        if (event.fragmentIndex == 0 && !situationOnly && !event.showTurnover) {
            tabTitles.clear()
            fragments.clear()
            tabTitles.add("人力概况")
            fragments.add(situationFragment)
            // A new one-page adapter replaces the old one, and the tab strip is set to equal
            // spacing with zero padding before it is re-bound.
            val adapter = FragmentTabAdapter(supportFragmentManager, fragments.toList()).apply { setTitles(tabTitles) }
            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setTabSpaceEqual(true)
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setTabPadding(DensityUtil.dpToPixel(this@HumanDevelopmentActivity, 0f).toFloat())
            findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(findViewById(R.id.viewPager))
            situationOnly = true
        }
    }
}
