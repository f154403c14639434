/*
 * Serializable record of one follow notification, shown in a multi-type list adapter; getItemType
 * returns 0 for every instance, so all items share one view type.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class FollowMessageItemBean(
    var messageId :Long = 0L,
    var userId: Long = 0L,
    var followUserId :Long = 0L,
    var status :Int = 0,//状态
    var followUserName :String? = null,//昵称
    var followAvatar:String? = null,//头像
    var hasFollow :Int = 0,//是否关注
    var createTimeStr :String? = null,//日期
    var followDesc :String? = null,//描述
    var auth :Int = 0,
) : Serializable, MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }
}
