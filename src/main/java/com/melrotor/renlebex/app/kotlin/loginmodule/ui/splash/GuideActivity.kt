/*
 * Runs a three-page intro pager of full-screen images, with a circle indicator bound to the same
 * ViewPager, then hands off to the main screen. onCreate builds the pages, wires up the pager, the
 * buttons and the indicator, and logs the first page view. onPageSelected then swaps the skip and
 * start buttons and logs the first view of each other page, using set to remember which pages are
 * already logged. Both buttons send their own log action before enterMain opens MainActivity and
 * closes this screen.
 */
package com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.melrotor.renlebex.app.analytics.EventTracker
import ui.StartupHelper
import com.blankj.utilcode.util.SizeUtils
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.loginmodule.ui.splash.fragment.GuideFragment
import com.melrotor.renlebex.app.kotlin.mainmodule.ui.MainActivity
import com.melrotor.renlebex.app.module.adapter.FragmentTabAdapter
import com.melrotor.renlebex.app.module.base.BaseEvent
import com.melrotor.renlebex.app.views.ScaleCircleNavigator
import analytics.ActiveLogRequest
import app.prefs.PreferenceStore
import indicator.bindViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

class GuideActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Assigned in onCreate before the pager or indicator is set up, so nothing reads it
     * uninitialised.
     */
    lateinit var adapter: FragmentTabAdapter

    /**
     * Holds the GuideFragment pages in display order. initIndicator reads its size for the circle
     * count, so the pages must be added before that call.
     */
    val fragments: MutableList<androidx.fragment.app.Fragment> = ArrayList()

    // pages whose view event has already been logged
    var set: MutableSet<Int> = mutableSetOf<Int>()

    /**
     * Clicking a circle sets the pager's current item, which reaches onPageSelected just as a
     * swipe does, so the buttons and logging stay in step.
     */
    private fun initIndicator() {
        val circleNavigator = ScaleCircleNavigator(this).apply {
            setCircleCount(fragments.size)
            setNormalCircleColor(ContextCompat.getColor(this@GuideActivity, R.color.ui_color_6b))//底部指示器圆点颜色
            setSelectedCircleColor(ContextCompat.getColor(this@GuideActivity, R.color.c1_8))
            // 半径
            setMaxRadius(7.toInt())
            setMinRadius(6.toInt())
            // The spacing is 16dp converted to pixels for the current screen density.
            setCircleSpacing(SizeUtils.dp2px(16f))
            setCircleClickListener { pos ->
                this@GuideActivity.findViewById<ViewPager>(R.id.guideViewPager).currentItem = pos
            }
        }
        findViewById<MagicIndicator>(R.id.guideIndicator).navigator = circleNavigator
        findViewById<MagicIndicator>(R.id.guideIndicator).bindViewPager(findViewById<ViewPager>(R.id.guideViewPager))
    }

    /**
     * finish() removes this screen from the back stack, so pressing back in MainActivity does not
     * return to the intro.
     */
    private fun enterMain() {
        EventTracker.onEvent("welcome_welcome", null, null)
        MainActivity.start(BaseEvent.EVENT_OPEN_F1)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivStart -> {
                // The start button is only made visible on the last page, in onPageSelected.
                ActiveLogRequest.builder().action("begin").build().send()
                enterMain()
            }
            R.id.ivSkip -> {
                // Sends 1 when skipped from the first page and 2 from any later page.
                ActiveLogRequest.builder().action("app_intro_skip")
                    .param(if (findViewById<ViewPager>(R.id.guideViewPager).currentItem == 0) 1 else 2)
                    .build().send()
                enterMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_guide)
        ActiveLogRequest.builder().action("app_intro_pv1").build().send()
        // The pv1 event above already covers the first page, so marking 0 here stops a later swipe
        // back to it from logging pv1 again.
        set.add(0)
        fragments.add(GuideFragment.newInstance(R.drawable.bg_guide_1))
        fragments.add(GuideFragment.newInstance(R.drawable.bg_guide_2))
        fragments.add(GuideFragment.newInstance(R.drawable.bg_guide_3))
        adapter = FragmentTabAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.guideViewPager).run {
            setAdapter(this@GuideActivity.adapter)
            addOnPageChangeListener(this@GuideActivity)
        }
        findViewById<ImageView>(R.id.ivSkip).setOnClickListener(this@GuideActivity)
        findViewById<ImageView>(R.id.ivStart).setOnClickListener(this@GuideActivity)
        // Runs after the three fragments are added and the adapter is set, so the indicator gets a
        // circle count of 3.
        initIndicator()
        StartupHelper.configure(this, 0, null)
        StartupHelper.prepare(this)
        // Writes true under this key every time the intro screen is created.
        PreferenceStore.putBoolean2("com_renlebex_APP_BE_USED_KEY", true)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Position 2 is the last of the three pages. Example: swiping 0→1 logs pv2 and adds 1 to set;
     * swiping back to 0 logs nothing, because onCreate already added 0.
     */
    override fun onPageSelected(position: Int) {
        if (position == 2) {
            findViewById<ImageView>(R.id.ivStart).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivSkip).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.ivSkip).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivStart).visibility = View.GONE
        }
        if (!set.contains(position)) {
            when (position) {
                0 -> {
                    ActiveLogRequest.builder().action("app_intro_pv1").build().send()
                }
                1 -> {
                    ActiveLogRequest.builder().action("app_intro_pv2").build().send()
                }
                2 -> {
                    ActiveLogRequest.builder().action("app_intro_pv3").build().send()
                }
                else -> {}
            }
        }
        // Added after the check, so each page logs at most once; the set ignores duplicates.
        set.add(position)
    }
}
