/*
 * Feeds a ViewPager2 with one ReviewDetailFragment per ReviewPageBean, so the pages follow the
 * order of reviewPageList.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean

class ReviewPageAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var reviewPageList: List<ReviewPageBean>
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return reviewPageList.size
    }

    /**
     * Each fragment gets the bean's encReviewId, or an empty string when that is null, plus the
     * bean itself; an empty list yields an empty id and a null bean.
     */
    override fun createFragment(
        position: Int
    ): Fragment {
        return ReviewDetailFragment.newInstance(
            if (reviewPageList.isEmpty()) "" else reviewPageList[position].encReviewId ?: "",
            if (reviewPageList.isEmpty()) null else reviewPageList[position]
        )
    }
}
