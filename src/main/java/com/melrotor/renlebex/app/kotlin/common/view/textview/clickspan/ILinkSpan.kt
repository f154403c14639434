package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan

import java.io.Serializable

/**
 * 点击span公共实现接口
 */
interface ILinkSpan : Serializable {
    /**文本*/
    fun getLinkText(): String
    /**点击跳转链接*/
    fun getLinkUrl(): String
    /**文本颜色*/
    fun getLinkStyle(): Int
}
