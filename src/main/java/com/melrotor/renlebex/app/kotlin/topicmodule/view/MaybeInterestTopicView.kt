/*
 * Shows a horizontal strip of recommended topics through MaybeInterestTopicAdapter, inflated and
 * wired up during construction. Assigning topicRecommends puts at most five topics into the
 * adapter. Assigning onViewClickListener also hands the listener to the adapter. An adapter data
 * observer reports through onDataEmptyListener when removals leave no real topics. The see-more
 * button opens AllTopicListActivity for the current classifyId.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.RecommendTopic
import com.melrotor.renlebex.app.kotlin.topicmodule.view.adapter.MaybeInterestTopicAdapter
import decoration.SpaceItemDecoration
import kotlinx.android.synthetic.main.view_interest_topic.view.*
import mqtt.bussiness.utils.L

class MaybeInterestTopicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private fun setupViews() {
        LayoutInflater.from(context).inflate(R.layout.view_interest_topic, this, true)
        tvTitle.text = context.getString(R.string.maybe_interest_topic)
        rvList.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        rvList.addItemDecoration(SpaceItemDecoration(10))
        rvList.isFocusable = false
        // The value is copied once here, while classifyId still holds its initial 1, and later
        // assignments to classifyId are not passed on to the adapter.
        adapter.topicId = classifyId
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                L.i("on item removed position start: $positionStart item count: $itemCount")
                // The list counts as empty when nothing is left or only the see-more entry
                // remains. For example, removing the topic from [topic, seeMore] leaves size 1
                // with seeMoreItem true, so onDataEmpty fires. Only removal notifications are
                // handled here.
                val dataEmpty =
                    adapter.data.size == 0 || (adapter.data.size == 1 && adapter.data[0].seeMoreItem)
                onDataEmptyListener?.let {
                    if (dataEmpty) {
                        it.onDataEmpty()
                    }
                }
                super.onItemRangeRemoved(positionStart, itemCount)
            }
        })
        rvList.adapter = adapter
        tvFindMoreUser.setOnClickListener {
            // classifyId is read at click time, so any later assignment applies here.
            // AllTopicListActivity is not built; it is started by class name, as the other topic lists do.
            context.startActivity(Intent().setClassName(context, "com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity")
                .putExtra("com.melrotor.renlebex.bundle_LONG", classifyId))
            onViewClickListener?.onViewClick(ClickType.CLICK_TOPIC_MORE)
        }
    }

    interface OnViewClickListener {
        /**
         * topic defaults to null, which is how the see-more button reports CLICK_TOPIC_MORE.
         */
        fun onViewClick(clickType: ClickType, topic: RecommendTopic? = null)
    }

    interface OnDataEmptyListener {
        fun onDataEmpty()
    }

    var onDataEmptyListener: OnDataEmptyListener? = null

    var onViewClickListener: OnViewClickListener? = null
        set(value) {
            field = value
            // The adapter keeps the same listener, so clicks handled inside the adapter reach it
            // too.
            adapter.onViewClickListener = value
        }

    var classifyId = 1L

    //默认展示5个话题
    var topicRecommends: List<RecommendTopic>? = null
        /**
         * The update is skipped when the adapter already holds every given topic. Otherwise the
         * list is copied and at most five items are shown. For example, 7 topics give subList(0,
         * 5), showing items 0 to 4, while 3 topics are shown as they are. Assigning null stores
         * null and leaves the adapter unchanged.
         */
        @Synchronized set(value) {
            field = value
            field?.let {
                if (!adapter.data.containsAll(it)) {
                    val results = mutableListOf<RecommendTopic>().apply {
                        addAll(0, it)
                    }
                    adapter.setNewData(if (results.size > 5) results.subList(0, 5) else results)
                }
            }
        }

    /**
     * The adapter is built on first use with whatever topicRecommends holds at that moment.
     */
    private val adapter: MaybeInterestTopicAdapter by lazy {
        MaybeInterestTopicAdapter(topicRecommends)
    }

    enum class ClickType {
        CLICK_TOPIC_ITEM,
        CLICK_TOPIC_FOLLOW,
        CLICK_TOPIC_MORE
    }

    /**
     * The init block follows all property declarations, so classifyId is 1 and topicRecommends is
     * null when setupViews runs. The lazy adapter is therefore first created there with a null
     * list.
     */
    init {
        setupViews()
    }
}
