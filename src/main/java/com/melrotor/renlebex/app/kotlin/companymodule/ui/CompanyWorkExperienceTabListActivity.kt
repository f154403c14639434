/*
 * Shows a two-tab pager with a hot fragment and a new fragment, using two fixed titles, and sends
 * analytics events tied to a comment id from the intent. initData builds the adapter, links the
 * tabs to the pager and sends an exposure event. It also registers a listener that sends a click
 * event with the tab position each time a page is selected. Pressing back sends an exit event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.angcyo.tablayout.ViewPager1Delegate
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import analytics.ActiveLogRequest
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyWorkTasteHotFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyWorkTasteNewFragment
import kotlinx.android.synthetic.main.activity_kotlin_company_work_experience.*
import app.ui.extensions.setStatusBarLight

class CompanyWorkExperienceTabListActivity : BaseActivity() {

    private fun initData() {
        // The fragment order must match the title order, because the adapter pairs them by
        // position.
        val fragments = listOf(
            CompanyWorkTasteHotFragment.factory.create(),
            CompanyWorkTasteNewFragment.factory.create())
        val titles = listOf(
            "最热",
            "最新"
        )

        viewPagerWork.adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(titles) }

        ViewPager1Delegate.install(viewPagerWork,tabLayout)

        // When the extra is missing, the id is 0 and the events are still sent with that value.
        val commentId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0)
        ActiveLogRequest.builder()
            .event("company_review_feel_tab_expose")
            .commentId(commentId)
            .build().send()

        viewPagerWork.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) = Unit

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit

            // The index is 1-based, so page 0 is sent as 1 and page 1 as 2.
            override fun onPageSelected(position: Int) {
                ActiveLogRequest.builder()
                    .event("company_review_feel_tab_click")
                    .commentId(commentId)
                    .index(position + 1)
                    .build().send()
            }

        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kotlin_company_work_experience)
        setStatusBarLight()
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The id is read again here because initData keeps it only in a local variable. The exit
        // event is sent after the default back handling has run.
        val commentId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMMENT_ID", 0)
        ActiveLogRequest.builder()
            .event("company_review_feel_all_exit")
            .commentId(commentId)
            .build().send()
    }
}
