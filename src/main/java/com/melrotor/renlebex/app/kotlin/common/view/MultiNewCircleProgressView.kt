/*
 * Lays out circular progress cells for a list of InterviewStream in three columns, binding each
 * cell with the item_new_dialog_circle_progress layout. Setup in initView runs once from init: it
 * inflates the container, then sets the grid manager, the 15dp divider and the adapter.
 * updateItems is how data and the click action arrive. Binding in convert sets each cell's
 * progress from percent, its label from name, and its arc color from its position.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import app.model.InterviewStream
import app.ui.extensions.getViewColor
import app.util3.ListUtils
import com.melrotor.renlebex.view.progress.RoundProgressBarWidthNumber
import com.lordera.renlebex.inspector.view.item.GridDividerDecoration
import numbers.NumberUtils
import labels.AppLabels

class MultiNewCircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CircleProgressAdapter

    init {

        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // Attaching to this view means the inflated grid is a child here, which is why
        // findViewById can locate it.
        val view: View = LayoutInflater.from(context).inflate(R.layout.multi_circle_progress_layout, this, true)
        recyclerView = view.findViewById(R.id.recyclerView)
        adapter = CircleProgressAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        val dividerItemDecoration: GridDividerDecoration = GridDividerDecoration.Builder()
            .setColor(view.getViewColor(R.color.color_FFFFFF))
            .setThickness(DimenUtils.dp2px(15))
            .build()
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.adapter = adapter
    }

    // Shows at most [count] items when count is positive, otherwise the whole list.
    fun updateItems(newList: List<InterviewStream>, count: Int = 0, clickFunc: () -> Unit = {}) {
        val sizeList: List<InterviewStream>? =
            if (count > 0 && newList.size > count) newList.subList(0, count) else null
        val showList = if (!ListUtils.isNullOrEmpty(sizeList)) sizeList else newList
        adapter.setNewData(showList)
        // The listener is replaced on every call. Position is not passed on, so any cell triggers
        // clickFunc, and only while AppLabels.isEnabled() is false.
        adapter.setOnItemClickListener { _, _, _ ->
            if (!AppLabels.isEnabled()) {
                clickFunc()
            }
        }
    }

    class CircleProgressAdapter :
        BaseQuickAdapter<InterviewStream, BaseViewHolder>(R.layout.item_new_dialog_circle_progress) {
        /**
         * Palette cycled by position, so the seventh cell reuses the first color.
         */
        private val colors: Array<Int> = arrayOf(
            Color.parseColor("#12C19E"),
            Color.parseColor("#5F88FA"),
            Color.parseColor("#8160DB"),
            Color.parseColor("#00A382"),
            Color.parseColor("#FE9800"),
            Color.parseColor("#F35372")
        )

        override fun convert(holder: BaseViewHolder, item: InterviewStream?) {
            if (item == null) {
                return
            }
            // Uses the first index of item in data, so index 8 maps to 8 % 6 = 2, the third color.
            // Duplicate items all take the color of the first.
            val color = data.indexOf(item) % colors.size
            holder.itemView.findViewById<RoundProgressBarWidthNumber>(R.id.progress)
                ?.setProgress(NumberUtils.toInt(item.percent))
            holder.itemView.findViewById<RoundProgressBarWidthNumber>(R.id.progress)?.setReachedProgressBarColor(colors[color])
            holder.itemView.findViewById<TextView>(R.id.tvDesc)?.text = item.name
        }
    }
}
