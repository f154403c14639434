/*
 * Subclasses CompanyDetailBinder and overrides each of its click hooks and its exposure hook with
 * an empty body. Taps and exposures routed to these overrides therefore do nothing here. Layout
 * and binding are inherited unchanged, because nothing else is overridden.
 */
package com.melrotor.renlebex.app.kotlin.searchmodule.ui.binders

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base.CompanyDetailBinder
import app.model.CompanyEvaluationListBean

/**
 * internal limits use to this module; the subclass adds no state and keeps the base class's
 * constructor.
 */
internal class EmptyItemBinder2 : CompanyDetailBinder() {

    override fun clickCompanyTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickHighLightTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickComment(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickPraise(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickShare(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickReviewContent(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    override fun clickHeader(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        i: Int,
        map: Map<String, Any>?
    ) {
    }

    /**
     * Unlike the click hooks, this hook receives a nullable View rather than the holder; this
     * override ignores every argument.
     */
    override fun onExpose(
        rootBean: CompanyEvaluationListBean,
        view: View?,
        i: Int,
        map: Map<String, Any>?
    ) {
    }
}
