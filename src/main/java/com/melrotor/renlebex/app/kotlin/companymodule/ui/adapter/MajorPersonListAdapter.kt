/*
 * Binds each MajorPerson row by passing the item's name and position to setTextOrGone on their two
 * text views. How each row looks therefore depends on which of the two values it carries.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import app.model.MajorPerson

class MajorPersonListAdapter protected constructor() :
    BaseQuickAdapter<MajorPerson, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: MajorPerson) {
        // Views are looked up with findViewById on every bind rather than being cached in the
        // holder.
        val tvPersonName = helper.itemView.findViewById<TextView>(R.id.tvPersonName)
        val tvPersonPosition = helper.itemView.findViewById<TextView>(R.id.tvPersonPosition)
        tvPersonName.setTextOrGone(item.name)
        tvPersonPosition.setTextOrGone(item.position)
    }
}
