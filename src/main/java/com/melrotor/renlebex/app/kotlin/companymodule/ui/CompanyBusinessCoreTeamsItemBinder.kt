/*
 * Fills one row of a company's core team list with the executive's avatar, name, introduction,
 * position and support count. It also routes taps on the row container through the adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndVisible
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyBusinessCoreTeamsResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.FastImageView

class CompanyBusinessCoreTeamsItemBinder : KZViewBinder<CompanyBusinessCoreTeamsResult.CompanyExecutive> {
    override fun getItemLayoutId(): Int {
        return R.layout.company_business_core_teams_item
    }

    override fun convert(
        item: CompanyBusinessCoreTeamsResult.CompanyExecutive?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter,
    ) {
        // With no holder or item, the row keeps whatever it showed from its previous binding.
        if (holder == null || item == null) return

        holder.itemView.run {
            // A missing avatar URL is passed as an empty string, so setUrl never receives null.
            findViewById<FastImageView>(R.id.ivAvatar).setUrl(item.headUrl ?: "")
            findViewById<TextView>(R.id.tvUserName).textAndVisible(item.name)
            findViewById<TextView>(R.id.tvUserDesc).textAndVisible(item.introduction)
            findViewById<TextView>(R.id.tvUserPosition).textAndVisible(item.positionName)
            // The count is placed into a fixed label, so a likeCount of 12 shows as "12个支持".
            findViewById<TextView>(R.id.tvUserSupports).textAndVisible("${item.likeCount}个支持")

            // Registers clItem as a child click target, so the adapter's child click listener
            // handles the tap instead of this binder.
            holder.addOnClickListener(R.id.clItem)

        }
    }
}
