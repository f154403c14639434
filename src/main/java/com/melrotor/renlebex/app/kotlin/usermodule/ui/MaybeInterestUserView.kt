/*
 * Shows a horizontal strip of recommended users with a "find more" link. Assigning
 * userFollowRecommends builds a copied item list, appends a see-more entry when the last user is
 * not one, drops users whose ids are in adapter.excludedUserIds, empties that set and passes the
 * rest to the adapter. An adapter data observer calls onDataEmptyListener when removals leave
 * nothing or only the see-more entry. viewType is forwarded to the adapter and also picks the
 * pageType of the "find more" analytics event.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.usermodule.model.InterestUser
import com.melrotor.renlebex.app.kotlin.usermodule.ui.adapter.MaybeInterestUserAdapter
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.view_interest_user.view.*
import mqtt.bussiness.utils.L
import org.jetbrains.anko.startActivity

class MaybeInterestUserView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Each value maps to a pageType in the find-more click event: USER_DETAIL 1, QA 2, HOT_UGC 3,
     * F2 5, SEARCH_PERSON 6.
     */
    enum class ViewType {
        USER_DETAIL,
        QA,
        HOT_UGC,
        F2,
        SEARCH_PERSON
    }

    interface OnDataEmptyListener {
        fun onDataEmpty()
    }

    /**
     * The init block reaches this before the initializer of userFollowRecommends runs, so the
     * adapter is built while that property is still null.
     */
    private val adapter by lazy { MaybeInterestUserAdapter(userFollowRecommends) }
    var onDataEmptyListener: OnDataEmptyListener? = null
    /**
     * A property initializer bypasses the setter, so the default USER_DETAIL is never pushed to
     * the adapter; only later assignments reach updateViewType.
     */
    var viewType: ViewType = ViewType.USER_DETAIL
        set(value) {
            field = value
            adapter.updateViewType(value)
        }

    init {
        initView()
    }

    var userFollowRecommends: MutableList<InterestUser>? = null
        @Synchronized
        set(value) {
            field = value
            val users = field
            // An empty list is skipped because containsAll of an empty list is true; a list whose
            // users all already appear in j() is skipped too.
            if (users != null && !adapter.j().containsAll(users)) {
                val itemData = mutableListOf<InterestUser>()

                // The copy keeps the caller's list unchanged when the see-more entry is added and
                // excluded users are removed; for example, [A, B] becomes [A, B, see-more].
                itemData.addAll(0, users)
                val user = itemData[itemData.size - 1]
                if (!user.seeMoreItem) {
                    val seeMoreItem = InterestUser()
                    seeMoreItem.seeMoreItem = true
                    itemData.add(seeMoreItem)
                }

                // skip users whose ids the adapter has collected
                val iterator = itemData.iterator()
                while (iterator.hasNext()) {
                    val content = iterator.next()
                    if (adapter.excludedUserIds.contains(content.userId)) {
                        iterator.remove()
                    }
                }
                // The exclusion set is emptied after each use, so it filters only a single
                // assignment.
                adapter.excludedUserIds.clear()
                adapter.a(itemData)
            }
        }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_interest_user, this, true)
        rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvList.addItemDecoration(SpaceItemDecoration(10))

        // Only range removals are observed; insertions and changes never call the empty listener.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                L.i("on item removed position start: $positionStart item count: $itemCount")
                // For example, after removals leave only the see-more entry, noData is true and
                // the listener fires.
                val noData = adapter.j().size == 0 || (adapter.j().size == 1 && adapter.j()[0].seeMoreItem)
                val listener = onDataEmptyListener
                if (listener != null && noData) {
                    listener.onDataEmpty()
                }
                super.onItemRangeRemoved(positionStart, itemCount)
            }
        })
        rvList.adapter = adapter
        tvFindMoreUser.setOnClickListener {
            // Opens RecommendUserListActivity with no extras, then logs the click with the
            // pageType for the current viewType and state 0.
            context.startActivity<RecommendUserListActivity>()

            when (viewType) {
                ViewType.USER_DETAIL ->
                    EventTracker.getInstance()
                            .event("person_interest_more")
                            .pageType(1)
                            .state(0)
                            .build()
                            .send()

                ViewType.QA ->
                    EventTracker.getInstance()
                            .event("person_interest_more")
                            .pageType(2)
                            .state(0)
                            .build()
                            .send()

                ViewType.HOT_UGC ->
                    EventTracker.getInstance()
                            .event("person_interest_more")
                            .pageType(3)
                            .state(0)
                            .build()
                            .send()

                ViewType.F2 ->
                    EventTracker.getInstance()
                            .event("person_interest_more")
                            .pageType(5)
                            .state(0)
                            .build()
                            .send()

                ViewType.SEARCH_PERSON ->
                    EventTracker.getInstance()
                            .event("person_interest_more")
                            .pageType(6)
                            .state(0)
                            .build()
                            .send()
                else -> {
                }
            }
        }
    }
}
