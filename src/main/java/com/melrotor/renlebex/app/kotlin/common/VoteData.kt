package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/*
* 投票整个一组
*
* */
class VoteData(var dynamicId: Long = 0,
               var voteInfo: VoteInfo?,
               var voteResult: List<VoteResult>?)
    : Serializable
