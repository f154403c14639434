/*
 * Pairs a ranking title with its ranking list, both nullable, as one Serializable list item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

//榜单信息
data class UpRankCompanyResult(
    var titleVO: UpRankTitleBean? = null, // 榜单标题
    var listVOs: MutableList<UpRankBean>? = null  // 榜单列表
) : MultiItemEntity, Serializable {

    /**
     * Always 0, so every instance shares one adapter view type.
     */
    override fun getItemType(): Int {
        return 0
    }

}
