/*
 * Binds one LimitedHighPayBean case record into an item_multy_line_text row of a
 * KZMultiItemAdapter list. convert fills a title, five bullet-prefixed label views taken from
 * string resources, and five value views from the bean's fields. It also makes the whole row open
 * the case's PDF through KzRouter when a URL is present. Nothing is bound when the bean is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.LimitedHighPayBean
import app.multiitem.ItemConverter

class CaseItemBinder(private val companyName: String?, private val companyId: Long): ItemConverter<LimitedHighPayBean> {
    override fun getItemLayoutId(): Int =
            R.layout.item_multy_line_text

    override fun convert(
        bean: LimitedHighPayBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        bean?.let { case ->
            val context = helper.itemView.context
            val resources = context.resources
            with(helper.itemView) {
                findViewById<TextView>(R.id.tvTitle)?.apply {
                    setTextOrHide(case.caseNumber)
                }
                findViewById<TextView>(R.id.tvDesc1Pre)?.apply {
                    // Each label is a bullet and a space, then the resource string, then a
                    // full-width colon, as in "• " + label + "：". Labels 1 to 4 are assigned
                    // directly, while label 5 goes through setTextOrHide.
                    text = "• " +  resources.getString(R.string.case_restricted_consumer_label) + "："
                }
                findViewById<TextView>(R.id.tvDesc2Pre)?.apply {
                    text = "• " +  resources.getString(R.string.case_related_party_label) + "："
                }
                findViewById<TextView>(R.id.tvDesc3Pre)?.apply {
                    text = "• " +  resources.getString(R.string.case_applicant_label) + "："
                }
                findViewById<TextView>(R.id.tvDesc4Pre)?.apply {
                    text = "• " +  resources.getString(R.string.punish_decision_date_label) + "："
                }
                findViewById<TextView>(R.id.tvDesc5Pre)?.apply {
                    setTextOrHide("• " +  resources.getString(R.string.case_publish_date_label) + "：")
                }
                findViewById<TextView>(R.id.tvDesc1)?.apply {
                    // A non-empty limitConsumerComs list takes priority and is rendered by
                    // setRichTextWithSpanUtils with "-" as its second argument. Only when that
                    // list is null or empty does the plain limitConsumer string fill the view.
                    if (case.limitConsumerComs.isNullOrEmpty()){
                        setTextOrHide(case.limitConsumer)
                    }else{
                        setRichTextWithSpanUtils(case.limitConsumerComs, "-")
                    }
                }
                // The lookup is typed as QMUISpanTouchFixTextView, so the view under tvDesc2 must
                // be that class or a subclass of it.
                findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.apply {
                    setTextOrHide(case.relevance.toString())
                }
                findViewById<TextView>(R.id.tvDesc3)?.apply {
                    setTextOrHide(case.applyPerson.toString())
                }
                findViewById<TextView>(R.id.tvDesc4)?.apply {
                    setTextOrHide(case.punishShowDateStr.toString())
                }
                findViewById<TextView>(R.id.tvDesc5)?.apply {
                    setTextOrHide(case.publishDateStr.toString())
                }
                // The listener covers the whole row view. When pdfUrl is null or empty a tap does
                // nothing; otherwise the !! relies on the non-empty check just above it.
                setOnSafeClick {
                    if (!case.pdfUrl.isNullOrEmpty()) {
                        KzRouter.openPdf(case.pdfUrl!!)
                    }
                }
            }
        }
    }
}
