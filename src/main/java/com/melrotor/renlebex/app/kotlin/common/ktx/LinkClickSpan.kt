package com.melrotor.renlebex.app.kotlin.common.ktx

import link.PaddedClickSpan

/**
 * 基础链接点击span
 */
abstract class LinkClickSpan constructor(color: Int, bgColor: Int) : PaddedClickSpan(color, bgColor, 0, 0)
