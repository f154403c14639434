/*
 * Groups one year's rank cards; getItemType returns 0, so multi-item adapters give every entry the
 * same view type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @description 排行榜年份
 */
data class CompanyRankListBean(
	var year: String,
	var rankListCardVOList: List<RankBean>
) : MultiItemEntity, Serializable {
	override fun getItemType(): Int = 0
}
