/*
 * Binds the company rating card of a tab item. convert passes the rating stats to
 * bindRatingSection, which switches between an empty state and the details and wires the
 * empty-state star bar. When the card is empty, convert stops there. Otherwise it fills the
 * overall score, the five per-star rows and their distribution bars, and sets taps that log and
 * open the rating detail or follow the stats' jumpUrl. encCompanyId is captured when the empty bar
 * is wired, while companyId is read only when the card is tapped.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setSpannedText
import com.melrotor.renlebex.app.kotlin.common.router.AppRouterNavigator
import app.ui.extensions.setVisibleOrGone
import app.push.PushRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.willy.ratingbar.BaseRatingBar
import app.model.CompanyBalaRating
import app.model.CompanyBalaTabBean2
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest
import kotlin.math.roundToInt

class CompanyRatingBinder: ItemConverter<CompanyBalaTabBean2> {
    var companyId: Long = 0L
    var encCompanyId: String  = ""


    // 提交评分
    private fun submitRating(companyId: String, ratingBaseView: BaseRatingBar, v: Float, fromUser: Boolean) {
        // The star value is cut to an Int, not rounded, so choosing 3.5 stars opens the answer
        // page with rating 3.
        AppRouterNavigator.openAnswerDetailSimple(companyId, rating = v.toInt())
    }

    override fun convert(item: CompanyBalaTabBean2?, holder: BaseViewHolder, position: Int, adapter: KZMultiItemAdapter) {
        val itemY = holder.itemView

        // 提取公共的 companyBalaRatingStatVO
        val stat = item?.companyBalaTabVO?.companyBalaRatingStatVO
        // 处理评分空状态
        if (bindRatingSection(itemY,stat,encCompanyId)) return

        // 公共数据处理和绑定
        stat?.let {
            // Rows 1 to 5 show 5 down to 1 stars, so row n stands for the (6 − n)-star level, and
            // distribute index 0 later fills row 1, the five-star row.
            itemY.findViewById<View>(R.id.rpLayout1).findViewById<BaseRatingBar>(R.id.ratingBar).numStars = 5
            itemY.findViewById<View>(R.id.rpLayout2).findViewById<BaseRatingBar>(R.id.ratingBar).numStars = 4
            itemY.findViewById<View>(R.id.rpLayout3).findViewById<BaseRatingBar>(R.id.ratingBar).numStars = 3
            itemY.findViewById<View>(R.id.rpLayout4).findViewById<BaseRatingBar>(R.id.ratingBar).numStars = 2
            itemY.findViewById<View>(R.id.rpLayout5).findViewById<BaseRatingBar>(R.id.ratingBar).numStars = 1
            // 公司评分业务逻辑
            itemY.findViewById<BaseRatingBar>(R.id.ratingBarScoreBinder).rating = it.score
            itemY.findViewById<TextView>(R.id.tvRatingName).setTextOrGone(it.desc)
            itemY.findViewById<TextView>(R.id.tvRatingCount).setSpannedText(
                "${it.score}"
            )
            itemY.findViewById<TextView>(R.id.tvScoreSourceCount)
                .setSpannedText("${it.count}条评分")

            // 设置整个 item 的点击事件
            itemY.setSafeClickListener { _ ->
                ActiveLogRequest.builder()
                    .params("review_card_company_detail")
                    .companyId(companyId)
                    .build()
                    .send()
                // The lambda reads the companyId field at tap time, so a later change to the field
                // also affects cards that are already bound.
                AppRouterNavigator.openCompanyRateDetail(
                    it,
                    companyId
                )
            }

            // 设置“评分”标题点击事件，跳转到 jumpUrl
            itemY.findViewById<TextView>(R.id.tvItemTitle).setSafeClickListener { _ ->
                PushRouter.handleScheme(it.jumpUrl)
            }
            // Because let is inline, this return leaves convert itself, and with no distribution
            // every progress bar keeps the value it already had.
            if (it.distribute == null || it.distribute!!.isEmpty()) return
            // Percentages are rounded to the nearest Int with ties going up, so 42.5 becomes 43
            // and 42.4 becomes 42. Entries past index 4 are ignored, and each later row is written
            // only if the list is long enough.
            itemY.findViewById<View>(R.id.rpLayout1).findViewById<ProgressBar>(R.id.pbProgress).progress =
                (it.distribute!![0].percent.roundToInt())
            if (it.distribute!!.size > 1) itemY.findViewById<View>(R.id.rpLayout2).findViewById<ProgressBar>(
                R.id.pbProgress
            ).progress = (it.distribute!![1].percent.roundToInt())
            if (it.distribute!!.size > 2) itemY.findViewById<View>(R.id.rpLayout3).findViewById<ProgressBar>(
                R.id.pbProgress
            ).progress = (it.distribute!![2].percent.roundToInt())
            if (it.distribute!!.size > 3) itemY.findViewById<View>(R.id.rpLayout4).findViewById<ProgressBar>(
                R.id.pbProgress
            ).progress = (it.distribute!![3].percent.roundToInt())
            if (it.distribute!!.size > 4) itemY.findViewById<View>(R.id.rpLayout5).findViewById<ProgressBar>(
                R.id.pbProgress
            ).progress = (it.distribute!![4].percent.roundToInt())
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_bala_rating_binder
    }

    // 绑定评分空状态，返回是否为空状态

    private fun bindRatingSection(view: View, stat: CompanyBalaRating?, companyId: String): Boolean {
        // 分别定义显示和隐藏的条件
        val show = stat == null || stat.count < 3
        // Fewer than three ratings, or no stats at all, count as empty. For example, count 2 shows
        // gpHideView and hides gpShowView, while count 3 does the reverse and lets convert
        // continue.
        val hide = !show

        // 控制显示或隐藏视图
        view.findViewById<Group>(R.id.gpShowView).setVisibleOrGone(hide)
        view.findViewById<Group>(R.id.gpHideView).setVisibleOrGone(show)

        // 设置评分监听器
        view.findViewById<BaseRatingBar>(R.id.ratingBarEmpty).apply {
            // The listener is set on every bind, even while the empty bar is hidden, and it
            // replaces the previous one. A recycled row therefore submits with the company id from
            // its latest bind.
            setOnRatingChangeListener { ratingBaseView, v, b ->  // 提交评分
                submitRating(companyId, ratingBaseView, v, b) }
        }

        return show
    }


}
