/*
 * Binds one company timeline row, showing its count, title and content, a coloured dot and a
 * category label, both looked up by the row's event type. A click collects the counts of every
 * timeline row currently in the adapter, keyed by type. It then opens the event list for the
 * clicked type, passing the view model's company ids, year and month, and logs a click event. The
 * view model values are read when the click happens, not when the row is bound.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

class CompanyTimeLineBinder(var viewModel: CompanyTimeLineViewModel) :
    KZViewBinder<CompanyTimeLineListBean> {

    override fun getItemLayoutId(): Int {
        return R.layout.company_time_line_list_item
    }

    /**
     * A type missing from this map falls back to black when the dot is coloured.
     */
    private val colorMaps: MutableMap<EventType2, Int> = mutableMapOf(
        EventType2.EVENT_NEWS to ColorUtils.getColor(R.color.color_9FEACC),
        EventType2.EVENT_ENTERPRISE_INFO to ColorUtils.getColor(R.color.color_5B8CFF),
        EventType2.EVENT_ENTERPRISE_RISK to ColorUtils.getColor(R.color.color_F58077),
        EventType2.EVENT_INTELLECTUAL_PROPERTY to ColorUtils.getColor(R.color.color_867AFF),
        EventType2.EVENT_INTERVIEW to ColorUtils.getColor(R.color.color_1DCC86),
    )

    /**
     * Strings are resolved once, when the binder is created. A type missing from the map leaves
     * the label with a null title.
     */
    private val titleMaps: MutableMap<EventType2, String> = mutableMapOf(
        EventType2.EVENT_NEWS to StringUtils.getString(R.string.company_information),
        EventType2.EVENT_ENTERPRISE_INFO to StringUtils.getString(R.string.company_message),
        EventType2.EVENT_ENTERPRISE_RISK to StringUtils.getString(R.string.company_risk),
        EventType2.EVENT_INTELLECTUAL_PROPERTY to StringUtils.getString(R.string.intellectual_property),
        EventType2.EVENT_INTERVIEW to StringUtils.getString(R.string.interview_experience_2),
    )


    override fun convert(
        item: CompanyTimeLineListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // With no item or no holder, the row is left as it was.
        item ?: return
        holder ?: return
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tvCount).text = item.count.toString()


        itemView.findViewById<TextView>(R.id.tvContentTitle).text = item.title

        itemView.findViewById<TextView>(R.id.tvContent).text = item.content


        itemView.findViewById<SuperTextView>(R.id.vPoint).setSolid(
            colorMaps[item.type] ?: Color.BLACK
        )

        itemView.findViewById<TextView>(R.id.tvItemTitle).text = titleMaps[item.type]

        itemView.clickWithTrigger {
            // If the adapter held two rows of the same type, the later one's count would overwrite
            // the earlier. For example, counts 3 then 5 leave 5.
            val counterMap = mutableMapOf<EventType2, Int>()
            adapter?.data?.forEach {
                // Rows of other kinds in the adapter are skipped, so only timeline entries feed
                // the counts.
                if (it is CompanyTimeLineListBean) {
                    counterMap[it.type] = it.count
                }
            }
            // A null current year is passed on as an empty string.
            KzRouter.intentCompanyEventList(
                viewModel.encCompanyId,
                viewModel.companyId,
                viewModel.currentYear ?: "",
                viewModel.currentMonth,
                counterMap,
                item.type
            )
            // The event records the company id as P1 and the numeric code of the clicked event
            // type as P2.
            RenleBexPointer.builder().addAction("timeline-content-click").addP1(viewModel.companyId)
                .addP2(item.type.type).build().point()
        }
    }
}
