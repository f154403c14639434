/*
 * Pages a fixed fragment list through FragmentStatePagerAdapter, with optional titles. Positions
 * can come from an Int view tag, and no adapter state is saved.
 */
package com.melrotor.renlebex.app.kotlin.common.view.viewpager

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class IndicatorPageAdapter(
    fm: FragmentManager,
    var titles: List<CharSequence>?,
    var fragments: List<Fragment>
) : FragmentStatePagerAdapter(
    fm,
    BEHAVIOR_SET_USER_VISIBLE_HINT
) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Null titles give null for every page; a non-null list shorter than fragments throws
        // IndexOutOfBoundsException.
        return titles?.get(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Only a View with an Int tag reports that tag; anything else falls back to the
        // superclass, which returns POSITION_UNCHANGED.
        val view = `object` as? View
        return if (view != null && view.tag != null && view.tag is Int) {
            view.tag as Int
        } else {
            super.getItemPosition(`object`)
        }
    }

    override fun saveState(): Parcelable? {
        // Returning null hands no adapter state back for restoring.
        return null // 不保存状态
    }
}
