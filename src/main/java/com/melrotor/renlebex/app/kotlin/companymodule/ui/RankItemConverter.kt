/*
 * Binds one rank entry to item_rank: a shortened title, a hot-description label, and a tap that
 * hands rankUrl to PushRouter.handleScheme. A null item or holder leaves the row untouched.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import android.widget.TextView
import app.multiitem.ItemConverter
import app.push.PushRouter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

/**
 * @description 排行榜列表项转换器
 */
class RankItemConverter : ItemConverter<RankBean> {

	override fun getItemLayoutId(): Int = R.layout.item_rank

	override fun convert(item: RankBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
		if (item != null && holder != null) {
			holder.run {
				// A name longer than 15 characters is cut to its first 15 plus "...", so a
				// 20-character name shows as 18 characters, while names of 15 or fewer show in
				// full.
				itemView.findViewById<TextView>(R.id.tvRank).text =
					if (item.name.length > 15) item.name.subSequence(0, 15).toString() + "..." else item.name

				val tvHotDesc = itemView.findViewById<SuperTextView>(R.id.tvHotDesc)
				tvHotDesc.setTextOrGone(item.rank)

				itemView.setOnClickListener {
					PushRouter.handleScheme(item.rankUrl)
				}
			}
		}
	}
}
