/*
 * Shows a two-page pager for one company, with an official-account list and a Weibo list, and puts
 * count badges on the two tabs. onCreate reads the intent extras into the fields through initData.
 * setupViewPager then builds both fragments from the ids, and updateTabBadges links the tabs to
 * the pager and styles the badges from the counts. initData has to run first, because the other
 * two steps read the fields it fills. The activity registers itself as the page listener, but all
 * three of its callbacks do nothing.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyOfficialAccountListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyWeiboListFragment
import kotlinx.android.synthetic.main.activity_kotlin_layout_company_wechat_weibo_list.*
import app.ui.extensions.setStatusBarLight

class CompanyWechatWeiboListActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    /**
     * These counts come from the intent in initData. They decide both the badge text and how far
     * each badge is shifted.
     */
    private var wechatInfoCount = 0
    private var weiboInfoCount = 0
    /**
     * This stays nullable because getStringExtra can return null. setupViewPager turns null into
     * an empty string.
     */
    private var encCompanyId: String? = ""
    private var companyId: Long? = 0L

    private fun updateTabBadges() {

        // A count above 999 is capped to "999+", a positive count is shown as-is, and zero or less
        // gives an empty badge. For example, 1200 gives "999+", 42 gives "42" and 0 gives "".
        val updateBadgeTextWechat = when {
            wechatInfoCount > 999 -> "999+"
            wechatInfoCount > 0 -> wechatInfoCount.toString()
            else -> ""
        }

        val updateBadgeTextWeibo = when {
            weiboInfoCount > 999 -> "999+"
            weiboInfoCount > 0 -> weiboInfoCount.toString()
            else -> ""
        }

        // Ties tabLayout to viewPager so that tab selection and page position stay in step.
        ViewPager1Delegate.install(viewPager, tabLayout)

        tabLayout.setOnTabBadgeConfig { _, tabBadge, i ->
            tabBadge.badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
            // Shift each badge by an amount that depends on the length of its count
            when (i) {
                0 -> {
                    // On the first tab, the capped "999+" text moves 15dp to the left and every
                    // other text moves 18dp.
                    if (wechatInfoCount > 999){
                        tabBadge.badgeOffsetX = -DimenUtils.dp(15)
                    }else{
                        tabBadge.badgeOffsetX = -DimenUtils.dp(18)
                    }
                    tabBadge.badgeText = updateBadgeTextWechat

                }

                1 -> {
                    // On the second tab, a count of 1200 gives 18dp, 150 gives 20dp and 5 gives
                    // 28dp. The shorter the text, the further left the badge moves.
                    val offset = when {
                        weiboInfoCount > 999 -> 18
                        weiboInfoCount > 99 -> 20
                        else -> 28
                    }
                    tabBadge.badgeOffsetX = -DimenUtils.dp(offset)
                    tabBadge.badgeText = updateBadgeTextWeibo
                }
            }
            null
        }
        viewPager.addOnPageChangeListener(this);
        // When the extra is missing, the first tab (index 0) is used.
        val tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
         tabLayout.setTabDefaultIndex(tabIndex)
        // Index 0 must be the official-account tab and index 1 the Weibo tab, matching the order
        // of the fragments and titles.
        tabLayout.updateTabBadge(0, updateBadgeTextWechat)
        tabLayout.updateTabBadge(1, updateBadgeTextWeibo)
    }

    private fun setupViewPager() {
        val fragments = ArrayList<Fragment>()
        val titles = listOf(
            getString(R.string.employment_tab_wechat_info),
            getString(R.string.employment_tab_weibo_blog)
        )

        // The fragments are added in the same order as the titles. A null id is passed on as 0 or
        // as an empty string.
        fragments.add(
            CompanyOfficialAccountListFragment.newInstance(
                0,
                companyId ?: 0L,
                encCompanyId ?: ""
            )
        )
        fragments.add(
            CompanyWeiboListFragment.newInstance(
                1,
                companyId ?: 0L,
                encCompanyId ?: ""
            )
        )

        viewPager.adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(titles) }
        val position = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        // Opens on the page requested by the same tab-index extra that updateTabBadges reads.
        viewPager.currentItem = position
        tabLayout.setTabDefaultIndex(intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0))
    }

    private fun initData() {
        encCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        wechatInfoCount = intent.getIntExtra("com.melrotor.renlebex.bundle_wechat_info_count", 0)
        weiboInfoCount = intent.getIntExtra("com.melrotor.renlebex.bundle_weibo_info_count", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_layout_company_wechat_weibo_list)
        setStatusBarLight()
        // initData fills the fields before the pager and badges are built from them.
        initData()
        setupViewPager()
        updateTabBadges()
    }

    override fun onPageSelected(position: Int) = Unit

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit
}
