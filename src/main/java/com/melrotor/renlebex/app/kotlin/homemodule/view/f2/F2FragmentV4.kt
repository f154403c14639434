/*
 * Shows a fixed three-tab pager with a search button, where each child fragment is created with
 * its tab index. This fragment loads no data of its own, so initData is empty and the pages load
 * their own content. Search taps and tab changes are sent to EventTracker before the action runs.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingScaleTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.TabPagerAdapter

class F2FragmentV4 : BaseFragment() {

	override fun initView() {

		rootView.findViewById<ImageView>(R.id.iv_search).setOnClickListener {
			// The event is sent before navigation so the tap is recorded even if opening search
			// fails.
			EventTracker.getInstance().event("f2-click-search").build().send()

			CommentNavigator.openSearch()
		}

		val fragmentList = ArrayList<Fragment>()
		// Titles match pages by position, so the i-th title labels fragmentList[i] and both lists
		// must stay in the same order.
		val tabTitles = listOf("问答", "热榜", "邀你回答")
		fragmentList.add(F2QAFragment.newInstance(0))
		fragmentList.add(F2HotRankFragment.newInstance(1))
		fragmentList.add(F2InviteReplyFragment.newInstance(2))
		val adapter = TabPagerAdapter(childFragmentManager, tabTitles, fragmentList)
		rootView.findViewById<ViewPager>(R.id.viewPager).apply{
			// Keeps one page on each side of the current page alive, so from the middle tab both
			// other pages stay created.
			offscreenPageLimit = 1
			this.adapter = adapter
		}
		rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout)
			.setViewPager(rootView.findViewById<ViewPager>(R.id.viewPager))

		rootView.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
			ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {
			}

			override fun onPageSelected(position: Int) {
				// value is the page position, from 0 to 2 here.
				EventTracker.getInstance().event("f2-tab").value(position).build().send()
			}

			override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
			}
		})
	}

	override fun getLayoutId(): Int {
		return R.layout.fragment_f2_v4
	}

	override fun initData() {
	}


	override fun onDestroyView() {
		super.onDestroyView()
	}
}
