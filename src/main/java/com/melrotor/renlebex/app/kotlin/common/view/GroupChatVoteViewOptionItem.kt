/*
 * Renders one vote option in one of two states: an unvoted state showing a tappable option name,
 * or a voted state showing name, count and a proportional bar. bindOption does nothing when
 * voteInfo is null. It picks the unvoted state when the total is zero or when the viewer has
 * neither voted nor is the current user, and the voted state otherwise. Either state reports the
 * option's contentId through voteClickFunc on click, but the voted state does so only for a
 * current user who has not voted.
 */
package com.melrotor.renlebex.app.kotlin.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnSafeClickListener
import com.melrotor.renlebex.view.layout.round.KZRelativeLayout
import app.ui.extensions.getViewColor
import app.ui.extensions.goneView
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.companymodule.model.ChatGroupVoteResultVO as ChatGroupVoteResult

class GroupChatVoteViewOptionItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var rootView: View

    init {
        initRootView()
    }

    private fun initRootView() {
        // group chat vote option item layout
        rootView = LayoutInflater.from(context).inflate(R.layout.view_group_chat_vote_option_item, this, true)
    }

    fun bindOption(
        hasVoted: Boolean,
        totalCount: Int,
        isCurrentUser: Boolean,
        voteInfo: ChatGroupVoteResult?,
        preWidth: Int,
        voteClickFunc: (Long) -> Unit
    ) {
        voteInfo?.let {
            // Example: totalCount 5 with hasVoted false and isCurrentUser true takes the voted
            // branch, while totalCount 0 always takes the unvoted branch whatever the flags are.
            if (totalCount == 0 || !(hasVoted || isCurrentUser)) {
                rootView.findViewById<KZRelativeLayout>(R.id.rlUnVote).visibleView()
                rootView.findViewById<KZRelativeLayout>(R.id.rlVoted).goneView()
                rootView.findViewById<TextView>(R.id.tvOptionName).text = voteInfo.contentName
                rootView.findViewById<KZRelativeLayout>(R.id.rlUnVote).setOnSafeClickListener {
                    voteClickFunc(voteInfo.contentId)
                }
            } else {
                rootView.findViewById<KZRelativeLayout>(R.id.rlUnVote).goneView()
                rootView.findViewById<KZRelativeLayout>(R.id.rlVoted).visibleView()
                rootView.findViewById<TextView>(R.id.tvTitle).text = voteInfo.contentName
                rootView.findViewById<TextView>(R.id.tvDesc).text = "${voteInfo.count}人"
                rootView.findViewById<TextView>(R.id.tvTitleBg).layoutParams =
                    rootView.findViewById<TextView>(R.id.tvTitleBg).layoutParams.apply {
                        // full bar width scaled by the option's percentage
                        width = resources.getDimensionPixelSize(R.dimen.vote_option_bar_width) * preWidth / 100
                    }
                // bar color depends on whether this option was voted
                rootView.findViewById<TextView>(R.id.tvTitleBg).setBackgroundColor(
                    getViewColor(
                        if (voteInfo.hasVoted == 1) {
                                R.color.vote_voted_bg
                            } else {
                                R.color.vote_unvoted_bg
                            }
                    )
                )
                // A message author who has not voted sees the results but can still vote by
                // tapping; everyone else's tap here does nothing.
                rootView.findViewById<KZRelativeLayout>(R.id.rlVoted).setOnSafeClickListener {
                    if (isCurrentUser && !hasVoted) {
                        voteClickFunc(voteInfo.contentId)
                    }
                }
            }
        }
    }

}
