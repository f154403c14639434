/*
 * Holds the content of one universal feed card: jump ids and link, text fields, pictures, labels,
 * highlight spans, video details and recommendation or exposure-log parameters. Every property is
 * mutable and defaulted, so an instance can be built empty and filled field by field.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseItemBean
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import java.io.Serializable

/**
 * Most string and list fields default to empty values, but picWithSizes defaults to null, so
 * readers must null-check it. Java serialization of a card also serializes every element of its
 * lists, so those element classes must be Serializable too.
 */
data class UniversalCardBean(
    var enUgcId: String? = "",
    // 跳转id
    var ugcId: Long = 0,
    // 帖子跳转链接
    var ugcUrl: String? = "",
    //0-纯文本 1-文本+若干小图 2-文本+大图 3-文本+若干大图 4-视频
    var type: Int = 1,
    //标题
    var title: String? = "",
    //文章发布日期
    var pubTimeStr: String? = "",
    //内容描述
    var desc: String? = "",
    //文本来源渠道，例如公众号名称
    var srcWeb: String? = "",
    var abs: String? = "",
    //配图列表
    var pics: MutableList<String>? = mutableListOf(),
    //图片数量
    var picNum: Int = 0,
    //标签数组
    var labelList: MutableList<UniversalLabelBean>? = mutableListOf(),
    //标题高亮数组
    var highlightsTitle: List<LinkTextBean>? = emptyList(),
    //描述高亮数组
    var highlightsDesc: List<LinkTextBean>? = emptyList(),
    //abstract文本高亮信息
    var highlightsAbs: List<LinkTextBean>? = emptyList(),
    //视频链接
    var videoPath: String? = "",
    //视频封面
    var videoCover: String? = "",
    //视频时长秒
    var videoTime: String? = "",
    // 海报图信息列表
    var picWithSizes: MutableList<ImageInfoWithWH>? = null,
    // 推荐算法帖子id
    var rcmdUgcId: String? = "",
    // 协议请求id
    var requestId: String? = "",
    // 曝光日志参数
    var extParams: String? = "",
    // 推荐src
    var recSrc: String? = "",
) : BaseItemBean(), Serializable
