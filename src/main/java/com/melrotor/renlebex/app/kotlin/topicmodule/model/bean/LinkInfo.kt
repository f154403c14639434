package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

/** The link a post carries: its name, picture and address. */
data class LinkInfo(
    var linkName: String? = "",
    var linkImg: String? = "",
    var linkUrl: String? = ""
) : Serializable
