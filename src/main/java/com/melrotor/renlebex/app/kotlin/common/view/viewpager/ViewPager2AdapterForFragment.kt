/*
 * Serves pages from a fragment list like ViewPager2Adapter, but uses the parent fragment's child
 * FragmentManager and lifecycle.
 */
package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2AdapterForFragment(fragment: Fragment, val list: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]
}
