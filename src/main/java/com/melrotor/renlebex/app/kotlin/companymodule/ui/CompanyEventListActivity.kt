/*
 * Builds a pager of event tabs for one company in a given year and month. initActivity reads the
 * ids, the period and an optional ordered map from event type to count out of the intent, picks
 * the tab list, and creates one fragment per recognised type. Counts from the map become badges on
 * the tabs. A page listener then moves the red badge highlight between tabs and sends an analytics
 * event for each selection.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.model2.LinkedHashMapWrap
import com.flyco.tablayout.widget.MsgView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEventEnterpriseInfoFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEventEnterpriseRiskFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEventIntellectualPropertyFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEventInterviewFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyEventNewsFragment
import app.ui.extensions.getActivityColor
import app.ui.extensions.setStatusBarLight
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_company_event_list.*

/**
 * Company events of one month, one tab per event type.
 */
class CompanyEventListActivity : BaseStateActivity() {
    // Parallel to fragments: the title added at each step belongs to the fragment added in the
    // same branch.
    private var tabTitles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()
    // Badge views of the selected tab and the previously selected one. They are swapped on each
    // page selection so the red text follows the current tab.
    var currentTabMsgView: MsgView? = null
    var oldTabMsgView: MsgView? = null

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        val enCompanyId = intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID")
        val companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0)
        val currentYear = intent.getStringExtra("com.melrotor.renlebex.bundle_current_year")
        val currentMonth = intent.getIntExtra("com.melrotor.renlebex.bundle_current_month", 0)
        val serializable: Serializable? = intent.getSerializableExtra("com.melrotor.renlebex.bundle_company_event_list_tab")
        val eventUgcTabType = intent.getSerializableExtra("com.melrotor.renlebex.bundle_COMPANY_UGC_TAB_TYPE")
        tvTitle.setCenterText("${currentYear}年${currentMonth}月")
        val eventHashMap: LinkedHashMap<EventType2, Int>?
        val eventList: List<EventType2> = if (serializable is LinkedHashMapWrap) {
            eventHashMap = serializable.data as LinkedHashMap<EventType2, Int>
            eventHashMap.keys.toList()
        } else {
            eventHashMap = null
            listOf(EventType2.EVENT_NEWS, EventType2.EVENT_ENTERPRISE_INFO, EventType2.EVENT_ENTERPRISE_RISK, EventType2.EVENT_INTELLECTUAL_PROPERTY, EventType2.EVENT_INTERVIEW)
        }
        // Gives -1 when the requested UGC type is absent or missing from the list. That value is
        // clamped to 0 below, which opens the first tab.
        val checkTabByUgcIndex = eventList.indexOfFirst { it == eventUgcTabType }
        // Types not matched by a branch add neither a title nor a fragment.
        eventList.forEach { event ->
            when (event) {
                EventType2.EVENT_NEWS -> {
                    tabTitles.add("企业资讯 ")
                    val newsFragment: Fragment = CompanyEventNewsFragment.newInstance(enCompanyId, companyId, currentYear, currentMonth)
                    fragments.add(newsFragment)
                }
                EventType2.EVENT_ENTERPRISE_INFO -> {
                    tabTitles.add("企业信息 ")
                    val enterpriseInfoFragment: Fragment = CompanyEventEnterpriseInfoFragment.newInstance(enCompanyId, companyId, currentYear, currentMonth)
                    fragments.add(enterpriseInfoFragment)
                }
                EventType2.EVENT_ENTERPRISE_RISK -> {
                    tabTitles.add("企业风险 ")
                    val enterpriseRiskFragment: Fragment = CompanyEventEnterpriseRiskFragment.newInstance(enCompanyId, companyId, currentYear, currentMonth)
                    fragments.add(enterpriseRiskFragment)
                }
                EventType2.EVENT_INTELLECTUAL_PROPERTY -> {
                    tabTitles.add("知识产权 ")
                    fragments.add(CompanyEventIntellectualPropertyFragment.newInstance(enCompanyId, companyId, currentYear, currentMonth))
                }
                EventType2.EVENT_INTERVIEW -> {
                    tabTitles.add("面试经验 ")
                    fragments.add(CompanyEventInterviewFragment.newInstance(enCompanyId, companyId, currentYear, currentMonth))
                }
                else -> {}
            }
        }
        val adapter = FragmentTabAdapter(supportFragmentManager, fragments).apply { setTitles(tabTitles) }
        viewPager.adapter = adapter
        tabLayout.setViewPager(viewPager)
        tabLayout.currentTab = checkTabByUgcIndex.coerceAtLeast(0)
        // Runs only when counts were supplied. Each index with a positive count gets a styled
        // badge showing the number. For example, {EVENT_NEWS→3, EVENT_ENTERPRISE_RISK→0} puts a
        // "3" badge on the first tab and none on the second. A type missing from the map counts as
        // 0.
        eventHashMap?.run {
            (0..eventList.size - 1).forEach { index ->
                val count = get(eventList[index]) ?: 0
                if (count > 0) {
                    val msgView: MsgView = tabLayout.getMsgView(index)
                    tabLayout.showMsg(index, count)
                    tabLayout.setMsgMargin(index, 5.dp().toFloat(), 2f)
                    msgView.setTextColor(getActivityColor(R.color.black_32))
                    msgView.textSize = 13f
                    msgView.setPadding(msgView.paddingLeft, 3.dp(), msgView.paddingRight, msgView.paddingBottom)
                    msgView.gravity = Gravity.CENTER_VERTICAL
                    msgView.text = count.toString()
                    // The background is applied 100 ms later through the view's message queue
                    // rather than immediately.
                    msgView.postDelayed({ applyTabMsgBackground(msgView) }, 100L)
                }
            }
        }
        // With a single tab the indicator gets zero height, so it is not drawn.
        tabLayout.setIndicatorHeight(if (eventList.size == 1) 0f else 3f)
        // Highlight tracking starts from tab 0's badge. The old and current fields point at the
        // same view until the first page change.
        currentTabMsgView = tabLayout.getMsgView(0)
        oldTabMsgView = currentTabMsgView
        currentTabMsgView?.let { currentTabMsgView ->
            currentTabMsgView.setTextColor(getActivityColor(R.color.red_fe4d1a))
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Turns the new tab's badge text red and the previous badge back to dark. It then logs
            // the company id and the type at the same index in eventList.
            override fun onPageSelected(position: Int) {
                oldTabMsgView = currentTabMsgView
                currentTabMsgView = tabLayout.getMsgView(position)
                currentTabMsgView?.setTextColor(getActivityColor(R.color.red_fe4d1a))
                oldTabMsgView?.setTextColor(getActivityColor(R.color.black_32))
                ActiveLogRequest.builder().event("timeline-content-tab").withId(companyId).withType(eventList[position].type).build().send()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_company_event_list
    }

    override fun injectTarget(): View? {
        return null
    }

    // Accepts a null view and does nothing in that case. Otherwise both calls set the badge
    // background from the same resource id.
    private fun applyTabMsgBackground(msgView: MsgView?) {
        msgView?.background = ResourcesCompat.getDrawable(resources, R.color.shape_ffffff_2dp_stroke_ff4315, this@CompanyEventListActivity.theme)
        msgView?.setBackgroundResource(R.color.shape_ffffff_2dp_stroke_ff4315)
    }

}
