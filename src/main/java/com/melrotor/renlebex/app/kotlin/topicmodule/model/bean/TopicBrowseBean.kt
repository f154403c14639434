package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import com.mitera.orm.library.db.annotation.Table
import com.melrotor.renlebex.app.db.entry.BaseEntity

/**
 * 用户浏览记录
 * */

@Table("topic_history")
data class TopicBrowseBean(
    // 话题id
    var sciId: Long,
    //用户ID
    var userId: Long,
    //浏览时间
    var date: Long
) : BaseEntity()
