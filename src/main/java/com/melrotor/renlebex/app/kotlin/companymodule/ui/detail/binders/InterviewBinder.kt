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
 * A recommended interview under a detail page ([interview] tells whether that page is an
 * interview); a tap opens the interview.
 */
class InterviewBinder(private val entityId: Long, private val interview: Boolean) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val card = item?.interviewCardVO ?: return
        holder ?: return
        holder.getView<TextView>(R.id.tvTitle).apply { text = card.user.nickName; visibleOrGone(!card.user.nickName.isNullOrEmpty()) }
        holder.getView<TextView>(R.id.tvContent).apply { text = card.question; visibleOrGone(!card.question.isNullOrEmpty()) }
        holder.getView<TextView>(R.id.tvInfo).apply { text = card.position; visibleOrGone(!card.position.isNullOrEmpty()) }
        holder.itemView.setOnClickListener { KzRouter.openInterviewDetail(card.ugcId) }
    }
}
