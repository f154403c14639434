/*
 * Binds one company timeline row per CompanyTimeLineListBean. It fills the count, title and
 * content, and colours a dot and sets a heading from two maps keyed by EventType2. A tap gathers
 * the count of every timeline bean in the adapter and opens the event list with the view model's
 * company, years and page filters. It then sends a "timeline-content-click" analytics event.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setSafeClickListener
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import app.multiitem.ItemConverter

class TimelineEventItem(var viewModel: CompanyTimelineViewModel) : ItemConverter<CompanyTimeLineListBean> {

    /**
     * Resolved once when the converter is built. A type missing from this map gets a black dot in
     * convert.
     */
    private val eventColors = mapOf(
        Pair(EventType2.EVENT_NEWS, ColorUtils.getColor(R.color.car_color_1)),
        Pair(EventType2.EVENT_ENTERPRISE_INFO, ColorUtils.getColor(R.color.car_color_2)),
        Pair(EventType2.EVENT_ENTERPRISE_RISK, ColorUtils.getColor(R.color.car_color_3)),
        Pair(EventType2.EVENT_INTELLECTUAL_PROPERTY, ColorUtils.getColor(R.color.car_color_4)),
        Pair(EventType2.EVENT_INTERVIEW, ColorUtils.getColor(R.color.car_color_5))
    )

    /**
     * A type missing from this map leaves tvItemTitle with null text.
     */
    private val eventTitles = mapOf(
        Pair(EventType2.EVENT_NEWS, StringUtils.getString(R.string.text_timeline_tip3)),
        Pair(EventType2.EVENT_ENTERPRISE_INFO, StringUtils.getString(R.string.text_timeline_tip6)),
        Pair(EventType2.EVENT_ENTERPRISE_RISK, StringUtils.getString(R.string.text_timeline_tip7)),
        Pair(EventType2.EVENT_INTELLECTUAL_PROPERTY, StringUtils.getString(R.string.text_timeline_tip11)),
        Pair(EventType2.EVENT_INTERVIEW, StringUtils.getString(R.string.text_timeline_tip1))
    )

    /**
     * Returns without binding when either the item or the holder is null.
     */
    override fun convert(item: CompanyTimeLineListBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        item ?: return
        holder ?: return
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvCount).text = item.count.toString()
            findViewById<TextView>(R.id.tvContentTitle).text = item.title
            findViewById<TextView>(R.id.tvContent).text = item.content
            findViewById<SuperTextView>(R.id.vPoint).setSolid(eventColors[item.type] ?: Color.BLACK)
            findViewById<TextView>(R.id.tvItemTitle).text = eventTitles[item.type]
            setSafeClickListener {
                // count of every event type currently in the list
                val allTypeCountMap = linkedMapOf<EventType2, Int>().apply {
                    adapter?.data?.forEach { entity ->
                        if (entity is CompanyTimeLineListBean) {
                            put(entity.type, entity.count)
                        }
                    }
                }
                // A null years is sent as an empty string. The current pageIndex is passed
                // along with the clicked type.
                Navigator.openCompanyEventList(
                    viewModel.encCompanyId, viewModel.companyId, viewModel.years
                        ?: "", viewModel.pageIndex, allTypeCountMap, item.type
                )
                // Sent after navigation, with the company id and the clicked type's raw type
                // value.
                ActiveLogRequest.builder()
                    .setEvent("timeline-content-click")
                    .setCompanyId(viewModel.companyId)
                    .setType(item.type.type)
                    .build()
                    .send()
            }
        }

    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_time_line_list_item
    }

}
