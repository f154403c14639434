/*
 * Sends a topic_title_click analytics event through ActiveLogRequest, copying the four arguments
 * into its param slots; param4 may be omitted.
 */
package com.melrotor.renlebex.app.kotlin.common.ktx

import analytics.ActiveLogRequest

fun trackTopicTitleClick(
    param1: String?,
    param2: String?,
    param3: String?,
    param4: String? = ""
) {
    ActiveLogRequest.builder()
        .setEvent("topic_title_click")
        .setParam1(param1)
        .setParam2(param2)
        .setParam3(param3)
        .setParam4(param4)
        .build()
        .send()
}
