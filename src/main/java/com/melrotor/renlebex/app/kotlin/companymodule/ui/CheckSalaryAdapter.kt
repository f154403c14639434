/*
 * Adapter for a sectioned salary list that has header rows and position rows. Headers show only
 * the section title. A position row flagged isMy is the user's own entry. With no position name it
 * shows fixed prompt texts, and tapping it logs an event and calls loginClick. With a name it
 * shows the salary and the extra block and opens the position's detail page. Every other row gets
 * a cycling icon, its salary text and a detail link. Every tap sends an ActiveLogRequest event
 * before it acts.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import analytics.ActiveLogRequest
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadResource
import com.melrotor.renlebex.app.kotlin.common.ktx.setDebouncedClick
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import app.push.AppConstants
import app.ui.extensions.goneView
import app.ui.extensions.visibleView

/**
 * loginClick is a var, so the owner can replace the callback after construction. It runs only from
 * the own-position row with a blank name.
 */
class CheckSalaryAdapter(data: MutableList<PositionBean>, var loginClick: () -> Unit) :
    BaseSectionQuickAdapter<PositionBean, BaseViewHolder>(R.layout.check_salary_position_item,
        R.layout.check_salary_title_item,
        data) {

    private val items = data
    /**
     * Five icons, cycled by item.index on rows that are not the user's own.
     */
    private val salaryIcons = listOf(R.mipmap.ic_check_salary_1,
        R.mipmap.ic_check_salary_2,
        R.mipmap.ic_check_salary_3,
        R.mipmap.ic_check_salary_4,
        R.mipmap.ic_check_salary_5)

    override fun convertHead(helper: BaseViewHolder, item: PositionBean?) {
        // A null item returns early without writing to the recycled view.
        item ?: return
        helper.itemView.findViewById<TextView>(R.id.tvSectionTitle).text = item.positionName
    }

    override fun convert(helper: BaseViewHolder, item: PositionBean?) {
        item ?: return
        // isMy picks the row form. Within it, a blank positionName picks the prompt over the
        // filled row.
        when {
            item.isMy -> {
                // The user's own row takes its icon from item.resId instead of the cycling list.
                helper.itemView.findViewById<ImageView>(R.id.ivIcon).loadResource(item.resId)
                // null, empty and whitespace-only names all count as unset.
                if (item.positionName.isNullOrBlank()) {
                    helper.itemView.findViewById<TextView>(R.id.tvPositionName).text =
                        "添加你的薪资及职位信息"
                    helper.itemView.findViewById<TextView>(R.id.tvPositionDesc).text = "为你匹配职位薪资分析所处位置"
                    // Every branch sets llSalaryExtra's visibility and replaces the click handler.
                    // Holders are reused across row forms, so leaving either one out would carry
                    // over the previous row's state.
                    helper.itemView.findViewById<LinearLayout>(R.id.llSalaryExtra).goneView()
                    helper.itemView.setDebouncedClick {
                        ActiveLogRequest.builder()
                            .setEvent("salary_position_expect_click")
                            .setIndex(1)
                            .setSource()
                            .send()
                        loginClick()
                    }
                } else {
                    helper.itemView.findViewById<TextView>(R.id.tvPositionName).text =
                        item.positionName
                    helper.itemView.findViewById<TextView>(R.id.tvPositionDesc).text =
                        item.getSalaryStr()
                    helper.itemView.findViewById<LinearLayout>(R.id.llSalaryExtra).visibleView()
                    helper.itemView.setDebouncedClick {
                        ActiveLogRequest.builder()
                            .setEvent("salary_position_related_click")
                            .setSource()
                            .send()
                        // The detail URL is the fixed prefix with positionCode appended.
                        Navigator.openWebUrl(AppConstants.URL_SALARY_POSITION_DETAIL + item.positionCode)
                    }
                }
            }
            else -> {
                helper.itemView.findViewById<ImageView>(R.id.ivIcon)
                    .loadResource(salaryIcons[item.index % salaryIcons.size])
                helper.itemView.findViewById<TextView>(R.id.tvPositionName).text =
                    item.positionName
                helper.itemView.findViewById<TextView>(R.id.tvPositionDesc).text =
                    item.getSalaryStr()
                helper.itemView.findViewById<LinearLayout>(R.id.llSalaryExtra).goneView()
                helper.itemView.setDebouncedClick {
                    ActiveLogRequest.builder()
                        .setEvent("salary_position_hot_click")
                        .setSource()
                        .send()
                    Navigator.openWebUrl(AppConstants.URL_SALARY_POSITION_DETAIL + item.positionCode)
                }
            }
        }
    }
}
