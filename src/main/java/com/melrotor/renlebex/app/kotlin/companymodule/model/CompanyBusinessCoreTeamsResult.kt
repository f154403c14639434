/*
 * Models a company's core-team result as a list of executives. Both the wrapper and each executive
 * implement MultiItemEntity, so either can feed a BaseRecyclerViewAdapterHelper multi-type
 * adapter.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class CompanyBusinessCoreTeamsResult(
	val companyExecutiveList: List<CompanyExecutive>
) :Serializable , MultiItemEntity{
	override fun getItemType(): Int {
		return 0
	}
	/**
	 * likeCount is the only var here, so a like count can change in place.
	 */
	data class CompanyExecutive(
		val companyId: Int,
		val createTime: String,
		val gender: Int,
		val headUrl: String,
		val id: Int,
		val introduction: String,
		val isCeo: Int,
		var likeCount: Int,
		val mergeAuditStatus: Int,
		val name: String,
		val position: Int,
		val positionName: String,
		val status: Int,
		val updateTime: String,
		val weight: Int
	) : Serializable, MultiItemEntity {
		/**
		 * Returns 0, the same type as the wrapper, so an adapter keyed on item type cannot tell
		 * the two apart.
		 */
		override fun getItemType(): Int {
			return 0
		}
	}
}
