/*
 * Adapter for a list of welfare rows, each bound from a WorkExperienceItem: its logo goes to the
 * icon image and its text to the name label.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.binders.v2

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.view.image.FastImageView
import app.model.WorkExperienceItem

class HomeEnterpriseWelfareAdapter(private var enterpriseId: Long = 0L) :
    BaseQuickAdapter<WorkExperienceItem, BaseViewHolder>(R.layout.item_home_lastest_welfare_new) {

    override fun convert(holder: BaseViewHolder, item: WorkExperienceItem?) {
        // A null item leaves the recycled row showing whatever it last displayed.
        item?.let { it ->
            holder.itemView.findViewById<FastImageView>(R.id.ivWelfareIcon).setUrl(it.logo)
            holder.itemView.findViewById<TextView>(R.id.tvWelfareName).text = it.text
        }
    }
}
