/*
 * Binds one restricted-consumption record to the shared five-line text layout. It writes a
 * bullet-prefixed label from string resources into each of the five label views, writes the
 * record's fields into the matching value views and makes the whole row open the record's PDF when
 * clicked. The first value switches between plain text and link text depending on whether company
 * entries exist. Nothing is bound when the bean is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.LimitedHighPayBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class LimitedHighConsumptionItemBinder(var encCompanyId: String? = "", var companyId: Long = 0L) : KZViewBinder<LimitedHighPayBean>{

    override fun convert(
        bean: LimitedHighPayBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        if (bean != null){

            val context = helper.itemView.context
            val resources = context.resources

            helper.itemView.findViewById<TextView>(R.id.tvTitle)?.apply {
                textAndInVisible(bean.caseNumber)
            }

            // Every bind rewrites the labels from resources, each starting with a bullet (U+2022)
            // and ending with a full-width colon, for example "• label：".
            helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.apply {
                text = "\u2022 ${resources.getString(R.string.limited_consumption_object)}：" //限制消费令对象
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.apply {
                text = "\u2022 ${resources.getString(R.string.relate_object)}：" //关联对象
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.apply {
                text = "\u2022 ${resources.getString(R.string.applicant)}："  //申请人
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.apply {
                text = "\u2022 ${resources.getString(R.string.register_date)}：" //立案日期
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.apply {
                // Unlike the four labels above, this fifth label goes through textAndInVisible
                // instead of a plain text assignment.
                textAndInVisible("\u2022 ${resources.getString(R.string.publish_date)}：")  //发文日期
            }
            // A null or empty limitConsumerComs falls back to the plain limitConsumer text.
            // Otherwise the company entries are rendered with setLinkText, with "-" passed as its
            // second argument.
            if (bean.limitConsumerComs.isNullOrEmpty()){
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.apply {
                    textAndInVisible(bean.limitConsumer)
                }
            }else{
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.apply {
                    setLinkText(bean.limitConsumerComs,"-")
                }
            }

            // The string template turns the field into a String before the call, so
            // textAndInVisible always receives a non-null argument. The same holds for the three
            // rows below.
            helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.apply {
                textAndInVisible("${bean.relevance}")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.apply {
                textAndInVisible("${bean.applyPerson}")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.apply {
                textAndInVisible("${bean.punishShowDateStr}")
            }
            helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.apply {
                textAndInVisible("${bean.publishDateStr}")
            }
            // A null pdfUrl skips the let block, and an empty one returns early, so only a
            // non-empty URL reaches KzRouter.intentPdfActivity.
            helper.itemView.clickWithTrigger {
                bean.pdfUrl?.let {
                    if (it.isEmpty()){
                        return@clickWithTrigger
                    }
                    KzRouter.intentPdfActivity(it)
                }
            }
        }
    }

    /**
     * OpenCourtAnnouncementItemBinder uses this same layout, so both binders address the same
     * tvDescN/tvDescNPre view ids.
     */
    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }
}
