/*
 * Process-wide single instance that sends a vote for a post and remembers the last vote sent along
 * with its request state. vote stores the post id, vote id, chosen content id and vote data, sets
 * VOTING, then posts sciItem.vote, and the callback moves the state to SUCCESS or FAILED. The
 * lookup methods compare against that stored record, so only the most recent vote is ever known.
 */
package com.melrotor.renlebex.app.kotlin.common

import app.api.ApiClient
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import mqtt.bussiness.utils.L

class VoteManager private constructor() {

    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED makes concurrent first calls build
         * one instance.
         */
        private val instance: Lazy<VoteManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VoteManager() }

        fun getInstance(): VoteManager = instance.value
    }

    enum class VoteState {
        NONE,
        VOTING,
        SUCCESS,
        FAILED
    }


    private var state: VoteState = VoteState.NONE
    private var sciItemId: Long = 0
    private var voteId: Long = 0
    private var contentIds: Long = 0
    private var voteData: DynamicVote? = null

    fun vote(sciItemId: Long, contentIds: Long, voteData: DynamicVote?) {
        // A post id of 0 or less, or null vote data, changes nothing and sends no request.
        if (sciItemId > 0 && voteData != null) {
            this.sciItemId = sciItemId
            this.voteId = voteData.voteInfo?.id ?: 0
            this.contentIds = contentIds
            this.voteData = voteData
            state = VoteState.VOTING

            val params = Params<String, Any>()
            params.put("sciItemId", sciItemId)
            params.put("voteId", voteId)
            params.put("contentIds", contentIds)
            ApiClient.getInstance().postAsync("sciItem.vote", params,
                object : ApiCallback<ApiResult<Any?>>() {
                    override fun onHttpFail(code: Int, reason: String) {
                        L.i("vote http fail $reason")
                        state = VoteState.FAILED
                    }

                    override fun onHttpSuccess(result: ApiResult<Any?>) {
                        L.i("vote http success")
                        state = VoteState.SUCCESS

                    }

                })

        }

    }

    fun setState(state: VoteState) {
        this.state = state
    }

    fun getVoteState() = state

    /** True when the last vote sent was on the vote [voteId] of the post [sciItemId]. */
    fun hasVoteRecord(sciItemId: Long, voteId: Long) = sciItemId > 0 && this.sciItemId == sciItemId && this.voteId == voteId

    /** The vote data of the last vote sent, when it was on the post [sciItemId]. */
    fun getVoteData(sciItemId: Long): DynamicVote? = if (this.sciItemId == sciItemId) voteData else null

    /** After a vote on this post's vote, the comment hint names the option voted for; else empty. */
    fun getReplyHint(sciItemId: Long, voteId: Long): String {
        // While the request is still VOTING the hint is already returned; only FAILED clears it.
        if (!hasVoteRecord(sciItemId, voteId) || state == VoteState.FAILED) {
            return ""
        }
        // Example: with contentIds 7 and a result entry whose contentId is 7 and name is X, the
        // hint names X; with no matching entry, the hint is empty.
        val option = voteData?.voteResult?.firstOrNull { it.contentId == contentIds }?.contentName
        return if (option.isNullOrEmpty()) "" else "我投了「$option」，说说理由："
    }

}
