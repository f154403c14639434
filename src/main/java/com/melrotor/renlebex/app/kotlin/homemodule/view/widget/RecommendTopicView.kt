/*
 * Shows recommended topic classifies in a horizontal list, with a text link below that opens the
 * full topic list. Construction inflates the layout and attaches the list to a lazily created
 * adapter. bind then supplies the data, the link text and the listener. The adapter and the link's
 * click handler both use that listener.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.homemodule.bean.TopicBean
import com.melrotor.renlebex.app.kotlin.homemodule.bean.TopicClassifyBean
import com.melrotor.renlebex.app.kotlin.homemodule.view.adapter.RecommendTopicAdapter
import com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity
import com.melrotor.renlebex.app.views.SpacingItemDecoration
import kotlinx.android.synthetic.main.view_recommend_topic.view.*

class RecommendTopicView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attr, defStyleAttr
) {
    private var classifies: List<TopicClassifyBean>? = null
    private var clickListener: TopicClickListener? = null
    // Created on first access, which is initView during construction, so classifies is still null
    // here; data reaches the adapter only through bind's setNewData.
    private val adapter by lazy { RecommendTopicAdapter(classifies) }

    val tvMoreView: TextView
        get() = tvFindMoreTopic

    init {
        initView()
    }
    fun bind(newClassifies: List<TopicClassifyBean>?, moreText: String, listener: TopicClickListener?){
        newClassifies?.let {
            // Reloads only when some new item is missing from the current data, so a subset of the
            // shown items, or an empty list, leaves the list unchanged.
            if (!adapter.data.containsAll(it)) {
                adapter.setNewData(newClassifies)
            }
        }
        // An empty string keeps whatever text the layout already shows.
        if (moreText.isNotEmpty()) {
            tvFindMoreTopic?.text = moreText
        }
        classifies = newClassifies
        clickListener = listener
        adapter.setOnViewClickListener(listener)
    }
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_recommend_topic, this, true)
        view.rcvRcmdTopicList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        view.rcvRcmdTopicList?.addItemDecoration(SpacingItemDecoration(12))
        view.rcvRcmdTopicList?.isFocusable = false
        view.rcvRcmdTopicList?.adapter = adapter
        view.tvFindMoreTopic?.setOnClickListener {
            AllTopicListActivity.launch()
            // Passes null because no single classify was chosen.
            clickListener?.onClassifyClick(null)
        }
    }
    interface TopicClickListener {
        fun onChildClick(topic: TopicBean, position: Int)
        fun onClassifyClick(classify: TopicClassifyBean?)
    }
}
