/*
 * Builds a three-tab pager from the ordered components map, creating each fragment by reflection
 * and passing it its own index in its arguments. The starting tab comes from an intent extra. On
 * each page change it records the current page. When the second tab is chosen it may store a newer
 * red-pointer value, and it sends a focus-tab analytics event.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.prefs.PreferenceStore
import com.melrotor.renlebex.app.module.adapter.TabPagerAdapter
import app.ui.extensions.setStatusBarLight
import com.flyco.tablayout.SlidingScaleTabLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import analytics.ActiveLogRequest

class MyFocusAndCollectListActivity : BaseStateActivity() {


    private  var  redPointerPending: Boolean = false
    private  var  latestRedPointer:Int=0
    private var currentPage = 0

    /**
     * mapOf keeps insertion order, so titles and fragments line up and get indexes 0, 1 and 2 in
     * this order.
     */
    val components: Map<String, Class<out Fragment>> = mapOf(
        "公司" to MyFocusCollectCompanyFragment::class.java,
        "面试" to MyFocusCollectInterviewFragment::class.java,
        "榜单" to MyFocusCollectRankFragment::class.java
    )



    override fun getContentLayout() = R.layout.activity_my_focus


    override fun injectTarget(): View? {
        return null
    }

    /**
     * newInstance needs a public no-argument constructor on each fragment class.
     * MyFocusCollectCompanyFragment reads the index back under the same key.
     */
    private fun createFragment(index: Int, clazz: Class<out Fragment>): Fragment {
        val bundle = Bundle().apply {
            putInt("com.melrotor.renlebex.bundle_INTEGER", index)
        }
        return clazz.newInstance().apply {
            arguments = bundle
        }
    }

    override fun initActivity(savedInstanceState: Bundle) {
        setStatusBarLight()

        val titles = ArrayList<String>()
        val items = ArrayList<Fragment>()

        var index = 0
        components.forEach { (title, fragmentClass) ->
            titles.add(title)
            items.add(createFragment(index++, fragmentClass))
        }

        val adapter = TabPagerAdapter(supportFragmentManager, items).apply { setTitles(titles) }
        val viewpager = findViewById<ViewPager>(R.id.viewpager)
        viewpager.adapter = adapter
        // A limit of 5 is above the three pages, so every tab fragment stays alive while switching
        // tabs.
        viewpager.offscreenPageLimit = 5
        findViewById<SlidingScaleTabLayout>(R.id.tabLayout).setViewPager(viewpager)

        val tabIndex = intent.getIntExtra("com.melrotor.renlebex.bundle_TAB_INDEX", 0)
        // An extra equal to or above the tab count leaves the pager on its first page.
        if (tabIndex < adapter.count) {
            viewpager.currentItem = tabIndex
        }

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPage=position
                var last=PreferenceStore.getInt("com.melrotor.renlebex.bundle_daily_top_red_pointer", 0);
             // Stores latestRedPointer only for the second tab, and only when a value is pending,
             // nonzero and greater than the stored one. For example, stored 3 and latest 5 saves 5
             // and clears the pending flag.
             if (position==1&&redPointerPending&&latestRedPointer!=0&&latestRedPointer>last) {
                redPointerPending = false
                PreferenceStore.putInt("com.melrotor.renlebex.bundle_daily_top_red_pointer", latestRedPointer)

            }

                // Page numbers in the event are one-based, so the first tab logs 1.
                ActiveLogRequest.builder()
                    .event("user_focus_tab")
                    .page(position + 1)
                    .build()
                    .send()

            }
        })


    }


}
