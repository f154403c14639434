package com.melrotor.renlebex.app.kotlin.topicmodule.home

import com.mitera.orm.library.db.annotation.Table
import com.melrotor.renlebex.app.db.entry.BaseEntity

/**
 * 描述：话题首页头部列表
 */
@Table("SciItem")
class MyFocusTopicBean : BaseEntity(){
    //话题id
    var sciId: Long = 0
    //标题
    var title: String? = ""
    //描述
    var desc: String = ""
    //图片
    var pic: String? = ""
    //上次点击时间
    var lastClickTime: String = ""
    //是否展示红点
    var showRedPoint: Boolean = false
    //红点时间
    var redTime: Long = 0
}
