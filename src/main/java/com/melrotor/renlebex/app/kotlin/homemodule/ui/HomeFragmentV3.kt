/*
 * Builds the home screen: a four-page pager of child fragments under a sliding tab strip, a search
 * bar, and a floating ad image. initViews must run before initData, because it creates the
 * HomeModel that initData asks to refresh and to load banners. Rank state from the model sets dots
 * on tabs 2 and 3. Selecting one of those tabs clears its dot, saves ids through the model and
 * stores the visit date. A collapse listener switches the header between a green style and a white
 * style.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jaeger.library.StatusBarUtil
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.homemodule.bean.AdBanner
import com.melrotor.renlebex.app.kotlin.homemodule.bean.RankState
import com.melrotor.renlebex.app.kotlin.homemodule.ui.behavior.SearchBackgroundBehavior
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeModel
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.SearchActivityV2
import com.melrotor.renlebex.app.module.adapter.FocusPagerAdapter
import com.melrotor.renlebex.app.module.webview.WebRouter
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.utils.statusbar.StatusBarHelper
import kotlinx.android.synthetic.main.fragment_home_fragment_v3.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Listens for clicks on the search bar and for collapse changes from the search background
 * behavior.
 */
class HomeFragmentV3 : BaseFragment(), View.OnClickListener, SearchBackgroundBehavior.OnCollapseListener {
    private lateinit var homeModel: HomeModel
    /**
     * Copies the latest RankState flag. It is cleared on the first visit to tab 2, so later
     * selections skip the save.
     */
    private var needRankRefresh = false
    private var needAlbumRefresh = false
    private lateinit var pageAdapter: FocusPagerAdapter
    private lateinit var fragments: List<Fragment>
    /**
     * Resolved once in initViews and reused whenever the header expands again.
     */
    private var themeColor = 0
    /**
     * Order must match the fragments list, because dot logic addresses the rank page as index 2
     * and the album page as index 3.
     */
    private val tabTitles: List<String> = listOf("推荐", "职料", "排行榜", "公司专辑")

    /**
     * Only the search bar is handled. A null view yields a null id and matches no branch.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.homeTopSearch -> {
                EventTracker.get().event("home_search").build().send()
                SearchActivityV2.SearchLauncher.launch(SearchActivityV2.SearchMode.MULTI_SEARCH)
            }
        }
    }

    override fun initViews() {
        StatusBarHelper.setupStatusBar(activity, rootView)
        homeModel = ViewModelProviders.of(this).get(HomeModel::class.java)
        // The `!!` throws if the fragment is not attached to a context when views are set up.
        themeColor = ContextCompat.getColor(context!!, R.color.base_green)
        StatusBarUtil.setColor(activity, themeColor, 0)

        fragments = listOf(HomeRecommendFragment(), HomeWorkTopicFragment(), HomeRankFragment(), HomeAlbumFragment())
        // The child fragment manager ties the pages' lifecycle to this fragment.
        pageAdapter = FocusPagerAdapter(childFragmentManager, fragments)
        pageAdapter.setTitles(tabTitles)
        val viewPager: ViewPager = rootView.findViewById(R.id.homeViewPager)
        viewPager.adapter = pageAdapter
        rootView.findViewById<TextView>(R.id.homeTopSearch).setOnClickListener(this)

        // Binds the strip to the pager, so it must run after the adapter is assigned.
        setupTabs(tabTitles)

        (rootView.findViewById<TextView>(R.id.behavior).layoutParams as? CoordinatorLayout.LayoutParams)?.let {
            (it.behavior as? SearchBackgroundBehavior)?.onCollapseListener = this
        }

        // A null state is ignored and the flags keep their values. For example, rank true and
        // album false shows a dot on tab 2 and hides any message on tab 3.
        homeModel.rankLiveData.observe(this, object : Observer<RankState> {
            override fun onChanged(rankState: RankState?) {
                if (rankState != null) {
                    needRankRefresh = rankState.needRankRefresh()
                    needAlbumRefresh = rankState.needAlbumRefresh()
                    if (rankState.needRankRefresh()) {
                        tab_layout.showDot(2)
                    } else {
                        tab_layout.hideMsg(2)
                    }
                    if (rankState.needAlbumRefresh()) {
                        tab_layout.showDot(3)
                    } else {
                        tab_layout.hideMsg(3)
                    }
                }
            }

        })
        // Each non-null banner installs a new click listener, so a click opens and reports the
        // latest banner.
        homeModel.bannerLiveData.observe(this, object : Observer<AdBanner?> {
            override fun onChanged(banner: AdBanner?) {
                if (banner == null) {
                    ivHomeMoveAd.visibility = View.GONE
                } else {
                    ivHomeMoveAd.visibility = View.VISIBLE
                    ivHomeMoveAd.setUrl(banner.tiny_img)
                    ivHomeMoveAd.setOnClickListener {
                        WebRouter.open(banner.page_url, banner.type)
                        EventTracker.get().event("home_banner_bottom")
                                .param(banner.banner_id)
                                .build().send()
                    }
                }
            }

        })
    }

    private fun setupTabs(tabTitles: List<String>) {
        rootView.findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(rootView.findViewById(R.id.homeViewPager))
        // Gives every tab, 0 through 3, a message offset of 0 horizontally and 10 vertically.
        for (index in tabTitles.indices) {
            rootView.findViewById<SlidingTabLayout>(R.id.tab_layout).setMsgMargin(index, 0F, 10F)
        }
        rootView.findViewById<SlidingTabLayout>(R.id.tab_layout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                onTabPageSelected(position)
            }

            // Reselect runs the same path as select, so the event is sent again. The save is not
            // repeated because the flag is already false.
            override fun onTabReselect(position: Int) {
                onTabPageSelected(position)
            }
        })
    }

    /**
     * Reports the selected tab; on the first visit of a flagged rank or album tab
     * the dot is cleared and the time of this visit is remembered.
     */
    private fun onTabPageSelected(position: Int) {
        val event: String = when (position) {
            0 -> "home_tab_com"
            1 -> "home_tab_topic"
            2 -> {
                if (needRankRefresh) {
                    needRankRefresh = false
                    rootView.findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(position)
                    homeModel.saveRankId()
                    // getDateInstance formats with the default locale's medium date style and no
                    // time, so only the day is stored.
                    PreferenceStore.put("com.melrotor.renlebex.bundle_F1_LAST_RANK_UPDATE_TIME", SimpleDateFormat.getDateInstance().format(Date()))
                }
                "home_tab_rank"
            }
            3 -> {
                if (needAlbumRefresh) {
                    needAlbumRefresh = false
                    rootView.findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(position)
                    homeModel.saveAlbumId()
                    PreferenceStore.put("com.melrotor.renlebex.bundle_F1_LAST_ALBUM_UPDATE_TIME", SimpleDateFormat.getDateInstance().format(Date()))
                }
                "home_tab_album"
            }
            else -> ""
        }
        EventTracker.get().event(event).build().send()
    }

    /**
     * Relies on homeModel created in initViews.
     */
    override fun initData() {
        homeModel.refreshIfStale()
        homeModel.loadBanners()
    }

    override fun onCollapse(collapse: Boolean) {
        // Returns early when detached, since the status bar calls below need an activity.
        if (activity == null) {
            return
        }
        // Collapsed means a visible divider, a gray search field, a white header and light status
        // bar style. Expanded reverses each of these and restores themeColor.
        if (collapse) {
            rootView.findViewById<View>(R.id.searchDivider).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.homeTopSearch).setBackgroundResource(R.drawable.home_search_gray_bg)
            rootView.findViewById<LinearLayout>(R.id.homeParentView).setBackgroundResource(R.color.white)
            StatusBarUtil.setColor(activity, 0xFFFFFF, 0)
            StatusBarHelper.setLightStyle(activity, true)
        } else {
            rootView.findViewById<View>(R.id.searchDivider).visibility = View.INVISIBLE
            rootView.findViewById<LinearLayout>(R.id.homeParentView).setBackgroundResource(R.color.base_green)
            rootView.findViewById<TextView>(R.id.homeTopSearch).setBackgroundResource(R.drawable.home_search_white_bg)
            StatusBarUtil.setColor(activity, themeColor, 0)
            StatusBarHelper.setLightStyle(activity, false)
        }
    }

    override fun getLayoutId2(): Int = R.layout.fragment_home_fragment_v3

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
