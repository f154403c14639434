/*
 * Shows home icons in a swipeable ViewPager with a row of bar indicators beneath it, and reports
 * each page selection to analytics. setIconList drives the view: it hides the whole view for a
 * null or empty list, and shows the indicator row only for more than one item. It then installs a
 * HomeIconPagerAdapter and rebuilds one indicator per item. The view listens to its own pager, and
 * onPageSelected moves the selected image from the previously tracked index to the new one.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.HomeIconPagerAdapter
import analytics.ActiveLogRequest
import home.recommend.HomeIconBean
import app.util3.ListUtils
import util.screen.ScreenUtils

class IconPager : LinearLayout, ViewPager.OnPageChangeListener {
    
    /**
     * Index of the indicator currently drawn as selected; it is reset to 0 whenever the indicators
     * are rebuilt.
     */
    private var currentPosition = 0
    private var selectedIconRes = R.drawable.icon_f1_point_selected
    private var unselectedIconRes = R.drawable.icon_f1_point_un_selected
    private val indicatorViews = arrayListOf<ImageView>()
    /**
     * Indicator size in pixels, set once in initView to 20dp by 2.5dp.
     */
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    
    constructor(context: Context) : super(context) {
        initView()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initView()
    }
    
    private fun initView() {
        // Attaching to this view makes the pager and the indicator row its children, which the
        // later findViewById calls rely on.
        val view = LayoutInflater.from(context).inflate(R.layout.view_icon_pager, this, true)
        view.findViewById<ViewPager>(R.id.iconViewPager).addOnPageChangeListener(this)
        indicatorWidth = ScreenUtils.dpToPx(20f)
        indicatorHeight = ScreenUtils.dpToPx(2.5f)
    }
    
    private fun buildIndicators(size: Int) {
        currentPosition = 0
        indicatorViews.clear()
        findViewById<LinearLayout>(R.id.indicator).removeAllViews()
        findViewById<LinearLayout>(R.id.indicator).removeAllViews()
        for (i in 0 until size) {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            val params = LayoutParams(indicatorWidth, indicatorHeight)
            // The first indicator starts selected, which matches the reset of currentPosition to 0
            // above.
            if (i == 0) {
                imageView.setImageResource(selectedIconRes)
            } else {
                imageView.setImageResource(unselectedIconRes)
            }
            indicatorViews.add(imageView)
            findViewById<LinearLayout>(R.id.indicator).addView(imageView, params)
        }
    }
    
    override fun onPageScrollStateChanged(state: Int) {
    }
    
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }
    
    override fun onPageSelected(position: Int) {
        // Logs type 1 for the first page and type 2 for any other page.
        ActiveLogRequest.builder()
            .action("home_icon_page")
            .type(if (position == 0) 1 else 2)
            .build().report()
        // Both checks skip indices outside the indicator list; with an empty list, for example,
        // size is 0 and no image is touched.
        if (currentPosition < indicatorViews.size) {
            indicatorViews[currentPosition].setImageResource(unselectedIconRes)
        }
        if (position < indicatorViews.size) {
            indicatorViews[position].setImageResource(selectedIconRes)
        }
        currentPosition = position
    }
    
    fun setIconList(data:List<HomeIconBean>?){
        if (ListUtils.isNullOrEmpty(data)){
            visibility = View.GONE
        }else{
            visibility = View.VISIBLE
        }
        findViewById<LinearLayout>(R.id.indicator).visibility = if(data?.size?:0 > 1) View.VISIBLE else View.GONE
        findViewById<ViewPager>(R.id.iconViewPager).adapter = HomeIconPagerAdapter(data)
        buildIndicators(data?.size?:0)
    }
}
