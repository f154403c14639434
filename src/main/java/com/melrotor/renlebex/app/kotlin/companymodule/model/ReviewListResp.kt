/*
 * Holds one page of CommentItemBean results with paging counts, as a Serializable LiveEvent.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.model

import com.jeremyliao.liveeventbus.core.LiveEvent

import java.io.Serializable

/**
 * encCompanyId has no default, so every caller must pass it, even if only null.
 */
data class ReviewListResp(
    var voList: MutableList<CommentItemBean>? = null,
    var hasNext: Boolean = false,
    var totalCount: Int = 0,
    var isDelete: Boolean = false,
    var encCompanyId: String?
) : Serializable, LiveEvent
