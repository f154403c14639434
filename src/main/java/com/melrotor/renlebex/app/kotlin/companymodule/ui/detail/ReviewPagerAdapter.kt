/*
 * Supplies ViewPager2 with one ReviewDetailFragment per ReviewPageBean, passing that page's
 * encReviewId and bean to newInstance; the page count is the list size.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReviewPageBean

class ReviewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, reviewPageList: List<ReviewPageBean>) :
    FragmentStateAdapter(fm, lifecycle) {

    private var reviewPages: List<ReviewPageBean> = reviewPageList

    override fun createFragment(position: Int): Fragment {
        // An empty list gives zero pages, so the empty branches only guard; a null encReviewId
        // becomes an empty string.
        return ReviewDetailFragment.newInstance(
            if (reviewPages.isEmpty()) "" else reviewPages.get(position).encReviewId
                ?: "", if (reviewPages.isEmpty()) null else reviewPages.get(position)
        )
    }

    override fun getItemCount(): Int {
        return reviewPages.size
    }
}
