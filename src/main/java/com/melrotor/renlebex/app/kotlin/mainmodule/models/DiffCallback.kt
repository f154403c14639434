package com.melrotor.renlebex.app.kotlin.mainmodule.models

import androidx.recyclerview.widget.DiffUtil
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.DragCardBean

/** Compares two card lists: the same question is the same card; its texts decide whether it changed. */
class DiffCallback(private val oldList: List<DragCardBean>, private val newList: List<DragCardBean>) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].questionDragCardVO?.ugcId == newList[newItemPosition].questionDragCardVO?.ugcId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
