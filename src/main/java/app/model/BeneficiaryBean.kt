/*
 * Serializable record of one ultimate beneficiary of a company: name, linked entries, person and
 * legal flags, hold path and scale. It can appear as an item in a multi-type list.
 */
package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.kotlin.companymodule.model.HoldPath
import java.io.Serializable

/**
 * @description 终极受益人数据结构
 */
data class BeneficiaryBean(
    val companyId: Long,
    //名称
    val name: String,
    val coms: MutableList<app.velvovo.LinkTextBean>? = mutableListOf(),
    //是否是自然人
    val person: Boolean,
    //是否是法人
    val legal: Boolean,
    // 树形 这一层
    val holdPath: MutableList<HoldPath>,
    val scale: String,
) : Serializable, MultiItemEntity {
    /**
     * Always returns 0, so every beneficiary uses the same view type in a multi-type list.
     */
    override fun getItemType(): Int
        = 0
}
