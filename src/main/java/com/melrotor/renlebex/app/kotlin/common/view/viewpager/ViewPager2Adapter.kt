/*
 * Serves ViewPager2 pages for an activity straight from a prebuilt fragment list, with the count
 * equal to the list size.
 */
package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(fragmentActivity: FragmentActivity, val list: List<Fragment>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]

}
