/*
 * Builds a pager whose tabs come from the classify list that F2ViewModel loads, with one
 * F2ListFragment per entry. initView registers the view model's state with the base state
 * fragment, starts in the success state and subscribes to the list. initData and onRetry both call
 * load, and each result sets the empty, success or retry state; a non-empty list also builds the
 * tabs. Each tab selection is sent to EventTracker with the tab index and the tab's name.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.f2

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingScaleTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.TabPagerAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.viewbean.F2ClassifyBean

class F2FragmentV3 : BaseStateFragment() {

    /**
     * Scoped to the fragment rather than its view, so every rebuilt view observes the same
     * instance and its loaded list.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(F2ViewModel::class.java)
    }


    override fun initView() {
        registerNetState(viewModel.initState)
        // Shows the success state before any result arrives; the observer then switches it to
        // empty or retry as each load completes.
        viewModel.setSuccessState()
        observeData()

        rootView.findViewById<ImageView>(R.id.ivAllTopic).setOnClickListener {
            CommentNavigator.openAllTopics(it.context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.f2_fragment_v3
    }

    private fun observeData() {
        // initView runs again when the view is rebuilt; the observer of the earlier pass is
        // dropped first, so only one rebuilds the tabs.
        viewModel.classifyList().removeObservers(this)
        viewModel.classifyList().observe(this) {
            if (it.isSuccess){
                // Only a loaded but empty list shows the empty state; a missing list renders no tabs
                if (it.data?.isEmpty() == true) {
                    viewModel.setEmptyState()
                }else{
                    viewModel.setSuccessState()
                    setupTabs(it.data?: mutableListOf())
                }
            }else{
                // Any failed result shows the retry state, and the base class routes the retry
                // back to onRetry.
                viewModel.setRetryState()
            }
        }
    }

    /**
     * Each call makes new child fragments and a new adapter for the whole list, replacing the tabs
     * that were shown before.
     */
    private fun setupTabs(list: List<F2ClassifyBean>) {
        val fragmentList = ArrayList<Fragment>()
        val tabTitles = ArrayList<String>()
        // The index i goes to the page together with the entry's classifyId and name, so page
        // position i matches list[i].
        list.forEachIndexed { i, f ->
            fragmentList.add(F2ListFragment.newInstance(i, f.classifyId, f.name))
            tabTitles.add(f.name)
        }
        val adapter = TabPagerAdapter(childFragmentManager, tabTitles, fragmentList)
        rootView.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        rootView.findViewById<SlidingScaleTabLayout>(R.id.tabLayout)
            .setViewPager(rootView.findViewById<ViewPager>(R.id.viewPager))

        rootView.findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // position indexes the list captured by this call. For example, selecting the third
            // tab sends value 2 and the label list[2].name.
            override fun onPageSelected(position: Int) {
                EventTracker.getInstance().event("f2-home-tab")
                    .value(position)
                    .label(list[position].name)
                    .build().send()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
        })
    }

    /**
     * The first load starts here, and observeData handles the result.
     */
    override fun initData() {
        viewModel.load()
    }

    override fun onRetry() {
        super.onRetry()
        // Reloads the list, and the observer sets the state again from the new result.
        viewModel.load()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
