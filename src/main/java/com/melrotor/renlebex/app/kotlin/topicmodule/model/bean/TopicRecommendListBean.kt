/*
 * Holds recommended topics; the list defaults to null, not empty.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.model.bean

import java.io.Serializable

data class TopicRecommendListBean(
    var list: List<TopicRecommendBean>? = null
) : Serializable
