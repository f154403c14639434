/*
 * Binds one company executive to the item_logo_executive row of a multi-type list. convert skips
 * null holders or items, fills the avatar and four text views, and registers the avatar as a child
 * click target so that the adapter's child click listener can react to taps on it.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.FastImageView
import app.model.CompanyBusinessCoreTeamsResult
import app.multiitem.ItemConverter

class ExecutiveItemProvider : ItemConverter<CompanyBusinessCoreTeamsResult.CompanyExecutive>{

    override fun getItemLayoutId(): Int {
        return R.layout.item_logo_executive
    }

    override fun convert(
        item: CompanyBusinessCoreTeamsResult.CompanyExecutive?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        holder?.let {
            // Returning here also skips the avatar click registration, so the row gets no avatar
            // click.
            if (item == null) return
            setViewHolderData(it, item)
            it.addOnClickListener(R.id.ivAvatar)
        }

    }

    private fun setViewHolderData(
        viewHolder: BaseViewHolder,
        companyExecutive: CompanyBusinessCoreTeamsResult.CompanyExecutive
    ) {
        viewHolder.itemView.apply {
            findViewById<FastImageView>(R.id.ivAvatar).apply {
                // A null avatar URL is passed on as an empty string.
                val url = companyExecutive.headUrl ?: ""
                setUrl(url)
            }
            findViewById<TextView>(R.id.tvUserName).apply {
                val title = companyExecutive.name
                setTextOrGone(title)
            }
            findViewById<TextView>(R.id.tvUserDesc).apply {
                val info = companyExecutive.introduction
                setTextOrGone(info)
            }
            findViewById<TextView>(R.id.tvUserPosition).apply {
                val desc = companyExecutive.positionName
                setTextOrGone(desc)
            }
            findViewById<TextView>(R.id.tvUserSupports).apply {
                // This line is built from likeCount plus a fixed suffix, so its text is never
                // empty, unlike the other fields.
                setTextOrGone("${companyExecutive.likeCount}个支持")
            }

        }
    }
}
