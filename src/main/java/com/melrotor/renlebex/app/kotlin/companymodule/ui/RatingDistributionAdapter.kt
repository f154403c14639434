/*
 * Banner adapter in which each page shows one score distribution: a name, an overall star rating
 * and five rows, each with a star count, a progress bar and a percent label. onBindView first
 * clears every row's bar and label and then fills rows by position from the item's distribute
 * list. bindRankRow fills a single row and is used for each entry.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.banner.LayoutBannerAdapter
import app.model.ScoreDistributeBean
import app.model.ScorePercentBean
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.willy.ratingbar.BaseRatingBar

class RatingDistributionAdapter : LayoutBannerAdapter<ScoreDistributeBean>(ArrayList<ScoreDistributeBean>()) {

    /**
     * Each banner page inflates this layout, which holds the five rows rpLayout1 to rpLayout5,
     * each with its own ratingBar2, pbProgress2 and tvProgressCount2.
     */
    override fun getLayoutId(): Int {
        return R.layout.item_rating_distribution
    }

    /**
     * The bar receives percent.toInt() and the label receives the percent formatted by
     * DimenUtils.formatNumber with "%" appended, so both show the same figure.
     */
    private fun bindRankRow(view: View, scorePercent: ScorePercentBean) {
        view.findViewById<ProgressBar>(R.id.pbProgress2)
            .setProgress(scorePercent.percent.toInt())
        val percent = scorePercent.percent
        view.findViewById<TextView>(R.id.tvProgressCount2)
            .text = DimenUtils.formatNumber(percent.toString()) + "%"
    }

    override fun onBindView(holder: BannerHolder?, item: ScoreDistributeBean?, position: Int, totalCount: Int) {
        // A null holder or item leaves the page exactly as it was last bound.
        if (holder == null || item == null) {
            return
        }
        holder.itemView.findViewById<TextView>(R.id.tvBannerItemName).text = item.desc
        // The overall rating is set from item.score as given, apart from the per-row distribution.
        holder.itemView.findViewById<BaseRatingBar>(R.id.itemRatingBar).rating = item.score
        // The index picks both the row and its star count: index 0 is rpLayout1 with 5 stars, down
        // to index 4, rpLayout5 with 1 star. distribute must therefore run from 5 stars to 1.
        // Entries past the fifth are ignored, and rows with no entry are cleared.
        listOf(R.id.rpLayout1, R.id.rpLayout2, R.id.rpLayout3, R.id.rpLayout4, R.id.rpLayout5).forEach { id ->
            val row = holder.itemView.findViewById<View>(id)
            row.findViewById<ProgressBar>(R.id.pbProgress2).setProgress(0)
            row.findViewById<TextView>(R.id.tvProgressCount2).text = ""
        }
        // A null distribute skips this loop, so all five rows stay cleared.
        item.distribute?.forEachIndexed { index, scorePercent ->
            // 这里  根据 scorePercent 中的 percent 设置比例
            when (index) {
                // For example, a distribute list of three entries fills rows 1 to 3 with 5, 4 and
                // 3 stars, while rows 4 and 5 keep the bar at 0 and an empty label.
                0 -> {
                    holder.itemView.findViewById<View>(R.id.rpLayout1)
                        .findViewById<BaseRatingBar>(R.id.ratingBar2).setNumStars(5)
                    bindRankRow(holder.itemView.findViewById<View>(R.id.rpLayout1), scorePercent)
                }
                1 -> {
                    holder.itemView.findViewById<View>(R.id.rpLayout2)
                        .findViewById<BaseRatingBar>(R.id.ratingBar2).setNumStars(4)
                    bindRankRow(holder.itemView.findViewById<View>(R.id.rpLayout2), scorePercent)
                }
                2 -> {
                    holder.itemView.findViewById<View>(R.id.rpLayout3)
                        .findViewById<BaseRatingBar>(R.id.ratingBar2).setNumStars(3)
                    bindRankRow(holder.itemView.findViewById<View>(R.id.rpLayout3), scorePercent)
                }
                3 -> {
                    holder.itemView.findViewById<View>(R.id.rpLayout4)
                        .findViewById<BaseRatingBar>(R.id.ratingBar2).setNumStars(2)
                    bindRankRow(holder.itemView.findViewById<View>(R.id.rpLayout4), scorePercent)
                }
                4 -> {
                    holder.itemView.findViewById<View>(R.id.rpLayout5)
                        .findViewById<BaseRatingBar>(R.id.ratingBar2).setNumStars(1)
                    bindRankRow(holder.itemView.findViewById<View>(R.id.rpLayout5), scorePercent)
                }
                else -> {
                }
            }
        }
    }
}
