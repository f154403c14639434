package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/** A comment shown under a post: who wrote it and what. */
data class ReviewItem(
    var userName: String? = "",
    var content: String? = ""
) : Serializable
