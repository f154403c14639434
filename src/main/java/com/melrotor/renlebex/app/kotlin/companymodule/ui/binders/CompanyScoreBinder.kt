/*
 * Binds the company rating card in a multi-item list. convert first asks isShowEmptyView whether
 * the rating summary is missing or too thin; if so, it shows the empty group and stops. Otherwise
 * it fills in the overall stars, the description, the score and count texts, and the click
 * targets. It then sets five rows whose star counts run from 5 down to 1, with progress values
 * taken in the same order from the distribute list. convert reads companyId and encCompanyId on
 * every bind, so they need to hold the company's ids before binding.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaRatingBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBalaTabGsonBean
import com.melrotor.renlebex.app.module.webview.KZProtocolHelper
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.willy.ratingbar.BaseRatingBar
import kotlin.math.roundToInt

//公司评分
class CompanyScoreBinder : KZViewBinder<CompanyBalaTabGsonBean> {
    var companyId = 0L
    var encCompanyId = ""
    override fun convert(
        item: CompanyBalaTabGsonBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val itemView = holder!!.itemView

        // Returns early whenever the empty state is shown, so none of the rating views below are
        // filled.
        if (isShowEmptyView(
                itemView,
                item?.companyBalaTabVO?.companyBalaRatingStatVO,
                encCompanyId
            )
        ) {
            return
        }

        // The rows share child ids, so each rating bar and progress bar is looked up inside its
        // own row container; rows 1 to 5 stand for 5 down to 1 stars.
        item?.companyBalaTabVO?.companyBalaRatingStatVO?.let { bean ->
            itemView.findViewById<View>(R.id.rpLayout1).findViewById<BaseRatingBar>(R.id.ratingBar).numStars =
                5

            itemView.findViewById<View>(R.id.rpLayout2).findViewById<BaseRatingBar>(R.id.ratingBar).numStars =
                4

            itemView.findViewById<View>(R.id.rpLayout3).findViewById<BaseRatingBar>(R.id.ratingBar).numStars =
                3

            itemView.findViewById<View>(R.id.rpLayout4).findViewById<BaseRatingBar>(R.id.ratingBar).numStars =
                2

            itemView.findViewById<View>(R.id.rpLayout5).findViewById<BaseRatingBar>(R.id.ratingBar).numStars =
                1

            itemView.findViewById<BaseRatingBar>(R.id.ratingBarScoreBinder).rating = bean.score

            itemView.findViewById<TextView>(R.id.tvRatingName).textAndVisible(bean.desc)

            itemView.findViewById<TextView>(R.id.tvRatingCount)
                .textDefaultValue(bean.score.toString())

            itemView.findViewById<TextView>(R.id.tvScoreSourceCount)
                .textDefaultValue(bean.count.toString() + "条评分")

            // Tapping the card logs the review_card_company_detail event with companyId, then
            // opens the rating detail page with this summary.
            itemView.clickWithTrigger {
                RenleBexPointer.builder().addAction("review_card_company_detail")
                    .addP1(companyId).build().point()
                KzRouter.intentCompanyRateDetail(bean, companyId)
            }
            // The title has its own click handler, which routes to the summary's jumpUrl.
            itemView.findViewById<TextView>(R.id.tvItemTitle).clickWithTrigger {
                KZProtocolHelper.dispatchTarget(bean.jumpUrl)
            }
            val data = bean.distribute
            // Each distribute entry feeds the row at the same index, with its percent rounded to
            // an int (37.6 becomes 38); the size checks let a shorter list fill only its first
            // rows, and entries past the fifth are ignored.
            if (!data.isNullOrEmpty()) {
                itemView.findViewById<View>(R.id.rpLayout1).findViewById<ProgressBar>(R.id.pbProgress).progress =
                    data[0].percent.roundToInt()

                if (data.size > 1) {
                    itemView.findViewById<View>(R.id.rpLayout2).findViewById<ProgressBar>(R.id.pbProgress).progress =
                        data[1].percent.roundToInt()
                }
                if (data.size > 2) {
                    itemView.findViewById<View>(R.id.rpLayout3).findViewById<ProgressBar>(R.id.pbProgress).progress =
                        data[2].percent.roundToInt()
                }
                if (data.size > 3) {
                    itemView.findViewById<View>(R.id.rpLayout4).findViewById<ProgressBar>(R.id.pbProgress).progress =
                        data[3].percent.roundToInt()
                }
                if (data.size > 4) {
                    itemView.findViewById<View>(R.id.rpLayout5).findViewById<ProgressBar>(R.id.pbProgress).progress =
                        data[4].percent.roundToInt()
                }
            }

        }

    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_score_binder_item
    }

    private fun isShowEmptyView(
        view: View,
        bean: CompanyBalaRatingBean?,
        encCompanyId: String
    ): Boolean {
        // A count below 3 is treated like missing data, so a summary with count 2 shows the empty
        // group and returns true.
        var isEmpty = bean == null
        if (bean != null && bean.count < 3) {
            isEmpty = true
        }
        view.findViewById<Group>(R.id.gpShowView).visible(!isEmpty)
        view.findViewById<Group>(R.id.gpHideView).visible(isEmpty)
        // On the empty-state bar, the chosen rating is truncated to an int and passed with
        // encCompanyId to the write-review route.
        view.findViewById<BaseRatingBar>(R.id.ratingBarEmpty)
            .setOnRatingChangeListener { ratingBar, rating, fromUser ->
                KzRouter.intentWriteReviewActivity(encCompanyId, null, rating.toInt())
            }
        return isEmpty
    }
}
