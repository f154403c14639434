/*
 * Renders one row per change-record filter type with its name and count, drawing the row whose
 * typeName equals the stored selection in red with a visible tick and every other row in dark text
 * without it. The selection lives in one field that is set from outside through
 * setSelectedTypeName and read on each bind.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrEmpty
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import kotlinx.android.synthetic.main.adapter_item_company_change_projects.view.*
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessChangeRecordResult

class CompanyChangeProjectsAdapter(layout: Int = R.layout.adapter_item_company_change_projects)
    : BaseQuickAdapter<CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordFilterType, BaseViewHolder>(layout) {

    /**
     * Empty means nothing has been chosen yet. The first bind replaces it with the all-projects
     * name, so that entry is highlighted by default.
     */
    private var selectedTypeName = ""

    override fun convert(holder: BaseViewHolder, projects: CompanyBusinessChangeRecordResult.CompanyBusinessChangeRecordFilterType?) {
        holder.itemView.apply {
            setTextOrEmpty(tvTitle,projects?.typeName)
            setTextOrEmpty(tvCount,projects?.count.toString())
            // Nothing selected yet: the "all projects" entry counts as selected
            if (selectedTypeName == ""){
                selectedTypeName = "全部项目"
            }
            // A null item has a null typeName, which never equals the non-empty selection, so that
            // row is drawn unselected.
            if (selectedTypeName == projects?.typeName){
                tvTitle.setTextColor(ColorUtils.getColor(R.color.red_FE4D1A))
                tvCount.setTextColor(ColorUtils.getColor(R.color.red_FE4D1A))
                ivTickUp.visibleView()
            }else{
                ivTickUp.goneView()
                tvTitle.setTextColor(ColorUtils.getColor(R.color.black_32))
                tvCount.setTextColor(ColorUtils.getColor(R.color.black_32))
            }
            tag = projects?.typeName
        }
        // Registers itemLayout as a child click target, so taps reach the adapter's item-child
        // click listener.
        holder.addOnClickListener(R.id.itemLayout)
    }

    /**
     * Only stores the name and does not redraw anything. Rows that are already bound keep their
     * colours until they are bound again.
     */
    fun setSelectedTypeName(typeName:String) {
        selectedTypeName = typeName
    }

}
