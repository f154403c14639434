/*
 * Binds one legal case record into a list row: the title, five label-value rows, a party row shown
 * as clickable rich text, and a row tap that opens the record's page URL. Each info row is an
 * included view with tvLeftText and tvRightText children, which bindInfoRow fills. The layout
 * returned by getItemLayoutId must therefore provide those ids inside every row view.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.model.RulingDocumentListBean
import app.multiitem.ItemConverter

/**
 * 法律案件列表项 Provider
 */
class LegalCaseItemProvider : ItemConverter<RulingDocumentListBean> {
    override fun convert(item: RulingDocumentListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // A null item or holder returns at once, so the recycled row keeps whatever it showed
        // before.
        if (item == null || holder == null) return
        holder.itemView.run {
            findViewById<TextView>(R.id.tvItemTitle).text = item.caseName

            bindInfoRow(findViewById(R.id.vCaseNumber), context.getString(R.string.case_number), item.caseNo)
            bindInfoRow(findViewById(R.id.vCaseReason), context.getString(R.string.case_reason), item.caseReason)
            findViewById<View>(R.id.vCaseRole).run {
                findViewById<TextView>(R.id.tvLeftText).text = context.getString(R.string.case_party) + "："
                // roleComs is copied into a mutable list for setRichTextWithClick, which also
                // receives "-".
                findViewById<TextView>(R.id.tvRightText).setRichTextWithClick(item.roleComs.toMutableList<app.velvovo.LinkTextBean?>(), "-")
            }
            bindInfoRow(findViewById(R.id.vCaseResult), context.getString(R.string.judge_result), item.caseResult)
            bindInfoRow(findViewById(R.id.vCaseJudgeDate), context.getString(R.string.judge_date), item.judgeDateStr)
            bindInfoRow(findViewById(R.id.vCasePublishDate), context.getString(R.string.publish_date), item.submitDateStr)

            onClick {
                // Rows whose h5Url is null ignore taps.
                item.h5Url?.let { url ->
                    RouteNavigator.openUrl(url)
                }

            }
        }
    }

    private fun bindInfoRow(root: View, label: String, value: String?) {
        root.run {
            // Each label gets a full-width colon appended. Each value is limited to two lines and
            // ends with an ellipsis when it is longer.
            findViewById<TextView>(R.id.tvLeftText).text = "$label："
            findViewById<TextView>(R.id.tvRightText).text = value
            findViewById<TextView>(R.id.tvRightText).maxLines = 2
            findViewById<TextView>(R.id.tvRightText).ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun getItemLayoutId(): Int = R.layout.company_home_item_legal_case
}
