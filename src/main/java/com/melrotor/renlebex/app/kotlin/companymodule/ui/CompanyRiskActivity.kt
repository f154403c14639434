/*
 * Shows one company's risk records as three pages in a ViewPager. Each page is a RiskListFragment
 * built with category index 0, 1 or 2 and the company id from the intent. The count labels and the
 * starting page also come from intent extras. updateTabSelection restyles the three text tabs,
 * first for the starting page and then on every page change. Each page change also sends a
 * tracking event with the company id and the one-based tab number.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyViewModel
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.RiskListFragment
import com.melrotor.renlebex.utils.view.ActivityHelper
import kotlinx.android.synthetic.main.activity_company_risk.*
import mqtt.bussiness.utils.L

class CompanyRiskActivity : BaseStateActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyViewModel::class.java)
    }
    /**
     * The order must match the fragment indices 0 to 2 and the tvTab1 to tvTab3 views.
     */
    private val tabTitles = listOf("失信信息", "经营异常", "行政处罚")

    override fun initActivity(bundle: Bundle) {
        ActivityHelper.inject(this)

        // Defaults to 0 when missing; the same id goes to every fragment and to each tracking
        // event.
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        val fragments = mutableListOf<Fragment>()
        fragments.add(RiskListFragment.newInstance(0, companyId))
        fragments.add(RiskListFragment.newInstance(1, companyId))
        fragments.add(RiskListFragment.newInstance(2, companyId))

        val pagerAdapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(tabTitles) }
        this.viewPager.adapter = pagerAdapter
        this.tabLayout.configTabLayoutConfig {
            tabSelectColor = resources.getColor(R.color.app_green)
            tabDeselectColor = resources.getColor(R.color.color_7B7B7B)
            tabEnableTextColor = true
        }

        ViewPager1Delegate.install(this.viewPager, this.tabLayout)

        tvTab1Count.text = intent.getIntExtra("com.melrotor.renlebex.bundle_company_risk_tab1_count", 0).toString()
        tvTab2Count.text = intent.getIntExtra("com.melrotor.renlebex.bundle_company_risk_tab2_count", 0).toString()
        tvTab3Count.text = intent.getIntExtra("com.melrotor.renlebex.bundle_company_risk_tab3_count", 0).toString()

        // The page is set before the change listener is added, so the starting selection sends no
        // tracking event and must be styled by this direct call.
        val currentTabPos = intent.getIntExtra("com.melrotor.renlebex.bundle_company_risk_current_tab", 0)
        viewPager.currentItem = currentTabPos
        updateTabSelection(currentTabPos)

        this.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                // position + 1 reports the tabs as 1 to 3, so the first page is sent as 1.
                EventTracker.getInstance().event("company-business-risk-tab").setParam1(companyId).setParam2(position + 1).build().send()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private fun updateTabSelection(position: Int) {
        L.i("onTabSelect pos:$position")
        // Any position other than 0 or 1 highlights the third tab; for example, 2 or 5 both select
        // tvTab3.
        when (position) {
            0 -> {
                setTabStyle(tvTab1, tvTab1Count, true)
                setTabStyle(tvTab2, tvTab2Count, false)
                setTabStyle(tvTab3, tvTab3Count, false)
            }

            1 -> {
                setTabStyle(tvTab1, tvTab1Count, false)
                setTabStyle(tvTab2, tvTab2Count, true)
                setTabStyle(tvTab3, tvTab3Count, false)
            }

            else -> {
                setTabStyle(tvTab1, tvTab1Count, false)
                setTabStyle(tvTab2, tvTab2Count, false)
                setTabStyle(tvTab3, tvTab3Count, true)
            }
        }
    }

    /**
     * A selected tab gets the darker color and fake-bold text. The title and its count are always
     * styled together so they never disagree.
     */
    private fun setTabStyle(tab: TextView, tabCount: TextView, selected: Boolean) {
        val color = if (selected) R.color.color_474747 else R.color.color_7B7B7B
        tab.setTextColor(resources.getColor(color))
        tabCount.setTextColor(resources.getColor(color))
        tab.paint.isFakeBoldText = selected
        tabCount.paint.isFakeBoldText = selected
    }

    override fun getContentLayout() = R.layout.activity_company_risk

    override fun injectTarget(): View? = null

}
