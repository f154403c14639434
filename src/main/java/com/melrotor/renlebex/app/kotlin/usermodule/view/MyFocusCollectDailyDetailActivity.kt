/*
 * Shows a company's daily reports as swipeable pages, one per date in the view model's date8List,
 * opening on the date passed in the intent. onCreate stores that date in the view model, asks it
 * to load the list and observes it, and every emission rebuilds the pager adapter. A page-change
 * callback writes the selected date back to viewModel.date8 and refreshes the arrows and date
 * label. The arrow buttons reach the same path by moving the pager.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.FocusCollectPagerAdapter
import com.melrotor.renlebex.app.utils.permission.PermissionUtils
import app.ui.extensions.goneView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.activity_daily_detail.*
import app.model2.RefreshBean
import java.text.SimpleDateFormat

class MyFocusCollectDailyDetailActivity : BaseActivity() {
    /**
     * Scoped to this activity, so date8 and the loaded date list survive configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(DailyReportStatViewModel::class.java)
    }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daily_detail)
        setStatusBarLight()
        initView()
        bindClickListeners()
        viewModel.updateList(true)
        viewModel.list.observe(this) { onListChanged(it) }
    }

    private fun initView() {
        // setupViewPager later looks this value up in date8List to pick the opening page; it is 0
        // when the extra is missing.
        viewModel.date8  = intent.getIntExtra("com.melrotor.renlebex.bundle_INTEGER",0)
        titleView.setCenterText("我的订阅")
    }

    private fun bindClickListeners() {
        stvStartNow.setOnClickWithInterval {
            PermissionUtils.openAppSettings(this)
        }

        flDailyArrowRight.setOnClickListener {
            // Only advances while a next page exists; the resulting onPageSelected updates date8
            // and the arrows.
            if (vpDailyDetail.currentItem < viewModel.date8List.size - 1) {
                vpDailyDetail.setCurrentItem(vpDailyDetail.currentItem + 1)
            }
        }

        flDailyArrowLeft.setOnClickListener {
            if (vpDailyDetail.currentItem > 0) {
                vpDailyDetail.setCurrentItem(vpDailyDetail.currentItem - 1)
            }
        }
    }

    private fun onListChanged(list: RefreshBean<*>) {
        setupViewPager()
    }

    private fun setupViewPager() {
        val adapter =
            FocusCollectPagerAdapter(
                this.supportFragmentManager,
                this.lifecycle,
                viewModel.date8List,
                intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID",0L),
                intent.getStringExtra("com.melrotor.renlebex.bundle_ENC_COMPANY_ID"),
                viewModel.date8
            )
        vpDailyDetail.adapter = adapter
        vpDailyDetail.offscreenPageLimit=3
        // indexOf returns -1 when date8 is not in the list; the range check in updateNavigation
        // then leaves the date label unchanged.
        val currentIndex = viewModel.date8List.indexOf(viewModel.date8)
        vpDailyDetail.setCurrentItem(currentIndex, false)
        updateNavigation(currentIndex)
        // setupViewPager runs on every list emission, so the previous callback is removed first;
        // otherwise each reload would add another listener.
        pageChangeCallback?.let { vpDailyDetail.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards the index lookup when the list is empty.
                if (viewModel.date8List.size > 0){
                    viewModel.date8 = viewModel.date8List[position]
                }
                updateNavigation(position)
            }
        }
        vpDailyDetail.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    // Shows the arrows that can still move the pager and the date of the current page.
    private fun updateNavigation(index: Int) {
        // Branch order matters: with a single date, index 0 matches the first branch, so the left
        // arrow is hidden and the right one is left as it was; with three dates, index 2 hits the
        // second branch and only the left arrow shows.
        when (index) {
            0 -> {
                flDailyArrowLeft.goneView()
                if (viewModel.date8List.size > 1) {
                    flDailyArrowRight.visibleView()
                }
            }

            viewModel.date8List.size - 1 -> {
                flDailyArrowLeft.visibleView()
                flDailyArrowRight.goneView()
            }

            else -> {
                flDailyArrowLeft.visibleView()
                flDailyArrowRight.visibleView()
            }
        }
        if (viewModel.date8List.size > 0 && index >= 0 && index < viewModel.date8List.size) {
            tvDailyDate.setTextOrDefault(formatDate(viewModel.date8List[index]))
        }
    }

    // Turns a yyyyMMdd number into yyyy/MM/dd.
    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date8: Int): String {
        val output = SimpleDateFormat("yyyy/MM/dd")
        val str = date8.toString()
        val fmt = SimpleDateFormat("yyyyMMdd")
        return output.format(fmt.parse(str)?:"")
    }

    /**
     * Rechecked on every resume so the banner reflects a change made in the app settings screen
     * that stvStartNow opens.
     */
    override fun onResume() {
        super.onResume()
        if (PermissionUtils.isNotificationEnabled()){
            flNoticeLayout.goneView()
        }else{
            flNoticeLayout.visibleView()
        }
    }

}
