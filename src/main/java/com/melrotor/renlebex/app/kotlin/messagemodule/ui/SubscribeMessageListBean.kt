/*
 * Holds one subscribed-message list item and builds its highlighted text from the highlight
 * positions, caching the result after the first build.
 */
package com.melrotor.renlebex.app.kotlin.messagemodule.ui

import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.network.result.HighlightPositionsBean

data class SubscribeMessageListBean(
    val id: Long = 0,
    var message: String? = null,
    var status: Int = 0,
    var openUrl: String? = null,
    var highlightPositions: List<HighlightPositionsBean>? = null,
    var companyLogo: String? = null,
    var messageType: Int = 0,
    var extraInfo: String? = null,
    var companyName: String? = null,
    var companyId: Long = 0L
) : BaseListItem() {
    /**
     * Set on the first call that has highlight positions, then returned as is by every later call.
     */
    private var cachedHighlightMessage: CharSequence? = null

    fun getHighlightMessage(): CharSequence? {
        // Null or empty positions return the raw message and leave the cache untouched.
        return if (highlightPositions.isNullOrEmpty()) {
            message
        } else {
            cachedHighlightMessage ?: highlightText(message, highlightPositions).also {
                cachedHighlightMessage = it
            }
        }
    }
}
