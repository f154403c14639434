/*
 * Hosts the search result tabs in a ViewPager linked to a SlidingScaleTabLayout. initData
 * registers four tab fragments with the activity-scoped SearchModel and builds the pager from
 * them. It then follows the model's searchState, so any code sharing that model can switch the
 * visible tab by index. Tab taps only send a tracking event, and the tab layout handles paging.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingScaleTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker as Tracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodels.SearchModel

class SearchMultiWrapFragment : BaseFragment() {


    lateinit var searchModel: SearchModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_multi_wrap
    }

    override fun initView() {

    }


    override fun initData() {
        // activity!! throws if the fragment is not attached. Sharing the activity's SearchModel
        // connects this fragment to the others using it.
        searchModel = ViewModelProviders.of(activity!!)
                .get(SearchModel::class.java)
        val tabInfoList = mutableListOf<TabInfo>()
        tabInfoList.add(TabInfo(0, "综合", SearchMultiFragment()))
        tabInfoList.add(TabInfo(1, "公司", SearchCompanyFragment()))
        tabInfoList.add(TabInfo(2, "面试", SearchInterviewFragment()))
        tabInfoList.add(TabInfo(3, "工资", SearchSalaryFragment()))
        // Each tab's fragment is added to the model's fragment map as a key with an empty string
        // value.
        tabInfoList.forEach {
            searchModel.getFragmentMap()[it.fragment] = ""
        }

        setupViewPager(tabInfoList)
        // The observer uses this fragment as its lifecycle owner, so it stops with the fragment's
        // lifecycle.
        searchModel.searchState.observe(this, Observer { newState ->
            if (newState.index < tabInfoList.size) {
                rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = newState.index
            }
        })
    }

    private fun setupViewPager(tabInfoList: List<TabInfo>) {
        val fragments: MutableList<Fragment> = ArrayList()
        val titles: MutableList<String> = ArrayList()
        tabInfoList.forEachIndexed { index, tabInfo ->
            fragments.add(TabFactory.create(index, tabInfo.fragment))
            titles.add(tabInfo.name)
        }
        val adapter = TabPagerAdapter(childFragmentManager, fragments).apply { setTitles(titles) }
        rootView.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // The adapter is set first because the tab layout reads its pages and titles from the
        // pager's adapter.
        rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(rootView.findViewById<ViewPager>(R.id.viewPager))
        rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setOnTabSelectListener(TabSelectListener())
    }

    class TabSelectListener : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            // Each selection sends the tab position; reselecting a tab sends nothing.
            Tracker.instance().event("search-result-tab")
                    .index(position).build().send()
        }

        override fun onTabReselect(position: Int) {

        }
    }

}
