package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

/*
* 投票整个一组
*
* */
class VoteData(dynamicId: Long = 0,
               voteInfo: VoteInfo?,
               voteResult: List<VoteResult>?)
    : DynamicVote(dynamicId, voteInfo, voteResult)
