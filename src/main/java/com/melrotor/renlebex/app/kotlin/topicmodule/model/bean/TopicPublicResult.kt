/*
 * Wraps a single nullable string result, empty by default.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

data class TopicPublicResult(
    var data: String? = ""
) : Serializable
