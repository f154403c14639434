/*
 * Lists work-experience labels, each with a subtitle label, an optional description and a question
 * icon whose clicks reach the adapter's child-click listener. Compact mode keeps the label to one
 * line and caps the description at the item's descMaxLines, hiding it when that is 0. Otherwise
 * both views allow up to 100 lines.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import app.model.CompanyWorkTasteContent

class CompanyWorkExperienceListLabelAdapter(private val layoutRes: Int = R.layout.item_kotlin_company_work_experience_list_label,
                                            private val compactMode: Boolean = true) //默认是紧凑模式(单行展示，多余内容显示省略号)，否则展示所有内容
    : BaseQuickAdapter<CompanyWorkTasteContent, BaseViewHolder>(layoutRes) {

    override fun convert(viewHolder: BaseViewHolder, item: CompanyWorkTasteContent?) {
        viewHolder.itemView.run {
            if (item != null) {
                if (compactMode) {
                    // If descMaxLines is 0 the description is hidden; if it is 2 it is shown with
                    // at most two lines.
                    findViewById<TextView>(R.id.tvContent).setVisibleOrGone(item.descMaxLines != 0)
                    findViewById<TextView>(R.id.tvContent).maxLines = item.descMaxLines
                    findViewById<SuperTextView>(R.id.stvLabel).maxLines = 1
                } else {
                    findViewById<TextView>(R.id.tvContent).maxLines = 100
                    findViewById<SuperTextView>(R.id.stvLabel).maxLines = 100
                }
                findViewById<SuperTextView>(R.id.stvLabel).setTextOrGone(item.subTitle)
                // This condition matches the visibility rule above, so description text is only
                // set where the view can show it.
                if (!compactMode || item.descMaxLines != 0) findViewById<TextView>(R.id.tvContent).setTextOrGone(item.desc)
            }
        }
        // This is registered even for a null item, so the icon stays clickable on every row.
        viewHolder.addOnClickListener(R.id.ivQuestion)
    }
}
