package com.melrotor.renlebex.app.kotlin.common.ktx

import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUITouchableSpan

/**
 * 基础链接点击span
 */
abstract class LinkClickSpan constructor(color: Int, bgColor: Int) : QMUITouchableSpan(color, bgColor, 0, 0)
