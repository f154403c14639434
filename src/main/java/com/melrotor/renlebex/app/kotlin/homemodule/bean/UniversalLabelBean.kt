package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

/**
 * tagId, targetId and tagType have no defaults and must always be supplied.
 */
data class UniversalLabelBean(
    //标签id 175179
    var tagId :Long,
    // 频道标签
    var rcmdTagId: String = "",
    //原标签id
    var targetId :Long,
//    标签类型 0 普通文本 1 富文本 2 原话题 3 @标签
    var tagType :Int,
    //标签名称 话题示例
    var name :String?,
    //标签icon图片url
    var pic :String?,
    //跳转url
    var labelUrl :String?,) :Serializable
