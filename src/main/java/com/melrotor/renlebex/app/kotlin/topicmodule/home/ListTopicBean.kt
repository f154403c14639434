/*
 * Serializable holder of topic groups plus three optional classification ids, each defaulting to
 * an empty string.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.home

import java.io.Serializable

data class ListTopicBean(var data: MutableList<TopicGroupBean>, //话题分组
                         var balaClassifyId: String? = "", //吧的分类
                         var interviewClassifyId: String? = "", //客观题的分类
                         var topicClassifyId: String? = "" //话题的全部分类
                         ) : Serializable
