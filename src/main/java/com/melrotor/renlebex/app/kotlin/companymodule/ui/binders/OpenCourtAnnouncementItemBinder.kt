/*
 * Binds a court-hearing announcement to the shared five-line text layout. The title shows the case
 * reason, and three bullet-labelled rows show the case number, the parties as links and the
 * hearing date, while the fourth and fifth label/value pairs are hidden. Clicking the row opens
 * the announcement detail and passes the bean together with the company ids given to the
 * constructor. Nothing is bound when the bean is null.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.OpenCourtAnnouncementBean
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * encCompanyId and companyId default to "" and 0L and are only forwarded to the detail screen on
 * click.
 */
class OpenCourtAnnouncementItemBinder(var encCompanyId: String? = "",  var companyId: Long = 0L) : KZViewBinder<OpenCourtAnnouncementBean>{

    override fun convert(
        bean: OpenCourtAnnouncementBean?,
        helper: BaseViewHolder,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
            if (bean != null){
                val context = helper.itemView.context
                val resources = context.resources

                helper.itemView.findViewById<TextView>(R.id.tvTitle)?.apply {
                    textAndInVisible(bean.caseReason)
                }

                // Like the restricted-consumption binder, each label is built as a bullet, a
                // resource string and a full-width colon.
                helper.itemView.findViewById<TextView>(R.id.tvDesc1Pre)?.apply {
                    text = "\u2022 ${resources.getString(R.string.case_number)}：" //案号
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc2Pre)?.apply {
                    text = "\u2022 ${resources.getString(R.string.party)}："  //当事人
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc3Pre)?.apply {
                    text = "\u2022 ${resources.getString(R.string.open_court_date)}："  //开庭日期
                }
                // The shared layout has five rows, and this record type uses only three. Rows four
                // and five, both label and value, are hidden with gone() so that they take up no
                // space.
                helper.itemView.findViewById<TextView>(R.id.tvDesc4Pre)?.apply {
                    gone()
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc5Pre)?.apply {
                    gone()
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc1)?.apply {
                    // The template produces a String even when caseNo is null, so textAndInVisible
                    // receives the text "null" in that case.
                    textAndInVisible("${bean.caseNo}")
                }

                // The parties come from roleComs and are rendered by setLinkList, with "-" passed
                // as its second argument. This row is declared as QMUISpanTouchFixTextView, the
                // view type used here for the link rows.
                helper.itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tvDesc2)?.apply {
                    setLinkList(bean.roleComs,"-")
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc3)?.apply {
                    textAndInVisible("${bean.courtTimeStr}")
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc4)?.apply {
                    gone()
                }
                helper.itemView.findViewById<TextView>(R.id.tvDesc5)?.apply {
                    gone()
                }
                // The click handler captures this bind's bean, so a recycled row opens the detail
                // of the record it currently shows.
                helper.itemView.clickWithTrigger {
                    KzRouter.intentOpenCourtAnnouncementDetail(bean,companyId, encCompanyId)
                }
            }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_multy_line_text
    }
}
