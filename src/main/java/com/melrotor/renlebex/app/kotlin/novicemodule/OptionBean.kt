package com.melrotor.renlebex.app.kotlin.novicemodule

import java.io.Serializable

/**
 * optionDesc      string
选项内容
isRight      Int   0是错误，1是正确，2是没有展示结果
isSelect    Boolean   确认是否被选中
 */
data class OptionBean(
    var isRight: Int = 2,
    var optionDesc: String? = "",
    var isSelect: Boolean = false
) : Serializable {

}
