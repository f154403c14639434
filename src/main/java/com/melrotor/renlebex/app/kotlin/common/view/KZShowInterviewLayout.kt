/*
 * A CListView that shows interview items through the InterviewItemAdapter it sets up at
 * construction. updateItems numbers runs of ordered-list items and passes the list and source tag
 * to the adapter. If another adapter type has been set, nothing is passed on.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melrotor.renlebex.view.scroll.CListView

/**
 * 基于 com.melrotor.renlebex.view.scroll.CListView
 */
class KZShowInterviewLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CListView(context, attrs, defStyle) {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    init {
        this.adapter = InterviewItemAdapter()
    }

    fun updateItems(
        items: List<InterviewItemBean>,
        sourceTag: String?
    ) {
        // 连续的有序列表项从 1 开始编号，遇到其他类型后重新计数
        var num = 1
        // Types ORDER, ORDER, other, ORDER get orderNum 1, 2, none, 1; this writes into the
        // caller's beans.
        items.forEach {
            if (it.type == InterviewContentType.ORDER_LIST.value) {
                it.orderNum = num++
            } else {
                num = 1
            }
        }
        val interviewAdapter = this.adapter
        if (interviewAdapter is InterviewItemAdapter) {
            interviewAdapter.updateData(items, sourceTag)
        }
    }
}
