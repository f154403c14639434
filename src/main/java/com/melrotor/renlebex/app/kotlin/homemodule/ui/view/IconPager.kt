/*
 * Shows icon entries as pages of a BannerViewPager, with a row of indicator bars underneath. Each
 * constructor inflates home_icon_list_layout into this view, registers this view as the pager's
 * page-change listener and sizes the bars. setIconList installs a new IconPagerAdapter and
 * rebuilds one bar per list item, with the first bar marked as selected. onPageSelected then moves
 * the selected drawable from currentPage to the new page. iconViews and currentPage link those two
 * methods, so the bars must be built for the current list before any page-change event.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.ui.view

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.utils.collection.ListUtils
import com.melrotor.renlebex.utils.display.DensityUtils
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.homemodule.adapter.IconPagerAdapter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.IconItem
import com.youth.banner.view.BannerViewPager

/**
 * Description: Icon 入口
 */
class IconPager : LinearLayout, ViewPager.OnPageChangeListener {

    /**
     * Indicator bars in page order; the index equals the pager position used in onPageSelected.
     */
    private val iconViews: MutableList<ImageView> = ArrayList()

    /**
     * Index of the bar currently showing the selected drawable; updateIndicators resets it to 0.
     */
    private var currentPage = 0
    private var selectedIndicatorRes = R.drawable.home_indicator_select_shape
    private var unselectedIndicatorRes = R.drawable.home_indicator_not_select_shape
    /**
     * Bar size in pixels, from dp2px(20) by dp2px(2.5).
     */
    private var indicatorWidth = 0
    private var indicatorHeight = 0

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.home_icon_list_layout, this, true)
        val iconPager = findViewById<BannerViewPager>(R.id.iconViewPager)
        iconPager.addOnPageChangeListener(this)
        indicatorWidth = DensityUtils.dp2px(20f)
        indicatorHeight = DensityUtils.dp2px(2.5f)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.home_icon_list_layout, this, true)
        val iconPager = findViewById<BannerViewPager>(R.id.iconViewPager)
        iconPager.addOnPageChangeListener(this)
        indicatorWidth = DensityUtils.dp2px(20f)
        indicatorHeight = DensityUtils.dp2px(2.5f)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.home_icon_list_layout, this, true)
        val iconPager = findViewById<BannerViewPager>(R.id.iconViewPager)
        iconPager.addOnPageChangeListener(this)
        indicatorWidth = DensityUtils.dp2px(20f)
        indicatorHeight = DensityUtils.dp2px(2.5f)
    }

    fun setIconList(list: List<IconItem>?) {
        // The whole view is hidden when ListUtils.isEmpty reports the list empty.
        visibility = if (ListUtils.isEmpty(list)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The indicator row appears only for two or more items. For example, with one item the
        // view is visible but has no bars.
        findViewById<LinearLayout>(R.id.indicator).visibility = if (list != null && list.size > 1) View.VISIBLE else View.GONE
        val iconPager = findViewById<BannerViewPager>(R.id.iconViewPager)
        val adapter = IconPagerAdapter(list)
        iconPager.adapter = adapter
        // A null list gives a count of 0, so the old bars are removed and none are added.
        updateIndicators(list?.size ?: 0)
    }

    private fun updateIndicators(count: Int) {
        // The new adapter starts at page 0, so the selection state restarts there and matches the
        // first bar drawn as selected.
        currentPage = 0
        iconViews.clear()
        findViewById<LinearLayout>(R.id.indicator).removeAllViews()
        findViewById<LinearLayout>(R.id.indicator).removeAllViews()
        for (i in 0 until count) {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            // Inside a LinearLayout subclass this resolves to LinearLayout.LayoutParams.
            val layoutParams = LayoutParams(indicatorWidth, indicatorHeight)
            if (i == 0) {
                image.setImageResource(selectedIndicatorRes)
            } else {
                image.setImageResource(unselectedIndicatorRes)
            }
            iconViews.add(image)
            findViewById<LinearLayout>(R.id.indicator).addView(image, layoutParams)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * The tracking event sends value 1 for the first page and 2 for any other page.
     */
    override fun onPageSelected(position: Int) {
        EventTracker.get().event("home_icon_page").value(if (position==0) 1 else 2).build().send()
        // Both positions index iconViews, so the pager must never report a position at or beyond
        // the number of bars built by updateIndicators.
        iconViews[currentPage].setImageResource(unselectedIndicatorRes)
        iconViews[position].setImageResource(selectedIndicatorRes)

        this.currentPage = position
    }
}
