/*
 * Horizontal RecyclerView strip of recommended users. Setting userFollowRecommends trims the list
 * to at most 6 users and adds a trailing see-more item. It also drops users whose ids the adapter
 * recorded as removed, then clears that record before handing the list to the adapter. An adapter
 * data observer calls onDataEmptyListener when a removal leaves no real user.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.interview.UserFollowRecommend
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.usermodule.view.adapter.MaybeInterestUserAdapter
import decoration.SpaceItemDecoration
import mqtt.bussiness.utils.L

class MaybeInterestUserList @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, attr: Int = 0) :
    LinearLayout(context, attributeSet, attr) {

    private val adapter: MaybeInterestUserAdapter by lazy {
        // Built lazily, but initView touches it during construction while userFollowRecommends is
        // still null, so the adapter starts from a null list.
        MaybeInterestUserAdapter(userFollowRecommends?.toMutableList())
    }

    var onItemClickListener: MaybeInterestUserView.OnItemClickListener? = null
        set(value) {
            field = value
            adapter.setOnItemClickListener(value)
        }


    var userFollowRecommends: List<UserFollowRecommend>? = null
        @Synchronized
        set(userList) {
            field = userList

            // A list whose items are all already in the adapter, as judged by their equals, causes
            // no update. Sending the same list twice therefore rebuilds only once.
            userList?.let { userInfoRecommends ->
                if (!adapter.data.containsAll(userInfoRecommends)) {
                    // show at most 6 users, followed by a "see more" item
                    val showUsers = mutableListOf<UserFollowRecommend>()
                    showUsers.addAll(0, userInfoRecommends)
                    // subList returns a view, so the see-more item added below goes into showUsers
                    // at index 6. For example, 8 users give 6 users plus see-more, while 3 users
                    // give 3 plus see-more.
                    val finalShowUsers = if (showUsers.size > 6) {
                        showUsers.subList(0, 6)
                    } else {
                        showUsers
                    }

                    // See-more is appended only when the last item is not one already, so an input
                    // that ends with see-more gets no second one.
                    if (finalShowUsers.get(finalShowUsers.size - 1).seeMoreItem.not()) {
                        finalShowUsers.add(UserFollowRecommend().apply { seeMoreItem = true })
                    }

                    // Filtering happens after trimming, so a removed id can leave fewer than 6
                    // users on screen.
                    val iterator = finalShowUsers.iterator()
                    while (iterator.hasNext()) {
                        val userFollowRecommend = iterator.next()
                        if (adapter.getRemovedUserIds().contains(userFollowRecommend.userId)) {
                            iterator.remove()
                        }
                    }

                    //清楚被消费掉的userId
                    adapter.getRemovedUserIds().clear()

                    adapter.setNewData(finalShowUsers)

                }
            }

        }


    var tabName = ""

    var onDataEmptyListener: MaybeInterestUserView.OnDataEmptyListener? = null

    init {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_maybe_inerest_user_list, this, true)
        findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvList).addItemDecoration(SpaceItemDecoration(12))
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                L.i("on item removed position start: $positionStart" +
                        " item count: $itemCount")

                // A strip holding only the see-more item counts as empty as well.
                val dataEmpty = adapter.data.isEmpty() ||
                        (adapter.data.size == 1 && adapter.data.get(0).seeMoreItem)

                if (onDataEmptyListener != null && dataEmpty) {
                    onDataEmptyListener?.onDataEmpty()
                }
                super.onItemRangeRemoved(positionStart, itemCount)
            }
        })
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
    }


}
