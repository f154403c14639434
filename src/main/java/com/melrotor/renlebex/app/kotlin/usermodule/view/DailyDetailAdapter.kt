/*
 * Binds a vertical timeline of daily report entries, each row showing a date, a type label and a
 * nested list of that entry's data lines. The row's position decides which timeline pieces (point,
 * top line, bottom line) are visible. A tap on the row, or on an action inside the nested list,
 * opens a screen chosen by the entry's numeric dataType. recordId and sourceId should be set
 * before rows are tapped, because navigateByType reads them when the click happens, not when the
 * row binds.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.FocusDailyReportDetailItemBean

class DailyDetailAdapter @JvmOverloads constructor(private val layoutId: Int = R.layout.my_focus_daily_detail_recycle_item) : BaseQuickAdapter<FocusDailyReportDetailItemBean?, BaseViewHolder>(layoutId) {
    /**
     * Passed to every destination except type 6. Like sourceId, it is read from the adapter at
     * click time, so a later change affects rows that are already bound.
     */
    var recordId: Long = 0
    var sourceId = ""
    override fun convert(helper: BaseViewHolder, item: FocusDailyReportDetailItemBean?) {
        if (item == null) return
        // indexOf compares with equals and returns the first match, so if equal beans appear
        // twice, both rows are drawn with the first one's position.
        val index = data.indexOf(item)
        helper.itemView.run {
            val ivPoint = findViewById<ImageView>(R.id.ivPoint)
            val tvTopLine = findViewById<TextView>(R.id.tvTopLine)
            val tvBottomLine = findViewById<TextView>(R.id.tvBottomLine)
            val tvDate = findViewById<TextView>(R.id.tvDate)
            val svHintTag2 = findViewById<SuperTextView>(R.id.svHintTag2)
            val rvDailyRecordItem = findViewById<RecyclerView>(R.id.rvDailyRecordItem)
            // Example with 3 entries: index 0 shows the point and bottom line, index 1 shows both
            // lines, and index 2 shows only the top line. With a single entry, index 0 also equals
            // size - 1, but this branch wins, so the inner check hides the bottom line and leaves
            // only the point.
            if (index == 0) {
                ivPoint.visibleView()
                tvTopLine.goneView()
                tvBottomLine.visibleView()
                if(data.size==1){
                    tvBottomLine.goneView()
                }
            } else if (index == data.size - 1) {
                tvBottomLine.goneView()
                ivPoint.goneView()
                tvTopLine.visibleView()
            } else {
                tvBottomLine.visibleView()
                ivPoint.goneView()
                tvTopLine.visibleView()
            }

            tvDate.setTextOrHide(item.date8Desc)
            svHintTag2.text = item.dataTypeDesc
            // A fresh nested adapter is built on every bind, and the entry's dataType becomes its
            // expand mode.
            val adapter = DailyDetailItemAdapter(expandMode = item.dataType)
            rvDailyRecordItem.adapter = adapter
            rvDailyRecordItem.layoutManager = LinearLayoutManager(context)
            if (item.dataList != null) {
                // The list is copied into a new ArrayList; when dataList is null, the new nested
                // adapter simply stays empty.
                adapter.setNewData(ArrayList<app.model.FocusDailyReportDetailItemData?>(item.dataList!!))
            }
            this.setOnDebounceClick {
                navigateByType(item)
            }
            // Child clicks navigate the same way as a row tap; the clicked position is ignored.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                navigateByType(item)
            }

        }
    }

    private fun navigateByType(item: FocusDailyReportDetailItemBean) {
        // dataType values not listed here do nothing on tap. Type 6 uses a different call shape
        // that passes no recordId.
        when (item.dataType) {
            5 -> navigator.openDailyDataType5(null, recordId = recordId, sourceId = sourceId, encDataId = item.encDataId)
            7 -> navigator.openDailyDataType7(null, recordId = recordId, sourceId = sourceId, encDataId = item.encDataId)
            10 -> navigator.openDailyDataType10(null, recordId = recordId, sourceId = sourceId, encDataId = item.encDataId)
            6 -> navigator.openDailyDataType6("", true, item.encDataId, sourceId)
            8 -> navigator.openDailyDataType8(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            3 -> navigator.openDailyDataType3(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            9 -> navigator.openDailyDataType9(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            12 -> navigator.openDailyDataType12(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            13 -> navigator.openDailyDataType13(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            14 -> navigator.openDailyDataType14(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            16 -> navigator.openDailyDataType16(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            18 -> navigator.openDailyDataType18(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
            4 -> navigator.openDailyDataType4(null, recordId=recordId, sourceId =sourceId, encDataId = item.encDataId)
        }
    }
}
