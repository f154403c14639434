/*
 * Binds tag search results in the add-tag dialog. The selection lives in the view model's
 * selectDialogTags LiveData, which this adapter reads and writes. A row counts as selected when
 * some chosen tag has the same ugcId and title. Tapping the add button on an unselected row
 * appends that tag while fewer than five are chosen, otherwise it shows a limit toast. Tapping an
 * already selected row does nothing.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.searchmodule.ui.adapter.highlighted
import com.melrotor.renlebex.app.kotlin.common.ktx.throttleClick
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicTag
import com.melrotor.renlebex.app.utils.toast.ToastUtils

/**
 * @description 添加标签搜索
 */
class SearchTagAdapter(val mViewModel: SelectTagViewModel) : BaseQuickAdapter<TopicTag, BaseViewHolder>(R.layout.start_question_search_tag_item) {

    override fun convert(helper: BaseViewHolder, item: TopicTag?) {
        bindItem(helper, item)
    }

    protected fun bindItem(holder: BaseViewHolder, item: TopicTag?) {
        item?.apply {
            holder.itemView.findViewById<TextView>(R.id.tvNum).text = countDesc
            holder.itemView.findViewById<TextView>(R.id.tvTag).text = highlighted(highlightsTitle, title)
            // A LiveData that has not been set yet counts as no selection.
            val selectTempTags = mViewModel.selectDialogTags.value ?: mutableListOf()
            // Matching needs both ugcId and title to be equal, so two tags that share an id but
            // differ in title count as different.
            val hasSelect = selectTempTags.count { it.ugcId == ugcId && it.title == title } > 0
            holder.itemView.findViewById<ImageView>(R.id.btAddTag).setImageResource(if (hasSelect) R.mipmap.ic_aleady_add_tag else R.mipmap.ic_add_tag)
            holder.itemView.findViewById<ImageView>(R.id.btAddTag).throttleClick {
                // hasSelect and selectTempTags are captured when the row binds. The rebind
                // triggered below refreshes them after each add.
                if (!hasSelect) {
                    // With 4 tags chosen the add goes through and makes 5. A fifth chosen tag
                    // blocks any further add.
                    if (selectTempTags.size < 5) {
                        // The current list is modified in place and then written back to value, so
                        // LiveData observers are notified of the change.
                        mViewModel.selectDialogTags.value = (mViewModel.selectDialogTags.value ?: mutableListOf()).apply {
                            add(item)
                        }
                        // Rebinding this row swaps its icon to the already-added image.
                        notifyItemChanged(holder.adapterPosition)
                    } else {
                        ToastUtils.show("最多添加5个标签")
                    }
                }
            }
        }
    }
}
