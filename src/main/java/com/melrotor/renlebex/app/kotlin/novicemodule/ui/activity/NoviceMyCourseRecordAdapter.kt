/*
 * Binds one history row per date. Each row holds a nested RecyclerView listing that date's lessons
 * through NoviceMyCourseRecordItemAdapter. Every bind sets a new layout manager and a new inner
 * adapter, so a recycled row shows only the current date's lessons.
 */
package com.melrotor.renlebex.app.kotlin.novicemodule.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.bindText
import app.lesson.DateLessons

class NoviceMyCourseRecordAdapter(layoutResId: Int = R.layout.novice_experience_course_history_item_item) :
    BaseQuickAdapter<DateLessons, BaseViewHolder>(layoutResId) {
    override fun convert(viewHolder: BaseViewHolder, item: DateLessons?) {
        val itemView = viewHolder.itemView
        itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(itemView.context)

        val adapter = NoviceMyCourseRecordItemAdapter()
        itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // A null item leaves the date text unset and the new inner adapter empty.
        if (item != null) {
            itemView.findViewById<TextView>(R.id.tvDate).bindText(item.date8Desc)
            adapter.setNewData(item.lessonList)
        }
    }
}
