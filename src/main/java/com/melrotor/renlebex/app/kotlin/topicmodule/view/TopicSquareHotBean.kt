/*
 * Serializable hot-topic entry whose fields all have defaults, so it can be built empty.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import java.io.Serializable

data class TopicSquareHotBean(
    val encId: String? = "",
    val iconUrl: String? = "",
    val id: Long = 0,
    val name: String? = ""
) : Serializable {
}
