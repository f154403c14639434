/*
 * Hosts three topic pages in a ViewPager kept in step with a CommonTabLayout, and manages a red
 * dot on the first tab. initView gets the ViewModels, builds the tab entries and pages, then wires
 * two listeners. Selecting a page updates the tab, and selecting a tab updates the page.
 * TopicWrapModel's LiveData picks the starting page and decides whether the dot shows. loadRedDot
 * and loadTab are called only after both observers are attached, so their results are not missed.
 * An EventBus FocusEvent can also switch the page.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.utils.format.NumberFormatter
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.mainmodule.viewmodel.MainModelV2 as MainModel
import com.melrotor.renlebex.app.kotlin.topicmodule.home.FocusEvent
import com.melrotor.renlebex.app.kotlin.topicmodule.home.viewmodel.TopicWrapModel
import com.melrotor.renlebex.app.kotlin.usermodule.view.guru.GuruFragment
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter
import com.melrotor.renlebex.app.network.result.TabEntity
import com.melrotor.renlebex.utils.view.ViewUtils
import kotlinx.android.synthetic.main.fragment_tipic_wrap.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:话题的包裹页面
 * 1、包裹关注，推荐，求助3个模块
 * 2、控制页面的点击跳转
 * 3、调整各个模块的显示状态（是否隐藏）
 */
class TopicWrapFragment : BaseFragment() {
    /**
     * tablayout的标题
     */
    private val tabTitles = listOf("关注", "推荐", "求助")
    /**
     * Gets one entry per title in initView, in the same order as tabTitles and fragments, before
     * it is passed to setTabData.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Activity-scoped model shared with the host activity; this fragment only writes its redPoint
     * value.
     */
    private lateinit var mainModel: MainModel
    /**
     * viewPager 显示的fragment
     */
    private lateinit var fragments: List<Fragment>

    /**
     * viewpager的适配器
     */
    private lateinit var pageAdapter: TabPagerAdapter
    /**
     * Fragment-scoped model that supplies the red-dot flag and the starting tab index.
     */
    private lateinit var topicWrapModel: TopicWrapModel


    override fun initView() {
        ViewUtils.applyTopInset(rootView)
        topicWrapModel = ViewModelProviders.of(this).get(TopicWrapModel::class.java)
        // Scoping to the activity gives this fragment the same MainModel instance the activity
        // uses; activity!! throws if the fragment is detached.
        mainModel = ViewModelProviders.of(activity!!).get(MainModel::class.java)
        tabTitles.forEach {
            tabEntities.add(TabEntity(it, 0, 0))
        }

        /**
         * 创建viewpager 的fragment
         */
        fragments = listOf(
            TopicFocusFragment.createFragment(),
            TopicRecommendFragment.create(),
            GuruFragment()
        )
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pageAdapter = TabPagerAdapter(childFragmentManager, fragments)
        pageAdapter.titles = tabTitles
        rootView.viewPager.adapter = pageAdapter
        rootView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Runs for both swipes and tab taps. Page 0 (关注) is reported as 1, page 1 (推荐) as 0,
            // and any other page as 2. It then clears the first tab's dot, hides the publish
            // button on the third page, and syncs the tab indicator.
            override fun onPageSelected(position: Int) {
                //埋点的位置：推荐为0，关注为1，求助为2
                EventTracker.getInstance().event("home_f2_tab")
                    .position(
                        when (position) {
                            0 -> 1
                            1 -> 0
                            else -> 2
                        }
                    ).build().send()
                // Reaching the focus page counts as seeing the dot, so it is cleared.
                if (position == 0) {
                    rootView.findViewById<CommonTabLayout>(R.id.tabLayout).hideMsg(0)
                }
                rootView.btPublishDynamic.visibility = if (position == 2) View.GONE else View.VISIBLE
                rootView.findViewById<CommonTabLayout>(R.id.tabLayout).currentTab = position

            }

        })

        rootView.tabLayout.setTabData(tabEntities)
        rootView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            override fun onTabSelect(position: Int) {
                // Setting currentItem fires onPageSelected, so tracking and button visibility also
                // update for taps.
                rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = position
            }
        })

        topicWrapModel.redDotLiveData.observe(this, Observer {
            // A null value is ignored.
            it ?: return@Observer
            //这里面我们需要获取之前保存的时间与当前的时间进行对比
            val savedTime = PreferenceStore.getString(
                "com.melrotor.renlebex.bundle_F2_RED_POINT_TIME",
                ""
            )
            val today = NumberFormatter.today()
            val isNextDay = today != savedTime//判断今天是不是和保存的时间相同。
            // The dot shows if the model reports true or the stored date differs from today.
            // Example: the model emits false, the saved date is from an earlier day, and the
            // current page is 1; the dot shows and today is saved. A second false emission that
            // day then shows nothing.
            if(it || isNextDay){//fragment 第一级页面红点和tab 红点的显示
                // While the focus page is already open, no dot is shown and no date is saved, so
                // the day's dot is not used up.
                if(rootView.viewPager.currentItem!=0){
                    rootView.findViewById<CommonTabLayout>(R.id.tabLayout).showDot(0)
                    mainModel.redPoint.value=true
                    PreferenceStore.putString("com.melrotor.renlebex.bundle_F2_RED_POINT_TIME",today)//只有控制红点显示过后，才进行保存时间。
                }
            }

        })

        topicWrapModel.tabLiveData.observe(this, Observer {
            // Null values and indexes of 3 or more are ignored.
            if (it!=null&&it < fragments.size) {
                rootView.viewPager.currentItem = it
            }
        })
        // Called after observe, so the observers receive the values produced by these loads.
        topicWrapModel.loadRedDot()
        topicWrapModel.loadTab()

        rootView.btPublishDynamic.setOnClickListener(PublishClickListener)

    }

    /**
     * A stateless singleton, so one instance serves every click.
     */
    object PublishClickListener :View.OnClickListener{
        override fun onClick(v: View?) {
            EventTracker.getInstance().event("f2_topic_status").build().send()
            CommentNavigator.navigatePublish()
        }

    }
    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_tipic_wrap
    override fun enableEventBus(): Boolean = true
    /**
     * Delivered on the main thread because it changes the ViewPager. Null events and indexes past
     * the last page are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectTab(event: FocusEvent?) {
        event ?: return
        if (event.index < fragments.size) {
            rootView.findViewById<ViewPager>(R.id.viewPager).currentItem = event.index
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
