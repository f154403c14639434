/*
 * Feeds a ViewPager2 with daily detail fragments for one source, one page per entry of
 * fragCountList. Each entry is passed to its fragment as the position argument.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrotor.renlebex.app.kotlin.usermodule.view.MyFocusCollectDailyDetailFragment

class FocusCollectPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val fragCountList: List<Int>,
    private val sourceId: Long,
    private val sourceName: String?,
    private val defaultPosition: Int,
): FragmentStateAdapter(fm, lifecycle) {


    override fun createFragment(position: Int): Fragment {
        // With an empty list, getItemCount reports 1, so only page 0 exists and it uses
        // defaultPosition instead.
        if (fragCountList.isEmpty()) {
            return MyFocusCollectDailyDetailFragment.newInstance(sourceId, sourceName, defaultPosition)
        }
        return MyFocusCollectDailyDetailFragment.newInstance(sourceId, sourceName, fragCountList[position])
    }

    override fun getItemCount(): Int {
        if (fragCountList.isEmpty()) {
            return 1
        }
        return fragCountList.size
    }

}
