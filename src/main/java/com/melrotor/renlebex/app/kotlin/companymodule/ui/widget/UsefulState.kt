package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

/**
 * @Description 有用/没用 状态
 */

enum class UsefulState(val value: Int) {
    /**
     * The values run 0 to 2 in declaration order, so value matches ordinal.
     */
    NONE(0),//未选中
    USEFUL(1),//有用
    USELESS(2)//没用
}
