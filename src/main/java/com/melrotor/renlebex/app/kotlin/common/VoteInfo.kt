/*
 * Serializable description of one vote: who started it, on what target, its title and whether it
 * allows multiple choices. hasVoted and resultCount are vars, so they can be changed in place
 * after loading.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class VoteInfo(val id: Long = 0,//投票 id
                    val targetId: Long = 0,//目标 id
                    val targetType: Int = 0,//目标类型
                    val userId: Long = 0,//发起者 uid
                    val nickName: String? = "",//发起者名称
                    val voteTitle: String? = "",//投票标题
                    val multipleChoice: Int = 1,//是否多选
                    var hasVoted: Int = 0,//是否已投
                    var resultCount: Long = 0,//已投人数
                    val status: Int = 0, //状态
                    val sourceType: Int = 0, //投票来源
                    val onlineTime: String = "",
                    val createTime: String = "",
                    val updateTime: String = "") : Serializable
