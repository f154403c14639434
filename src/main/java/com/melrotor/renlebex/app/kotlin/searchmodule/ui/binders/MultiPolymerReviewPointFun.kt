/*
 * Provides the ReviewPointFun passed to MultiPolymerReviewInnerBinders. Every override here has an
 * empty body. Exposure, praise, share, comment, content, header, highlight-tag and company-tag
 * events routed through this object record nothing and ignore the position and ext map they
 * receive.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.ReviewPointFun

/**
 * Any new tracking for multi-search review cards goes in these overrides, because the inner binder
 * always constructs this class.
 */
class MultiPolymerReviewPointFun : ReviewPointFun() {

    override fun onExpose(
        rootBean: CompanyEvaluationListBean,
        itemView: View?,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickPraise(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickShare(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickComment(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickReviewContent(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickHeader(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickHighLightTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }

    override fun clickCompanyTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>?
    ) {

    }
}
