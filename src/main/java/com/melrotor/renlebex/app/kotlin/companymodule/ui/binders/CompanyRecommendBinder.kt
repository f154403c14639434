/*
 * Fills one recommended-company card with its logo, name, description and interview count, and
 * makes the whole card a click target. A click logs an event and opens that company's home page.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import app.activelog.ActiveLogReporter
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrl
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import app.multiitem.ItemConverter
import com.melrotor.renlebex.app.network.result.RecommendCompanyVO
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * The constructor companyId goes only into the click log. Navigation uses the recommended
 * company's own vo.companyId.
 */
class CompanyRecommendBinder(private val companyId: Long) :
	ItemConverter<RecommendCompanyVO> {
	override fun getItemLayoutId(): Int = R.layout.remark_recommend_item

	override fun convert(
		vo: RecommendCompanyVO?,
		holder: BaseViewHolder?,
		position: Int,
		adapter: KZMultiItemAdapter?
	) {
		if (vo == null || holder == null) return
		holder.itemView.apply {
			findViewById<ImageView>(R.id.ivHeader).loadRoundedUrl(vo.logo, 5)
			findViewById<TextView>(R.id.tvCompanyDesc).text = vo.desc
			findViewById<TextView>(R.id.tvCompany).text = vo.name
			findViewById<TextView>(R.id.tvRemarkNum).text =
				if (vo.interviewCount == 0) "" else "${vo.interviewCount} 条面经"
			// The listener is replaced on every bind, so a recycled card opens the company it
			// currently shows.
			findViewById<ConstraintLayout>(R.id.llParent).setOnClickListener { onCardClick(vo, it) }
		}
	}

	private fun onCardClick(vo: RecommendCompanyVO, view: View) {
		ActiveLogReporter.report(57, companyId, null, 3)
		RouteNavigator.openCompanyHome(vo.companyId, "", null, "", 104, 0)
	}
}
