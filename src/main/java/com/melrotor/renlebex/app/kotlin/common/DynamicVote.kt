/*
 * Pairs a dynamic's id with its vote info and vote results, either of which may be null.
 */
package com.melrotor.renlebex.app.kotlin.common

import java.io.Serializable

open class DynamicVote(
    var dynamicId: Long = 0,
    var voteInfo: VoteInfo?,
    var voteResult: List<VoteResult>?
) :
    Serializable
