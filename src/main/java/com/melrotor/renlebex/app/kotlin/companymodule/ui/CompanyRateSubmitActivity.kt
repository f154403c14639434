/*
 * Shows the outcome of a submitted company rating: the company id comes from the intent, the view
 * model is asked for that company's rating result, and each result the view model delivers redraws
 * the screen. A successful result fills in the company name, a radar chart and one tag row per
 * rating dimension. A dimension counts as unrated when its own score, or any of its sub-scores, is
 * zero or below. While any dimension is unrated, a prompt with the count and a button that opens
 * the rating editor are shown. Observation is set up before the load is requested.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.Resource
import com.melrotor.renlebex.app.kotlin.common.base.BaseStateActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodels.CompanyRatingViewModel
import com.melrotor.renlebex.chart.radarchart.RadarData
import com.melrotor.renlebex.chart.radarchart.RadarView
import app.ui.extensions.setStatusBarLight
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.model.RatingResult

/**
 * 评分成功
 *
 */
class CompanyRateSubmitActivity : BaseStateActivity() {
    /**
     * Set from the "company_id" intent extra, with 0 when the extra is absent.
     */
    private var companyId = 0L
    /**
     * Number of unrated dimensions, recounted from zero on every successful bind.
     */
    private var surplusCount = 0

    override fun getContentLayout(): Int = R.layout.activity_company_rate_submit

    override fun injectTarget(): View? {
        return findViewById<RelativeLayout>(R.id.llRoot)
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CompanyRatingViewModel::class.java)
    }

    override fun initActivity(bundle: Bundle) {
        setStatusBarLight()
        registerNetState(viewModel.initState)
        // A missing extra still gives 0L, and that value is passed to loadRatingResult.
        companyId = intent.getLongExtra("company_id", 0L)
        //完成
        findViewById<SuperTextView>(R.id.stvComplete).setOnClickListener {
            finish()
        }
        //关闭
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            finish()
        }
        observeData()
        viewModel.loadRatingResult(companyId)
        // Sends the success event with the company id each time initActivity runs.
        ActiveLogRequest.builder()
            .action("ugc-rating-success").param(companyId).build().send()
    }

    private fun observeData() {
        viewModel.ratingResult.observe(this) {
            bindData(it)
        }
    }

    /**
     * 页面展示数据
     */
    @Suppress("CheckResult")
    private fun bindData(resource: Resource<RatingResult>) {
        // Results that are not successful, or that carry null data, leave the views as they are.
        if (resource.isSuccess) {
            val result = resource.data
            result?.let {
                findViewById<TextView>(R.id.tvCompanyName)?.setTextOrGone(result.companyName)
                val ratingList = it.list
                // A null list and an empty list both hide the radar chart and the tag area.
                val isRatingListEmpty = ratingList.isNullOrEmpty()
                findViewById<RadarView>(R.id.radarView)?.setVisibleOrGone(!isRatingListEmpty)
                findViewById<LinearLayout>(R.id.llRateTagList)?.setVisibleOrGone(!isRatingListEmpty)
                if (!isRatingListEmpty) {
                    val radarDataList = arrayListOf<RadarData>()
                    if (ratingList != null) {
                        // Clearing old rows first keeps a repeated delivery from adding a second
                        // set of tags.
                        findViewById<LinearLayout>(R.id.llTagList).removeAllViews()
                        //未评分的条数
                        surplusCount = 0
                        for (index in 0 until ratingList.size) {
                            val item = ratingList[index]
                            // A dimension without a rating item gets an empty label; its list
                            // index goes to RadarData with its score.
                            val name = item.ratingItem?.name ?: ""
                            radarDataList.add(RadarData(name, item.score.toFloat(), index))
                            //tag view
                            val v = layoutInflater.inflate(R.layout.item_rate_tag_view, null, false)
                            v.findViewById<TextView>(R.id.tvRateTagName).text = name
                            // Example: a score of 3 with sub-scores 2 and 0 is unrated, and so is
                            // a score of 0 with no sub-scores.
                            var isUnrated = item.score <= 0
                            if (item.subItemRating != null) {
                                item.subItemRating?.forEach { sub ->
                                    if (sub.score <= 0) {
                                        isUnrated = true
                                    }
                                }
                            }
                            // Example: three dimensions with one unrated give surplusCount 1, so
                            // the prompt reads "1".
                            if (isUnrated) {
                                surplusCount += 1
                            }
                            //是否已完成
                            v.findViewById<ImageView>(R.id.ivDone)?.setVisibleOrGone(!isUnrated)
                            //待完善
                            v.findViewById<TextView>(R.id.tvWaitPerfect)?.setVisibleOrInvisible(isUnrated)
                            findViewById<LinearLayout>(R.id.llTagList)?.addView(v)
                        }

                        findViewById<TextView>(R.id.tvSurplusDesc)?.setVisibleOrGone(surplusCount > 0)
                        findViewById<TextView>(R.id.tvSurplusDesc)?.text =
                            "还可以继续对 $surplusCount 个维度补充详细评分"
                        //继续补充评分
                        val needRate = false
                        // Shown only when at least one dimension is still unrated.
                        findViewById<SuperTextView>(R.id.stvReplenishRate)?.setVisibleOrGone(
                            (surplusCount > 0 || needRate)
                        )
                        findViewById<RadarView>(R.id.radarView)?.setDataList(radarDataList)
                    }
                }
                // Attached even when the list is empty; opens the editor with the company id and
                // the name (empty if null), logs the event, then closes this screen.
                findViewById<SuperTextView>(R.id.stvReplenishRate).setOnClickListener {
                    RouteNavigator.openCompanyRateEdit(result.companyId, result.companyName.orEmpty())
                    ActiveLogRequest.builder().action("ugc-rating-success-add").param(result.companyId).build()
                        .send()
                    finish()
                }
            }
        }
    }
}
