/*
 * Holds one question entry, with its author, counts and like state, as a mutable, serializable
 * data class that extends HomeCommonBean.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import com.melrotor.renlebex.app.kotlin.common.BaseUserInfo
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; picNum is stored
 * apart from pics, so nothing here keeps the count equal to the list size.
 */
@Deprecated(message = "offline")
data class HomeRecommendQuestionBean(
    var user: BaseUserInfo = BaseUserInfo(),
    var ugcId: Long = 0,//问题id
    var companyId: Long = 0,//公司id
    var label: String? = "",//标签
    var title: String? = "",//标题
    var pics: MutableList<String> = arrayListOf(),//图片
    var picNum: Int = 0,//图片数量
    var content: String = "",//问题描述
    var good: Int = 0, //点赞个数
    var question: QuestionBean? = null, //问题主体信息
    var commentCountDesc: String? = "", //回答个数
    var pubCommentDesc: String? = "", //回答人
    var prosCount: Long = 0, //点赞人数
    var hasLike: Int = 0 //是否已赞
) : HomeCommonBean(), Serializable
