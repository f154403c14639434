/*
 * Declares the callbacks a company review list item calls when the user taps parts of a review
 * entry, or when the entry is exposed. Every handler gets the row's CompanyEvaluationListBean, its
 * adapter position and an optional ext map. Subclasses decide what each action does. No default
 * behaviour is given, so a subclass must override all eight handlers.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean

abstract class ReviewPointFun {

    /**
     * ext defaults to null, so callers may leave it out and handlers must accept null. Overrides
     * inherit this default, because Kotlin does not let an override declare its own.
     */
    abstract fun clickComment(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickPraise(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickHeader(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickShare(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickReviewContent(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    /**
     * Unlike the other handlers, this one takes the bare itemView instead of a BaseViewHolder.
     */
    abstract fun onExpose(
        rootBean: CompanyEvaluationListBean,
        itemView: View,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickHighLightTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )

    abstract fun clickCompanyTag(
        rootBean: CompanyEvaluationListBean,
        holder: BaseViewHolder,
        position: Int,
        ext: Map<String, Any>? = null
    )
}
