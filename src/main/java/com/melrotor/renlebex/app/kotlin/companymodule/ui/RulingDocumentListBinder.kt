/*
 * Binds one court ruling document to a row of the multi-item adapter: a title plus six label-value
 * rows that share a sub-layout with left and right text views. Each row's label comes from a
 * string resource with a full-width colon appended. Tapping the row opens the document's web page
 * when it has a URL.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.RulingDocumentListBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class RulingDocumentListBinder : KZViewBinder<RulingDocumentListBean> {
    override fun getItemLayoutId(): Int = R.layout.ruling_document_list_item

    override fun convert(
        item: RulingDocumentListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // A null item or holder leaves the row's views unchanged.
        item?.let {
            holder?.itemView?.run {
                findViewById<TextView>(R.id.tvItemTitle).text = item.caseName
                findViewById<View>(R.id.vCaseNumber).run {
                    setItemText(context.getString(R.string.case_number), item.caseNo)
                }
                findViewById<View>(R.id.vCaseReason).run {
                    setItemText(context.getString(R.string.case_reason), item.caseReason)
                }
                findViewById<View>(R.id.vCaseRole).run {
                    // The party row is filled by hand because its value goes through setLinkText
                    // with "-" as the fallback instead of plain text.
                    findViewById<TextView>(R.id.tvLeftText).text = "${context.getString(R.string.party)}："
                    findViewById<TextView>(R.id.tvRightText).setLinkText(item.roleComs, "-")
                }
                findViewById<View>(R.id.vCaseResult).run {
                    setItemText(context.getString(R.string.judge_result), item.caseResult)
                }
                findViewById<View>(R.id.vCaseJudgeDate).run {
                    setItemText(context.getString(R.string.judge_date), item.judgeDateStr)
                }
                findViewById<View>(R.id.vCasePublishDate).run {
                    setItemText(context.getString(R.string.publish_date), item.submitDateStr)
                }
                // Without an h5Url the click does nothing.
                clickWithTrigger { item.h5Url?.let { url -> KzRouter.intentWeb(url) } }
            }
        }
    }

    /**
     * Lookups run on the row sub-view, so the shared ids resolve within that row; each value is
     * capped at two lines with a trailing ellipsis, and a null value shows empty.
     */
    private fun View.setItemText(leftText: String, rightText: String?) {
        findViewById<TextView>(R.id.tvLeftText).text = "${leftText}："
        findViewById<TextView>(R.id.tvRightText).text = rightText
        findViewById<TextView>(R.id.tvRightText).maxLines = 2
        findViewById<TextView>(R.id.tvRightText).ellipsize = TextUtils.TruncateAt.END
    }
}
