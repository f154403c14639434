/*
 * Binds a recommended company card into a recycler row and reports its exposure and clicks under
 * events tagged search-no-result-rec. convert sends the expose event the first time a bean is
 * bound, guarded by mHasBrowse on the bean, then fills logo, name, basic description and the first
 * recommendation reason. A row click sends a click event, opens the company page and saves the
 * company name to search history. Both events carry tabType and the keyword from searchModel.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.commonPoint1
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CommonPointBean
import com.melrotor.renlebex.app.kotlin.searchmodule.beans.CompanyCardVO
import com.melrotor.renlebex.app.kotlin.searchmodule.viewmodel.SearchModelV4
import com.melrotor.renlebex.app.module.activity.search.MultiSearchPresenter
import com.melrotor.renlebex.app.utils.string.StringUtils
import com.melrotor.renlebex.utils.collection.LList
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class RecommendMultiSearchCompanyBinders(
    var searchModel: SearchModelV4?,
    var tabType: Int): KZViewBinder<CompanyCardVO>  {

    override fun convert(
        item: CompanyCardVO?,
        helper: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null || helper == null) return
        // Exposure is logged during binding rather than in onExpose, so it fires when the row is
        // first bound; the bean flag stops repeats on rebinding.
        if (!item.mHasBrowse) {
            item.mHasBrowse = true
            (item as CommonPointBean).commonPoint1("search-no-result-rec-expose", searchModel?.keyWord, tabType, item.companyId)
        }
        // Views here are looked up without ?., so the layout must contain every id this binder
        // uses.
        helper.itemView.findViewById<ImageView>(R.id.ivHeader).setUrlAsRound(item.logo,8)
        // A non-empty highlightsName wins and only its first entry is used, passed through
        // StringUtils.replaceHighlightTag; otherwise the plain name is shown.
        helper.itemView.findViewById<TextView>(R.id.tvCompanyName).text =
            if(LList.isEmpty(item.highlightsName)) item.name else StringUtils.replaceHighlightTag(item.highlightsName.get(0))
        helper.itemView.findViewById<TextView>(R.id.tvBasicDesc).text=item.basicDesc
        // A null or empty basicDesc hides the view, so no blank line is left.
        helper.itemView.findViewById<TextView>(R.id.tvBasicDesc).visibility = if(TextUtils.isEmpty(item.basicDesc)) View.GONE else View.VISIBLE
        setCompanyDesc(item,helper)

        helper.itemView.setOnClickListener {
            (item as CommonPointBean).commonPoint1("search-no-result-rec-click-card", searchModel?.keyWord, tabType, item.companyId)
            KzRouter.intentCompanyActivity(item.companyId, "")
            // History stores the plain name, not the highlighted one, together with the companyId.
            MultiSearchPresenter.restoreSearchHistory(item.name, 100, item.companyId, "")
        }
    }

    private fun setCompanyDesc(
        company: CompanyCardVO?,
        helper: BaseViewHolder
    ) {
        // A null company, a null reason list or an empty list hides tvCompanyDesc; otherwise only
        // the first reason is shown.
        if (company?.rcmdReasonList == null || company?.rcmdReasonList?.size == 0) {
            helper.itemView.findViewById<TextView>(R.id.tvCompanyDesc).gone()
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvCompanyDesc).visible()
            helper.itemView.findViewById<TextView>(R.id.tvCompanyDesc).text = company?.rcmdReasonList?.get(0)
        }
    }

    override fun getItemLayoutId(): Int = R.layout.search_recommand_company_item
}
