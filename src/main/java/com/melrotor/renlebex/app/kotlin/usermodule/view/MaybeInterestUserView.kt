/*
 * Wraps a MaybeInterestUserList (rvInterestList) under a "find more" text in one inflated layout.
 * The item click listener and the recommendation list given to this view are stored and passed
 * straight to that inner list, which does the trimming and display. Tapping the find-more text
 * opens the recommended-user list screen.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.interview.UserFollowRecommend
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.NavigationAddAttentionType
import com.melrotor.renlebex.app.kotlin.common.router.Navigator

class MaybeInterestUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {


    var tabName = ""

    /** The screen the block shows on. */
    enum class ViewType {
        USER_DETAIL,
        QA,
        HOT_UGC,
        F2,
        SEARCH_PERSON
    }

    var viewType: ViewType = ViewType.USER_DETAIL

    var onDataEmptyListener: OnDataEmptyListener? = null
    private var itemClickListener: OnItemClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_main_follow_interest_view, this, true)
        findViewById<TextView>(R.id.tvFindMoreUser).setOnClickListener { v ->
            onFindMoreClick(v)
        }
    }


    private fun onFindMoreClick(v: View?) {
        // Opens the recommend list with the DEFAULT_ADD_ATTENTION type, using the tapped view's
        // context.
        v!!.run {
            Navigator.openRecommendUserList(context, NavigationAddAttentionType.DEFAULT_ADD_ATTENTION)
        }
    }

    /**
     * Looked up again on each access rather than cached.
     */
    val tvMoreView: TextView
        get() = findViewById(R.id.tvFindMoreUser)

    fun getOnItemClickListener(): OnItemClickListener? {
        return itemClickListener
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
        // Forwarding here is what reaches the inner adapter, because MaybeInterestUserList's
        // setter passes the listener on to it.
        findViewById<MaybeInterestUserList>(R.id.rvInterestList).onItemClickListener = itemClickListener
    }


    var userFollowRecommends: List<UserFollowRecommend>? = null
        @Synchronized
        set(userFollowRecommends) {
            field = userFollowRecommends
            // The inner list applies its own trimming and removed-id filtering, so what is shown
            // can differ from the stored field.
            findViewById<MaybeInterestUserList>(R.id.rvInterestList).userFollowRecommends = userFollowRecommends
        }

    interface OnItemClickListener {
        fun onItemClick(userFollowRecommend: UserFollowRecommend?, pos: Int)
    }

    interface OnDataEmptyListener {
        fun onDataEmpty()
    }


}
