/*
 * Fills each banner page with one score-distribution entry: its description, its overall rating,
 * and up to five breakdown rows. Entries of distribute at indices 0 to 4 go to rpLayout1 to
 * rpLayout5, whose star bars show 5 down to 1 stars. Any entry past index 4 is ignored.
 * showItemRating writes one entry's percentage into a row as both a progress bar and a text label.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.formatOneDecimal
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.banner.BaseBannerAdapter
import com.melrotor.renlebex.app.kotlin.companymodule.model.ScoreDistributeBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.ScorePercentBean
import com.willy.ratingbar.BaseRatingBar

class CompanyRateBannerAdapter : BaseBannerAdapter<ScoreDistributeBean>(arrayListOf()) {

    override fun getItemId(): Int {
        return R.layout.company_rate_banner_item
    }

    /**
     * Nothing is bound when either the holder or the data is null. A row with no matching
     * distribute entry is not touched here.
     */
    override fun onBindView(holder: BannerCommonViewHolder?, data: ScoreDistributeBean?, position: Int, size: Int) {
        holder?.itemView?.let { itemView ->
            data?.let {
                itemView.findViewById<TextView>(R.id.tvBannerItemName).text = it.desc
                itemView.findViewById<BaseRatingBar>(R.id.itemRatingBar).rating = it.score
                // The position in distribute alone picks the row and star count. For example, a
                // list of three entries fills rows 1 to 3 with 5, 4 and 3 stars.
                it.distribute?.forEachIndexed { index, t ->
                    when (index) {
                        0 -> {
                            // Each row layout has its own child with id ratingBar2, so the lookup
                            // is scoped under that row rather than the whole item view.
                            itemView.findViewById<View>(R.id.rpLayout1).findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 5
                            showItemRating(itemView.findViewById(R.id.rpLayout1), t)
                        }

                        1 -> {
                            itemView.findViewById<View>(R.id.rpLayout2).findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 4
                            showItemRating(itemView.findViewById(R.id.rpLayout2), t)
                        }

                        2 -> {
                            itemView.findViewById<View>(R.id.rpLayout3).findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 3
                            showItemRating(itemView.findViewById(R.id.rpLayout3), t)
                        }

                        3 -> {
                            itemView.findViewById<View>(R.id.rpLayout4).findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 2
                            showItemRating(itemView.findViewById(R.id.rpLayout4), t)
                        }

                        4 -> {
                            itemView.findViewById<View>(R.id.rpLayout5).findViewById<BaseRatingBar>(R.id.ratingBar2).numStars = 1
                            showItemRating(itemView.findViewById(R.id.rpLayout5), t)
                        }
                    }
                }
            }
        }
    }

    private fun showItemRating(ratingBar: View, child: ScorePercentBean) {
        // The bar takes only the whole part of the percentage, so 37.8 sets progress 37. The label
        // keeps the formatted one-decimal value followed by "%".
        ratingBar.findViewById<ProgressBar>(R.id.pbProgress2).progress = child.percent.toInt()
        ratingBar.findViewById<TextView>(R.id.tvProgressCount2).text = child.percent.formatOneDecimal() + "%"
    }

}
