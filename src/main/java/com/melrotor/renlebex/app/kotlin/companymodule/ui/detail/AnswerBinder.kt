/*
 * Binds one answer row from an AnswerListBean. The adapter takes the layout from getItemLayoutId,
 * then calls convert for each row, which fills the row's views through synthetic accessors on
 * holder.itemView.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.interview_question_answer_item.view.*

class AnswerBinder : KZViewBinder<AnswerListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.interview_question_answer_item
    }

    override fun convert(
        item: AnswerListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter
    ) {
        // When either value is null, the method returns without touching the views, so a recycled
        // row keeps its old content.
        if (holder == null || item == null) return
        holder.itemView.apply {
            // GONE rather than INVISIBLE, so a hidden divider takes no space.
            topDivider.visibility = if (item.mShowDivider) View.VISIBLE else View.GONE
            ivHeader.setUrlAsCircle(item.avatar)
            tvAnswerUserName.text = item.name
            tvAuthor.visible(item.isAuth)
            // The label shows only for status 0, and then the line below sets it to "待审核". For
            // status 1 the label is hidden.
            tvStatus.visible(item.status == 0)
            tvStatus.text = if (item.status == 1) "已审核" else "待审核"
            tvWorkExperience.textAndVisible(item.workExperience)
            tvAnswerContent.text = item.answer
            tvAnswerTime.text = item.publishTime
        }

    }

}
