/*
 * Renders a company's guru strip with two kinds of card: one per UserHelpV2 user and a more card
 * for GuruMoreItem. convert passes each item to bindItem, which chooses the branch by runtime
 * type, sets a fixed card size and attaches the matching click listener.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.companymodule.model.GuruMoreItem
import com.melrotor.renlebex.app.network.result.UserHelpV2
import com.melrotor.renlebex.utils.display.DensityUtils
import java.util.Collections

/**
 * The adapter starts with no rows.
 */
internal class CompanyGuruAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(Collections.emptyList()) {

    init {
        // Type 0 maps to the user card layout and type 1 to the more card, so each entity's
        // itemType must return one of these values.
        addItemType(0, R.layout.company_guru_v3)
        addItemType(1, R.layout.company_guru_more_v3)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, entity: MultiItemEntity?) {
        // A null item leaves the recycled view unchanged.
        if (entity == null) {
            return
        }
        if (entity is UserHelpV2) {
            // Sizes are given in dp and converted to pixels: 210x80 for a user card and 150x80 for
            // the more card. Other entity types get no binding.
            helper.itemView.layoutParams = RecyclerView.LayoutParams(DensityUtils.dpToPx(210f), DensityUtils.dpToPx(80f))
            helper.itemView.findViewById<CircleAvatarView>(R.id.ivHeader).bindAvatar(entity.tiny, entity.getvImg())
            helper.itemView.findViewById<TextView>(R.id.tvName).text = entity.name
            helper.itemView.findViewById<TextView>(R.id.tvPosition).text = entity.workDesc
            // A new listener is created on each bind and captures this entity.
            helper.itemView.setOnClickListener(GuruUserClickListener(entity))
        } else if (entity is GuruMoreItem) {
            helper.itemView.layoutParams = RecyclerView.LayoutParams(DensityUtils.dpToPx(150f), DensityUtils.dpToPx(80f))
            // Every more card shares the single listener object.
            helper.itemView.setOnClickListener(GuruMoreClickListener)
        }
    }
}
