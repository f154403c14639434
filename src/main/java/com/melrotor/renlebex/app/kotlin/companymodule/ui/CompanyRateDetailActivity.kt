/*
 * Shows a company's rating breakdown from a CompanyBalaRating passed in the intent. It draws a
 * radar chart and a gallery banner from the same list of rated items, plus the overall score and
 * five star-level progress rows taken from distribute. Swiping the banner selects the matching
 * radar point. Selecting a radar point moves the banner, with the banner's listener removed during
 * that move. Each selection is logged as an exposure event labelled with companyId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.base.BaseActivity
import com.melrotor.renlebex.app.kotlin.common.ktx.formatOneDecimal
import com.melrotor.renlebex.app.kotlin.common.ktx.setRenlebexText
import com.melrotor.renlebex.chart.radarchart.RadarData
import com.willy.ratingbar.BaseRatingBar
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.activity_company_rate_detail.*
import app.model.CompanyBalaRating
import app.model.ScoreDistributeBean
import app.ui.extensions.setStatusBarLight
import kotlin.math.roundToInt

class CompanyRateDetailActivity : BaseActivity() {

    private lateinit var ratingBean: CompanyBalaRating
    private var companyId: Long = 0
    /**
     * Looks up the view again on each access.
     */
    private val bannerDetail get() = findViewById<Banner<ScoreDistributeBean, RatingDistributionAdapter>>(R.id.bannerDetail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_rate_detail)
        // Throws if the extra is absent or is not a CompanyBalaRating.
        ratingBean =
            intent.getSerializableExtra("com.melrotor.renlebex.bundle_OBJECT") as CompanyBalaRating
        // The value is 0 when the extra is missing. It is used only as the analytics label.
        companyId = intent.getLongExtra("com.melrotor.renlebex.bundle_COMPANY_ID", 0L)
        setStatusBarLight()
        setupViews()
    }

    private fun setupViews() {
        // 构造雷达图数据
        val radarDataList = buildRadarData()

        // Logs position 0 up front, matching the radar selection made below.
        trackExpose(0)

        val onPageChangeListener = object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                radarView.setSelectPosition(position)
                trackExpose(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

        // The banner index is one past the radar index, wrapping around. With realCount 5,
        // selectIndex 1 gives 2 and selectIndex 4 gives 0. The zero check avoids a modulo by zero.
        // The listener is cleared before setCurrentItem and restored afterwards, so this
        // programmatic move does not run onPageSelected.
        radarView.setCallback { selectIndex ->
            var newIndex = 0
            if (bannerDetail.realCount != 0) {
                newIndex = (selectIndex + 1) % bannerDetail.realCount
            }
            bannerDetail.addOnPageChangeListener(null)
            bannerDetail.setCurrentItem(newIndex)
            trackExpose(selectIndex)
            bannerDetail.addOnPageChangeListener(onPageChangeListener)
        }

        radarView.setDataList(radarDataList)
        // 设置当前选中的点
        radarView.setSelectPosition(0)

        // 构造评分分布列表数据
        val ratingDistributionAdapter = RatingDistributionAdapter()
        bannerDetail.setAdapter(ratingDistributionAdapter)
        bannerDetail.setDatas(ratingBean.list)
        bannerDetail.setBannerGalleryEffect(47, 47, 0, 1F)
        bannerDetail.setIndicatorGravity(0)
        bannerDetail.addOnPageChangeListener(onPageChangeListener) // 监听滑动的位置

        // 公司总平均评分
        ratingBarDetail.rating = ratingBean.score
        tvRatingName.setRenlebexText(ratingBean.desc)
        tvRatingCount.setRenlebexText(ratingBean.score.toString())
        tvScoreSourceCount.setRenlebexText("${ratingBean.count}条评分")

        // 公司评分分布
        rpLayout1.findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 5
        rpLayout2.findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 4
        rpLayout3.findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 3
        rpLayout4.findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 2
        rpLayout5.findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 1

        val distributes = ratingBean.distribute
        // With no distribution data the bars keep their layout defaults. The overall score above
        // is already set.
        if (distributes == null || distributes.isEmpty()) return
        // The bar takes the percent rounded to a whole number, for example 42.6 becomes 43. The
        // label keeps one decimal.
        rpLayout1.findViewById<ProgressBar>(R.id.pbProgress2)
            .progress = distributes[0].percent.roundToInt()
        rpLayout1.findViewById<TextView>(R.id.tvProgressCount2).text = "${(distributes[0].percent.formatOneDecimal())}%"
        // Each further row is filled only when the list is long enough. Any entries past the fifth
        // are ignored.
        if (distributes.size > 1) {
            rpLayout2.findViewById<ProgressBar>(R.id.pbProgress2).progress = distributes[1].percent.roundToInt()
            rpLayout2.findViewById<TextView>(R.id.tvProgressCount2).text = "${(distributes[1].percent.formatOneDecimal())}%"
        }
        if (distributes.size > 2) {
            rpLayout3.findViewById<ProgressBar>(R.id.pbProgress2).progress = distributes[2].percent.roundToInt()
            rpLayout3.findViewById<TextView>(R.id.tvProgressCount2).text = "${(distributes[2].percent.formatOneDecimal())}%"
        }
        if (distributes.size > 3) {
            rpLayout4.findViewById<ProgressBar>(R.id.pbProgress2).progress = distributes[3].percent.roundToInt()
            rpLayout4.findViewById<TextView>(R.id.tvProgressCount2).text = "${(distributes[3].percent.formatOneDecimal())}%"
        }
        if (distributes.size > 4) {
            rpLayout5.findViewById<ProgressBar>(R.id.pbProgress2).progress = distributes[4].percent.roundToInt()
            rpLayout5.findViewById<TextView>(R.id.tvProgressCount2).text = "${(distributes[4].percent.formatOneDecimal())}%"
        }
    }

    /**
     * Builds one RadarData per item, using desc (or "" when null), the item's score and its index.
     * A null list gives an empty result.
     */
    private fun buildRadarData(): List<RadarData> {
        val radarDataList = arrayListOf<RadarData>()
        val distributeList = arrayListOf<ScoreDistributeBean>()
        ratingBean.list?.forEachIndexed { index, bean ->
            val radarData = RadarData(bean.desc ?: "", bean.score, index)
            if (radarDataList.add(radarData)) {
                distributeList.add(bean)
            }
        }
        return radarDataList
    }

    /**
     * The value is 1-based, so index 0 is logged as 1.
     */
    private fun trackExpose(selectIndex: Int) {
        ActiveLogRequest.builder()
            .event("review_card_company_detail_type_expose")
            .label(companyId)
            .value(selectIndex + 1)
            .build().send()
    }
}
