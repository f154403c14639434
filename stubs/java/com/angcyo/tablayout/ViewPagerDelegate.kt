// Stand-in for DslTabLayout (not served): keeps a DslTabLayout and a ViewPager / ViewPager2 on the same page, both ways.
package com.angcyo.tablayout

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPager1Delegate(val viewPager: ViewPager, val dslTabLayout: DslTabLayout) {
    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                dslTabLayout.setCurrentItem(position, true, false)
            }
        })
        val userListener = dslTabLayout.tabLayoutConfig.onSelectIndexChange
        dslTabLayout.tabLayoutConfig.onSelectIndexChange = { from, list, reselect, fromUser ->
            userListener(from, list, reselect, fromUser)
            val to = list.firstOrNull() ?: -1
            if (fromUser && to >= 0 && viewPager.currentItem != to) viewPager.setCurrentItem(to, false)
        }
        dslTabLayout.setCurrentItem(viewPager.currentItem, false, false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout): ViewPager1Delegate = ViewPager1Delegate(viewPager, dslTabLayout)
    }
}

class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout) {
    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                dslTabLayout.setCurrentItem(position, true, false)
            }
        })
        val userListener = dslTabLayout.tabLayoutConfig.onSelectIndexChange
        dslTabLayout.tabLayoutConfig.onSelectIndexChange = { from, list, reselect, fromUser ->
            userListener(from, list, reselect, fromUser)
            val to = list.firstOrNull() ?: -1
            if (fromUser && to >= 0 && viewPager.currentItem != to) viewPager.setCurrentItem(to, false)
        }
        dslTabLayout.setCurrentItem(viewPager.currentItem, false, false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout): ViewPager2Delegate = ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
