/*
 * Feeds a ViewPager2 with MyFocusCollectDailyDetailFragment pages, one for each entry of
 * fragCountList. Each entry goes into the slot that date8 otherwise fills. When the list is null
 * or empty, a single page is built from date8 instead.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusCollectDailyDetailFragment

class MyFocusDailyDetailPageAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var fragCountList: List<Int>,
    var companyId: Long,
    var encCompanyId: String? = "",
    var date8: Int
) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * For example, [a, b, c] gives three pages whose arguments are a, b and c, while an empty list
     * gives one page.
     */
    override fun getItemCount(): Int = if (fragCountList.isNullOrEmpty()) 1 else fragCountList.size

    override fun createFragment(position: Int): Fragment {
        return if (fragCountList.isNullOrEmpty()) {
            //列表为空时只展示一页, 此处传入时间
            MyFocusCollectDailyDetailFragment.newInstance(companyId, encCompanyId, date8)
        } else {
            MyFocusCollectDailyDetailFragment.newInstance(companyId, encCompanyId, fragCountList[position])
        }
    }
}
