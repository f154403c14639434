/*
 * Binds one lesson row inside a date group, filling the title and loading the image URL.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlain
import app.ui.extensions.invisibleView
import app.lesson.CourseItem

class NoviceMyCourseRecordItemAdapter(layoutResId: Int = R.layout.novice_experience_course_history_item_item_item) :
    BaseQuickAdapter<CourseItem, BaseViewHolder>(layoutResId) {
    override fun convert(viewHolder: BaseViewHolder, item: CourseItem?) {
        val itemView = viewHolder.itemView

        // Compares the bound position with the last data index. With 4 lessons, position 3 hides
        // tvLine, the view that links rows.
        if (viewHolder.adapterPosition == data.size - 1) {
            itemView.findViewById<TextView>(R.id.tvLine).invisibleView()
        }

        // A null item skips binding, so the row keeps whatever its views already hold.
        if (item != null) {
            itemView.findViewById<TextView>(R.id.tvName).bindText(item.title)
            itemView.findViewById<ImageView>(R.id.ivICon).loadUrlPlain(item.img)
        }

    }
}
