/*
 * Groups TopicBean entries under one classify id, name and image; every field has a default, and
 * socialList starts as a new empty list.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.bean

import java.io.Serializable

@Deprecated(message = "offline")
data class TopicClassBean(
    var socialClassifyId: Long = 0,
    var socialClassifyName: String = "",
    var socialClassifyImg: String = "",
    var socialList: MutableList<TopicBean> = mutableListOf()
) : Serializable
