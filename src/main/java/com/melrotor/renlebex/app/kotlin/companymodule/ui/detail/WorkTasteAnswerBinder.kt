/*
 * Binds one answer row from an AnswerListBean into the item_work_taste_answer layout, looking up
 * each child view by id on every bind. The bean's divider flag, avatar, author badge and review
 * status decide which parts of the row are visible, and its text fields fill the rest.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.ui.extensions.setVisibleOrGone
import app.multiitem.ItemConverter

class WorkTasteAnswerBinder : ItemConverter<AnswerListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.item_work_taste_answer
    }

    override fun convert(item: AnswerListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter) {
        val itemView = holder?.itemView
        // With a null holder or item nothing is written, so a reused row keeps the values from its
        // previous bind.
        if (itemView == null || item == null) {
            return
        }
        itemView.findViewById<View>(R.id.topDivider).visibility = if (item.mShowDivider) View.VISIBLE else View.GONE
        itemView.findViewById<ImageView>(R.id.ivHeader).loadUrlCropped(item.avatar)
        itemView.findViewById<TextView>(R.id.tvAnswerUserName).text = item.name
        itemView.findViewById<SuperTextView>(R.id.tvAuthor).setVisibleOrGone(item.isAuth)
        // The label is visible only for status 0, and for status 0 the text set on the next line
        // is always 待审核; any other status hides the label.
        itemView.findViewById<TextView>(R.id.tvStatus).setVisibleOrGone(item.status == 0)
        itemView.findViewById<TextView>(R.id.tvStatus).text = if (item.status == 1) "已审核" else "待审核"
        itemView.findViewById<SuperTextView>(R.id.tvWorkExperience).setTextOrGone(item.workExperience)
        itemView.findViewById<TextView>(R.id.tvAnswerContent).text = item.answer
        itemView.findViewById<TextView>(R.id.tvAnswerTime).text = item.publishTime
    }
}
