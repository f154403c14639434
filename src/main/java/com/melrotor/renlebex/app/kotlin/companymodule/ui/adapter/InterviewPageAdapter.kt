/*
 * Supplies ViewPager2 pages, creating one InterviewDetailFragmentV2 per interviewIdList entry.
 * FragmentStateAdapter manages those fragments through the given FragmentManager and Lifecycle.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewDetailFragmentV2
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeCommonBean

class InterviewPageAdapter(
    fm: FragmentManager, lifecycle: Lifecycle, var interviewIdList: List<InterviewDetailPageBean>,
    var lid: String? = "", var pointData: HomeCommonBean? = null
) :
    FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return interviewIdList.size
    }

    /**
     * Each page fragment receives its bean, its position, lid and pointData, with an empty string
     * as its second argument.
     */
    override fun createFragment(position: Int): Fragment {
        val bean = interviewIdList[position]
        return InterviewDetailFragmentV2.instance(bean, "", lid, pointData, position)
    }

}
