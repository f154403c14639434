/*
 * Serializable count and percent for one option of a vote; count and hasVoted are vars and can be
 * updated in place.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

data class VoteResult(val voteId: Long = 0, //投票id
                      val contentId: Long = 0,//内容id
                      val contentName: String? = "",//投票名称
                      val percent: Int = 0,//百分比
                      var count: Long = 0,//人数
                      val highLight: Boolean = false,//是否选中
                      var hasVoted: Int = 0,//是否已投
) : Serializable
