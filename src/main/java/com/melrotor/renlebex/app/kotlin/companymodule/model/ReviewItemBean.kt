/*
 * Models one review entry that can be posted through LiveEventBus, since it implements LiveEvent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * With no arguments every id is 0 and every string is empty, but status starts at 1.
 */
data class ReviewItemBean(
        var balaId: Long = 0,
        var content: String? = "",
        var encBalaId: String? = "",
        var encKzTopicUgcId: String? = "",
        val sciId: Long = 0,
        val encSciId: String? = "",
        val encScid: String? = "",
        var showSort: Int = 0,
        var orderNum: Int = 0,
        var status: Int = 1,
        var type: Int = 0
) : LiveEvent
