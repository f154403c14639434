package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

/**
 * personNum   Integer   参与人数
personNumDesc    底部文案，生成一个随机人数；动态字段，固定返回为空
 */
class StudyPlanNoneBean(
    var personNum: Int,
    var personNumDesc: String? = ""
) :Serializable{
}
