/*
 * Declares the callbacks that a company evaluation list item sends its user actions to. The click
 * handlers each get the evaluation bean, its BaseViewHolder and the adapter position, while the
 * exposure callback gets the bound View instead of a holder. Every method takes an optional
 * mutable extras map that defaults to null, so callers pass extra context only when they need to.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import app.model.CompanyEvaluationListBean

abstract class CompanyDetailBinder {

    /**
     * Overriding functions inherit these null defaults and may not declare their own, so a call
     * through the base type can leave out extras.
     */
    abstract fun clickHeader(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickCompanyTag(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickReviewContent(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickHighLightTag(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickPraise(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickComment(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun clickShare(
        evaluation: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )

    abstract fun onExpose(
        evaluation: CompanyEvaluationListBean,
        view: View,
        position: Int,
        extras: MutableMap<String, Any>? = null
    )
}
