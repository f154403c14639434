/*
 * Shows one data line of a daily report entry as label plus value, with only the label colored. In
 * expand mode 1, text that overflows is cut to two lines and a toggle appears that switches
 * between two lines and the full text. The action view is registered as a child click, so the
 * owning adapter's child-click listener receives it.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.base.App
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnDebounceClick
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import app.model.FocusDailyReportDetailItemData

class DailyDetailItemAdapter(private val layoutId: Int = R.layout.my_focus_daily_detail_item, private val expandMode: Int? = 0) : BaseQuickAdapter<FocusDailyReportDetailItemData?, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: FocusDailyReportDetailItemData?) {
        helper.itemView.run {
            if (item != null) {
                val tvContent = findViewById<TextView>(R.id.tvContent)
                val llOpenLayout = findViewById<LinearLayout>(R.id.llOpenLayout)
                val tvOpenTextOne = findViewById<TextView>(R.id.tvOpenTextOne)
                val ivArrowDownOne = findViewById<ImageView>(R.id.ivArrowDownOne)
                tvContent.text = buildColoredTitle(item.nameDesc + "：", item.value)
                // Runs after layout, because tvContent.layout and lineCount are only valid once
                // the view has been measured. The toggle appears only when the last laid-out line
                // reports ellipsized characters and expandMode is 1.
                tvContent.post {
                    if (tvContent.layout.getEllipsisCount(tvContent.lineCount - 1) > 0 && expandMode == 1)  {
                        llOpenLayout.visibleView()
                        tvContent.maxLines = 2
                    } else {
                        tvContent.maxLines = 100
                        llOpenLayout.goneView()
                    }
                }
                llOpenLayout.setOnDebounceClick(){
                    // The expanded or collapsed state lives in the label text itself. The arrow
                    // sits at 0 degrees when expanded and at 180 degrees when collapsed.
                    if(tvOpenTextOne.text.toString()=="展开"){
                        tvOpenTextOne.text="收起"
                        tvContent.maxLines=100
                        ivArrowDownOne.rotationX=0f
                    }else{
                        tvOpenTextOne.text="展开"
                        tvContent.maxLines=2
                        ivArrowDownOne.rotationX=180f
                    }
                }
            }
        }

        // Registered even when item is null, so the action view stays clickable in every row.
        helper.addOnClickListener(R.id.tv_daily_detail_action)
    }

    private fun buildColoredTitle(label: String?, value: String?): SpannableString {
        val builder = SpannableString(label + value)
        // The span covers only the label characters; with a null label its length counts as 0, so
        // no color is applied.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(App.get(), R.color.text_primary)), 0, label?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

}
