/*
 * Gives a ViewPager2 one WorkTasteDetailFragment per WorkTastePageBean, in list order, and the
 * page count is the list size.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.model.WorkTastePageBean

class WorkTastePagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val workTastePageList: List<WorkTastePageBean>
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        // Passes the bean and its encWorkTasteId, reading a null id as empty; an empty list gives
        // an empty id and a null bean.
        return WorkTasteDetailFragment.newInstance(
            if (workTastePageList.isEmpty()) "" else workTastePageList[position].encWorkTasteId ?: "",
            if (workTastePageList.isEmpty()) null else workTastePageList[position]
        )
    }

    override fun getItemCount(): Int {
        return workTastePageList.size
    }


}
