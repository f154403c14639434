/*
 * Shows a company's administrative licences as two swipeable tabs, one fragment per tab, with a
 * count badge on each tab. onCreate reads the company ids from the intent, then builds the pager,
 * then wires the tab layout to it. The fragments receive the ids when they are created, so
 * initData must run before setupViewPager. Both badge counts are read as int extras and pass
 * through formatBadgeCount. The start tab index from the intent is applied to both the pager and
 * the tab layout.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.extensions.setStatusBarLight
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLicenseBusinessFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyLicenseCreditFragment
import kotlinx.android.synthetic.main.activity_administrative_license.*

class CompanyAdministrativeLicenseActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    
    private var encCompanyId: String? = ""
    private var companyId: Long? = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_administrative_license)
        setStatusBarLight()
        initData()
        setupViewPager()
        setupTabs(
            formatBadgeCount(intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER", 0)),
            formatBadgeCount(intent.getIntExtra("com.melrotor.renlebex.bundle_LONG", 0))
        )
    }


    // Badge config runs once per tab index. A five-character label such as "9999+" gets a
    // horizontal offset of 15 instead of 20 times the DimenUtils.getDimenPx factor, and every
    // badge is pinned to the top-end corner.
    private fun setupTabs(ownRisk: String, relateRisk: String) {
        ViewPager1Delegate.install(vpAdminLicense, tabLayout)
        tabLayout.setOnTabBadgeConfig { _, tabBadge, i ->
            tabBadge.badgeOffsetY = 15 * DimenUtils.getDimenPx(this)
            when (i) {
                0 -> {
                    if (ownRisk.length >= 5) {
                        tabBadge.badgeCircleOffsetX = 15 * DimenUtils.getDimenPx(this)
                    } else {
                        tabBadge.badgeCircleOffsetX = 20 * DimenUtils.getDimenPx(this)
                    }
                    tabBadge.badgeGravity = Gravity.TOP or Gravity.END
                    tabBadge.badgeText = ownRisk
                }
                1 -> {
                    if (relateRisk.length >= 5) {
                        tabBadge.badgeCircleOffsetX = 15 * DimenUtils.getDimenPx(this)
                    } else {
                        tabBadge.badgeCircleOffsetX = 20 * DimenUtils.getDimenPx(this)
                    }
                    tabBadge.badgeGravity = Gravity.TOP or Gravity.END
                    tabBadge.badgeText = relateRisk
                }
            }
            null
        }
        vpAdminLicense.addOnPageChangeListener(this)
        // The start index is set again after the delegate is installed, so the tab layout and the
        // pager agree on the tab chosen by the intent.
        val tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        tabLayout.setTabDefaultIndex(tabIndex)
        // Badges are pushed once at setup. A zero count arrives here as an empty string.
        tabLayout.updateTabBadge(0, ownRisk)
        tabLayout.updateTabBadge(1, relateRisk)
    }

    private fun setupViewPager() {
        // List order defines tab positions: index 0 is the business bureau fragment and index 1
        // the credit fragment. This matches title order and the badge cases 0 and 1.
        val fragmentList: MutableList<Fragment> = ArrayList()
        val titleList: MutableList<String> = mutableListOf("工商局", "信用中国")
        // Missing ids fall back to 0 and an empty string before they reach the fragments.
        fragmentList.add(CompanyLicenseBusinessFragment.newInstance(0, companyId?:0L,encCompanyId?:""))
        fragmentList.add(CompanyLicenseCreditFragment.newInstance(1, companyId?:0L,encCompanyId?:""))
        val viewPagerAdapter = FragmentTabAdapter(supportFragmentManager, fragmentList).apply { setTitles(titleList) }
        vpAdminLicense.adapter = viewPagerAdapter
        vpAdminLicense.run {
            currentItem=intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        }
        tabLayout.run {
            this.setTabDefaultIndex(intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0))
        }
    }

    // Caps the badge label: 12000 gives "9999+", 0 gives an empty string and 37 gives "37".
    // Negative values are printed unchanged.
    private fun formatBadgeCount(count: Int): String {
        return when {
            count > 9999 -> {
                "9999+"
            }
            count == 0 -> {
                ""
            }
            else -> {
                count.toString()
            }
        }
    }

    // The three page callbacks are required by ViewPager.OnPageChangeListener and have empty
    // bodies.
    override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

    }

    override fun onPageSelected(pos: Int) {
    }

    override fun onPageScrollStateChanged(p0: Int) {

    }

    private fun initData() {
        // getStringExtra yields null when the extra is absent, which is why encCompanyId is
        // nullable. The long id defaults to 0.
        encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
    }
}
