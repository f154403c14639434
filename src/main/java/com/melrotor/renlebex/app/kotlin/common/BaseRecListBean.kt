/*
 * Adds recommendation tracking strings to BaseItemBean; each starts empty and can never be null.
 */
package com.melrotor.renlebex.app.kotlin.common

open class BaseRecListBean : com.melrotor.renlebex.app.kotlin.common.BaseItemBean() {
    var rcmdUgcId = ""

    /**
     * 关联id
     */
    var requestId = ""

    /**
     * 扩展参数
     */
    var extParams = ""

    /**
     * 推荐来源
     */
    var recSrc = ""
}
