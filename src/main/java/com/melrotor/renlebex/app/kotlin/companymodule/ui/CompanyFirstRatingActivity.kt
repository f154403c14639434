/*
 * Hosts a two-page ViewPager2 flow for rating a company: it loads a saved rating result for the
 * company id from the intent, then builds a home page and a rating-list page from that result.
 * User swiping stays disabled, so the pager only advances when an event bus message triggers a
 * scripted fake drag, and settling on a page re-locks input and updates the title. Submission
 * success or failure comes back through the view model's submitResult, while onStart and onStop
 * time the visit for an activity log.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.dialog.ConfirmDialog
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyInitRatingListFragment
import com.melrotor.renlebex.app.kotlin.companymodule.ui.fragment.CompanyRatingHomeFragment
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRatingViewModel
import kotlinx.android.synthetic.main.activity_company_first_rating.*
import app.model.RatingPageData
import app.model.RatingResult
import app.ui.extensions.setStatusBarLight
import app.toast.TextMessageHolder
import com.melrotor.renlebex.utils.collection.ListUtils

class CompanyFirstRatingActivity : BaseStateActivity(){
    private val viewModelLazy by lazy {
        ViewModelProvider(this)[CompanyRatingViewModel::class.java]
    }
    private val viewModel
        get() = viewModelLazy

    private val adapterLazy by lazy {
        RatingPagerAdapter(this)
    }
    private val pagerAdapter
        get() = adapterLazy

    private var ratingHomeFragment: CompanyRatingHomeFragment? = null
    private var initRatingFragment: CompanyInitRatingListFragment? = null



    override fun getContentLayout(): Int {
        return R.layout.activity_company_first_rating
    }

    // Moves the pager to the next page by a fake drag over 500 ms
    private fun fakeDragPager(data: Any?) {
        // Input is enabled for the drag; the page change callback in initActivity turns it off
        // again once the pager is idle.
        vpData?.isUserInputEnabled = true
        val fragmentHeight = ratingHomeFragment?.view?.height ?: 2000
        if (!vpData.isFakeDragging) {
            vpData?.beginFakeDrag()
        }
        object : CountDownTimer(500L, 10L) {
            override fun onFinish() {
                if (vpData.isFakeDragging) {
                    vpData?.fakeDragBy(0 - fragmentHeight.toFloat())
                    vpData?.endFakeDrag()
                }
            }

            override fun onTick(p0: Long) {
                if (vpData.isFakeDragging && p0 < 500L) {
                    vpData?.fakeDragBy(0 - (fragmentHeight / 30).toFloat())
                }
            }

        }.start()
    }

    override fun injectTarget(): View? {
        return findViewById<FrameLayout>(R.id.flRoot)
    }

    private fun observeSaveResult(){
        viewModel.ratingResult.observe(this){
            handleSaveResult(it)
        }
    }


    /**
     * Non-success resources leave the pager untouched; on success, each fragment is built once, so
     * later results only reassign the same instances.
     */
    private fun handleSaveResult(resource: Resource<RatingResult>){
        if(resource.isSuccess){
            val result = resource.data
            viewModel.comment = result?.companyName ?:""
            if(ratingHomeFragment == null){
                ratingHomeFragment = CompanyRatingHomeFragment.newInstance(RatingPageData(isFirstItemPage = true,
                    companyName = viewModel.comment,
                    ratingItemCount = result?.list?.size?:0), companyId = viewModel.companyId)
            }
            if(initRatingFragment == null){
                initRatingFragment = CompanyInitRatingListFragment.newInstance(RatingPageData(
                    list = result?.list?: arrayListOf()), companyId = viewModel.companyId)
            }
            // listOfNotNull keeps the page count at two here, which is what the idle check in
            // initActivity compares against.
            pagerAdapter.pages = listOfNotNull(ratingHomeFragment,initRatingFragment)
            vpData?.adapter = pagerAdapter
        }
    }

    private fun observeSubmitResult(){
        viewModel.submitResult.observe(this){
            handleSubmitResult(it)
        }
    }

    private fun handleSubmitResult(resource: Resource<*>){
        // The progress dialog is dismissed on both outcomes; only success leaves the screen.
        dismissProgressDialog()
        if(resource.isSuccess){
            navigator.onRatingSubmitted(viewModel.companyId)
            LiveEventBus.get<Any>("com_techowlf_kanzhuncompany_refresh_rate").post(true)
            finish()
        }else{
            TextMessageHolder.show("发布失败，请稍后重试")
        }
    }


    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        registerNetState(viewModel.initState)
        // A missing extra yields company id 0, which is then used for loading and logging.
        viewModel.companyId = intent.getLongExtra("company_id", 0)
        vpData.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is ViewPager2's idle state; with more than one page it follows a
                // finished drag, so swiping is locked again and the title and work labels are
                // updated.
                if (state == 0 && (pagerAdapter.pages?.size ?: 0) > 1) {
                    vpData?.isUserInputEnabled = false
                    tvTitle.setCenterText(viewModel.comment)
                    initRatingFragment?.bindWorkLabel(true)
                }
            }
        })
        LiveEventBus.get<Any>("com_melrotor_renlebex_checked_radio_btn_id").observe(this){
            fakeDragPager(it)
        }
        // Starting with input disabled means only fakeDragPager can move between pages.
        vpData?.isUserInputEnabled = false
        vpData?.offscreenPageLimit = 2
        // Observers are attached before loadRatingResult so the result is handled when it arrives.
        observeSaveResult()
        observeSubmitResult()
        viewModel.loadRatingResult(viewModel.companyId)

        ActiveLogRequest.builder()
            .event("ugc-rating")
            .companyId(viewModel.companyId)
            .build()
            .send()
    }

    override fun onBackPressed() {
        val listFragment = initRatingFragment
        // Leaves without asking only when no ratings have been collected and workState is zero or
        // below; otherwise a confirm dialog decides.
        if((listFragment == null || ListUtils.isEmpty(listFragment.collectRatings())) && viewModel.workState <= 0){
            super.onBackPressed()
            return
        }
        ConfirmDialog.create()
            .setMessageColor(ContextCompat.getColor(this, R.color.j333333))
            .setSecondButtonColor(ContextCompat.getColor(this, R.color.App_theme_color))
            .setFirstButtonColor(ContextCompat.getColor(this, R.color.color_cfcfcf))
            .setMessage("评分尚未保存，确认退出？")
            .setFirstButton("取消"){}
            .setSecondButton("确认"){
                finish()
            }
            .show(supportFragmentManager)
    }

    private var startTime = 0L

    override fun onStart() {
        super.onStart()
        startTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        // Duration is logged in whole seconds by integer division, so 2500 ms is sent as 2.
        val duration = System.currentTimeMillis() - startTime

        ActiveLogRequest.builder()
            .event("ugc-rating-time")
            .companyId(viewModel.companyId)
            .duration(duration / 1000)
            .build()
            .send()
    }

    inner class RatingPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        var pages: List<Fragment>? = null

        override fun createFragment(position: Int): Fragment {
            // While pages is null getItemCount returns 0; the fallback builds a default first page
            // with company id 0.
            return pages?.get(position) ?: CompanyRatingHomeFragment.newInstance(RatingPageData(isFirstItemPage = true), companyId = 0L)
        }

        override fun getItemCount(): Int {
            return pages?.size ?: 0
        }

    }

}
