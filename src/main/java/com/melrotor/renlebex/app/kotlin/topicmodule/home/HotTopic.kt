package com.melrotor.renlebex.app.kotlin.topicmodule.home

import java.io.Serializable

/** A hot topic offered on the search page; isMore marks the "see more topics" entry. */
data class HotTopic(
    val id: Long = 0,
    val joinCount: Long = 0,
    val name: String? = "",
    val isHot: Boolean = false,
    val isMore: Boolean = false,
) : Serializable
