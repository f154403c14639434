/*
 * Hosts the home screen: a single-page tab pager, a search bar with rotating hint texts, and an
 * optional floating ad image, and it restyles the header and status bar as the page collapses or
 * expands. initView builds the views, wires the collapse behavior, the search click and the banner
 * observer, and initData then asks HomeModel to load. The hint list comes from SearchHintEvent
 * posts over EventBus and is shared with the search click handler through bannerTexts. The
 * collapsed flag and themeColor are shared between onCollapsed and onHiddenChanged, so the header
 * style can be reapplied when the fragment is shown again.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingScaleTabLayout
import com.jaeger.library.StatusBarUtil
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.common.SearchHintEvent
import com.melrotor.renlebex.app.kotlin.common.base.BaseFragment
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.TextBanner
import com.melrotor.renlebex.app.kotlin.common.view.textview.textbanner.adapter.SimpleTextBannerAdapter as TextBannerAdapter
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.IndicatorPageAdapter as TabPagerAdapter
import com.melrotor.renlebex.app.kotlin.common.viewmodel.CommonViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.BannerConfig as AdvertisingInfo
import com.melrotor.renlebex.app.kotlin.homemodule.viewmodels.HomeModel
import com.melrotor.renlebex.app.kotlin.homemodule.view.behavior.SearchBackgroundBehavior
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.view.ViewUtils
import com.melrotor.renlebex.view.image.FastImageView
import mqtt.bussiness.utils.L
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentV3 : BaseFragment(), SearchBackgroundBehavior.OnCollapseListener {

    enum class HomeTab { F1_RECOMMEND, F1_FOCUS, F2_QA }

    /**
     * Last state passed to onCollapsed while the root view existed; it is replayed when the
     * fragment becomes visible again.
     */
    private var collapsed: Boolean = false
    /**
     * Resolved from base_green in initView and used for the status bar whenever the header is
     * expanded.
     */
    private var themeColor: Int = 0
    /**
     * Matched by index with fragments in setupTabs; its size also bounds the tab margin loop and
     * the focus-tab padding check.
     */
    private val tabTitles = listOf("推荐")
    private lateinit var pageAdapter: TabPagerAdapter
    private lateinit var fragments: List<Fragment>
    private val viewModel: CommonViewModel by lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    private lateinit var homeModel: HomeModel
    /**
     * Hint texts from the latest non-empty SearchHintEvent, used to turn the banner's current
     * position into a search keyword.
     */
    private var bannerTexts: List<String> = listOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_page_v3
    }

    override fun initView() {
        ViewUtils.fitStatusBar(rootView)
        homeModel = ViewModelProviders.of(this).get(HomeModel::class.java)
        // context!! throws if the fragment is not attached, so this must run only while it is
        // attached.
        themeColor = ContextCompat.getColor(context!!, R.color.base_green)
        StatusBarUtil.setColor(activity, themeColor, 0)
        setupTabs()
        rootView.findViewById<LinearLayout>(R.id.llTopSearch).setOnClickListener {
            EventTracker.builder().action("f1-click-search").build().report()
            // Without any hints, the search opens with no preset keyword.
            if (bannerTexts.size == 0) {
                CommentNavigator.startSearch()
            } else {
                val currentIndex = rootView.findViewById<TextBanner>(R.id.textBanner).getmCurrentPosition()
                // The banner position can run past the list size, so it is wrapped: for position 7
                // and 3 hints, index 1 is used.
                val bannerIndex = currentIndex % bannerTexts.size
                // In Kotlin, % keeps the sign of the left operand, so a negative position would
                // give a negative index; that case falls back to a plain search.
                if (currentIndex < 0 || bannerIndex >= bannerTexts.size) {
                    CommentNavigator.startSearch()
                } else {
                    CommentNavigator.startSearch(bannerTexts[bannerIndex], false)
                }
            }
        }
        val viewById = rootView.findViewById<TextView>(R.id.behavior)
        val params = viewById.getLayoutParams()
        // The collapse callback is registered only if this view sits in a CoordinatorLayout and
        // carries a SearchBackgroundBehavior; otherwise onCollapsed is never driven by scrolling.
        if (params != null && params is CoordinatorLayout.LayoutParams) {
            val behavior = params.behavior
            if (behavior is SearchBackgroundBehavior) {
                behavior.setOnCollapseListener(this)
            }
        }
        // Gives the banner an empty adapter up front, so it has one before any hint event arrives.
        val bannerTextData = mutableListOf<String>()
        val textBannerAdapter = TextBannerAdapter(context, R.layout.item_text_banner_simple, bannerTextData)
        rootView.findViewById<TextBanner>(R.id.textBanner).setAdapter(textBannerAdapter)
        observeBanner()
    }


    private fun setupTabs() {
        fragments = listOf(HomeRecommendFragmentV2())
        pageAdapter = TabPagerAdapter(childFragmentManager, tabTitles, fragments)
        rootView.findViewById<ViewPager>(R.id.homeViewPager).adapter =
                pageAdapter
        rootView.findViewById<ViewPager>(R.id.homeViewPager).addOnPageChangeListener(
                TabPageListener()
        )
        rootView.findViewById<SlidingScaleTabLayout>(R.id.tab_layout)
                .setViewPager(rootView.findViewById<ViewPager>(R.id.homeViewPager))
        // F1_FOCUS has ordinal 1, so with a single title this is skipped; the padding is applied
        // only once a second tab exists.
        if (HomeTab.F1_FOCUS.ordinal < tabTitles.size) {
            val messageTab: View = rootView.findViewById<SlidingScaleTabLayout>(R.id.tab_layout).getTitleView(HomeTab.F1_FOCUS.ordinal)
            messageTab.setPadding(0, 0, 0, 0)
        }
        for (i in tabTitles.indices) {
            rootView.findViewById<SlidingScaleTabLayout>(R.id.tab_layout).setMsgMargin(i, 0f, 10f)
        }
    }

    private fun observeBanner() {
        // Observed with this fragment as lifecycle owner; a null value hides the ad image, and a
        // non-null one shows it and links it to its page_url and type.
        homeModel.getBannerLiveData().observe(this, Observer<AdvertisingInfo?> {
            if (it == null) {
                view!!.findViewById<FastImageView>(R.id.ivHomeMoveAd).visibility = View.GONE
            } else {
                view!!.findViewById<FastImageView>(R.id.ivHomeMoveAd).visibility = View.VISIBLE
                view!!.findViewById<FastImageView>(R.id.ivHomeMoveAd).setUrl(it.tiny_img)
                view!!.findViewById<FastImageView>(R.id.ivHomeMoveAd).setOnClickListener {v ->
                    UrlRouter.open(it.page_url, it.type)
                    EventTracker.builder().action("home_banner_bottom").extra(it.banner_id).build().report()

                }
            }
        })
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * On show, banner auto-play resumes and the saved collapse state restyles the header. On hide,
     * auto-play stops and the status bar is reset to white with light mode.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            rootView.findViewById<TextBanner>(R.id.textBanner).startAutoPlay()
            onCollapsed(collapsed)
        } else {
            rootView.findViewById<TextBanner>(R.id.textBanner).stopAutoPlay()
            StatusBarUtil.setColor(activity, 0xFFFFFF, 0)
            StatusBarUtil.setLightMode(activity)
        }
    }

    override fun initData() {
        homeModel.refreshIfStale()
        homeModel.loadBanners()
    }

    /**
     * With b true, the search bar turns gray and the background white, with a white, light-mode
     * status bar. With b false, the green theme and dark mode are restored. Nothing is applied or
     * saved before the root view exists.
     */
    override fun onCollapsed(b: Boolean) {
        if (isRootInitialized()) {
            if (b) {
                // rootView.rootView is the top of the whole view hierarchy, so these lookups
                // search the window and not just this fragment's layout.
                rootView.rootView.findViewById<LinearLayout>(R.id.llTopSearch).setBackgroundResource(
                        R.drawable.home_search_gray_bg
                )
                rootView.rootView.findViewById<LinearLayout>(R.id.homeParentView).setBackgroundResource(R.color.white)
                StatusBarUtil.setColor(
                        activity, 0xFFFFFF, 0
                )
                StatusBarUtil.setLightMode(activity)
            } else {
                rootView.rootView.findViewById<LinearLayout>(R.id.homeParentView).setBackgroundResource(R.color.base_green)
                rootView.rootView.findViewById<LinearLayout>(R.id.llTopSearch).setBackgroundResource(
                        R.drawable.home_search_white_bg
                )
                StatusBarUtil.setColor(activity, themeColor, 0)
                StatusBarUtil.setDarkMode(activity)
            }
            collapsed = b
        }
    }

    /**
     * Delivered on the main thread because enableEventBus returns true. Empty hint lists are
     * ignored, so the previous hints and adapter stay in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SearchHintEvent) {
        if (event.text.isNotEmpty()) {
            bannerTexts = event.text
            val textBannerAdapter = TextBannerAdapter(context, R.layout.item_text_banner_simple, event.text)
            rootView.findViewById<TextBanner>(R.id.textBanner).setAdapter(textBannerAdapter)
        }
    }

    /**
     * Only page selection is handled: it logs the position and reports it as a tab event.
     */
    private inner class TabPageListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            L.i("onTabSelect pos:$position")
            EventTracker.builder().action("f1-home-tab")
                    .param(position)
                    .build().report()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
