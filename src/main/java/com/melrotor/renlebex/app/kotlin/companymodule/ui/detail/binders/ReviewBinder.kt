package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.utils.view.visibleOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * A recommended employee review under a detail page ([interview] tells whether that page is an
 * interview); a tap opens the review.
 */
class ReviewBinder(private val entityId: Long, private val interview: Boolean) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val review = item?.balaCardVO ?: return
        holder ?: return
        val content = review.extraVOList?.mapNotNull { it.content }?.filter { it.isNotEmpty() }?.joinToString("\n")
        holder.getView<TextView>(R.id.tvTitle).apply { text = review.companyName; visibleOrGone(!review.companyName.isNullOrEmpty()) }
        holder.getView<TextView>(R.id.tvContent).apply { text = content; visibleOrGone(!content.isNullOrEmpty()) }
        holder.getView<TextView>(R.id.tvInfo).apply { text = review.publishTimeStr; visibleOrGone(!review.publishTimeStr.isNullOrEmpty()) }
        holder.itemView.setOnClickListener {
            KzRouter.openNewReviewDetail(companyId = review.companyId, encCompanyId = review.encCompanyId, encReviewId = review.encId)
        }
    }
}
