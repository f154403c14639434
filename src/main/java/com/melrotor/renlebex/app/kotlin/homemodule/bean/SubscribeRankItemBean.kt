/*
 * Carries one subscribed ranking list, with its name, picture, link, description and companies, as
 * a row of a multi-type list.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * @ClassName: SubscribeRankItemBean
 * @Description: 关注的单个榜的数据结构
 */

data class SubscribeRankItemBean(
    var name:String? = "",
    var itemShowed:Boolean = false,
    var photoUrl:String? = "",
    var rankId:Long = 0,
    var currentlinkUrl:String? = "",
    var desc:String? = "",
    var rankCompanys: MutableList<RankCompanyItemBean>? = null
):Serializable, MultiItemEntity {

    /**
     * View type 0 sets this row apart from tag rows, which use 2.
     */
    override fun getItemType(): Int {
        //代表具体UI  榜单
        return 0
    }

}
