/*
 * Feeds a ViewPager2 one interview detail fragment per bean in the list, passing the page source,
 * source params and position to each; the page count is the list size.
 */
package company.list

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewDetailPageBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.InterviewDetailFragmentV2
import home.recommend.PointDataItem

class InterviewPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle,
                            private val interviewIdList: List<InterviewDetailPageBean>,
                            private val pageSource:String?,
                            private val sourceParams:PointDataItem?)
    : FragmentStateAdapter(fm,lifecycle) {

    override fun getItemCount(): Int {
        return interviewIdList.size
    }

    override fun createFragment(position: Int): Fragment {
         // An empty string is passed as the second argument, and a fresh fragment is built
         // whenever the pager asks for this position.
         return InterviewDetailFragmentV2.Factory.newInstance(interviewIdList[position],"",pageSource,sourceParams,position)
    }
}
