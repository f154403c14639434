/*
 * Binds the feedback entry row. The TextView gets a click that opens the contact-us web page and a
 * two-part text in which only the "立即反馈" part is coloured base_green; the list bean is checked for
 * null but not otherwise read.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEnterpriseListBean
import com.melrotor.renlebex.app.module.webview.WebUrl
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

/**
 * 反馈入口
 */
class CompanyEnterpriseFeedbackBinder : KZViewBinder<CompanyEnterpriseListBean> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_enterprise_feedback_lauyout
    }

    override fun convert(item: CompanyEnterpriseListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        holder ?: return
        // KzRouter.intentWeb is given WebUrl.CONTACT_US with false and two 0L values, and the
        // listener is set again on every bind.
        holder.itemView.findViewById<TextView>(R.id.tvFeedback).setOnClickListener { KzRouter.intentWeb(WebUrl.CONTACT_US, false, 0L, 0L) }
        // SpanUtils applies setForegroundColor to the most recently appended segment, so the
        // leading sentence keeps the view's default colour. create() builds the spanned text and
        // sets it on the TextView.
        SpanUtils.with(holder.itemView.findViewById<TextView>(R.id.tvFeedback))
                .append("如果您有任何关于该公司相关的建议或问题，请您")
                .append("立即反馈")
                .setForegroundColor(ContextCompat.getColor(holder.itemView.findViewById<TextView>(R.id.tvFeedback).context, R.color.base_green))
                .create()
    }
}
