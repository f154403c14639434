/*
 * Lists topic categories. Each row shows a category cover, a "#" title and up to three child-topic
 * slots. convert calls bindClassifyItem, which fills the header, shows or hides the slots, and
 * passes each shown child to bindChild. Clicking a child opens that topic's page, then tells the
 * listener the child and its index. Clicking the row passes the category id to
 * AllTopicListActivity.selectClassify, then tells the listener. The listener is read only when a
 * click happens, so setting it after binding still takes effect.
 */
package com.melrotor.renlebex.app.kotlin.homemodule.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.homemodule.model.SocialClassify
import com.melrotor.renlebex.app.kotlin.homemodule.model.SocialTopic
import com.melrotor.renlebex.app.kotlin.homemodule.view.widget.RecommendTopicView
import com.melrotor.renlebex.app.kotlin.topicmodule.view.AllTopicListActivity
import com.melrotor.renlebex.view.image.FastImageView

class RecommendTopicAdapter(mDataList: MutableList<SocialClassify>?) : BaseQuickAdapter<SocialClassify, BaseViewHolder>(R.layout.list_recommend_topic_item, mDataList) {
    /**
     * This can only be set through setOnViewClickListener; click handlers read it on each click.
     */
    var listener: RecommendTopicView.TopicClickListener? = null
        private set

    override fun convert(helper: BaseViewHolder, item: SocialClassify) {
        bindClassifyItem(helper, item)
    }

    fun setOnViewClickListener(listener: RecommendTopicView.TopicClickListener?) {
        this.listener = listener
    }

    protected fun bindClassifyItem(helper: BaseViewHolder, item: SocialClassify) {
        // A nullable lookup lets a layout without this view skip it without failing.
        helper.itemView.findViewById<FastImageView?>(R.id.ivTopCover)?.setUrl(item.socialClassifyImg)
        var title = item.socialClassifyName
        // A null or empty name gives an empty title rather than a lone "#".
        if (title.isNullOrEmpty()) {
            title = ""
        } else {
            title = "#${title}"
        }
        helper.itemView.findViewById<TextView?>(R.id.tvTopTitle)?.text = title
        val socialList = item.socialList
        // An empty list gives -1 and binds no child. Only the first three children fill the
        // clChild1 to clChild3 slots, and later ones match no branch. Slots without a child are hidden.
        helper.setGone(R.id.clChild1, socialList.size > 0).setGone(R.id.clChild2, socialList.size > 1).setGone(R.id.clChild3, socialList.size > 2)
        val lastIndex = socialList.size - 1
        if (lastIndex >= 0) {
            // Every child is visited, but only indices 0 to 2 match a slot.
            for (i in 0..lastIndex) {
                val child = socialList[i]
                when (i) {
                    0 -> {
                        bindChild(helper.itemView.findViewById(R.id.clChild1), child, i)
                    }
                    1 -> {
                        bindChild(helper.itemView.findViewById(R.id.clChild2), child, i)
                    }
                    2 -> {
                        bindChild(helper.itemView.findViewById(R.id.clChild3), child, i)
                    }
                }
                if (i == lastIndex) {
                    break
                }
            }
        }
        // A new listener per bind holds the current category, so recycled rows report the right
        // one.
        helper.itemView.setOnClickListener(ClassifyClickListener(item, this, helper))
    }

    private fun bindChild(view: View, child: SocialTopic, index: Int) {
        val cover = view.findViewById<FastImageView>(R.id.ivChildCover)
        cover.setUrl(child.socialImg)
        var title = child.socialName
        if (title.isNullOrEmpty()) {
            title = ""
        } else {
            title = "#${title}"
        }
        view.findViewById<TextView>(R.id.tvChildTitle).text = title
        // This id comes from the view module's R class rather than the app's.
        view.findViewById<TextView>(com.melrotor.renlebex.view.R.id.tvChildContent).text = child.discussUserNumDesc
        // The listener holds this child and its slot index and opens the topic page before calling
        // back.
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommentNavigator.navigateWorkTopicPage(null, child.socialId)
                if (null != listener) {
                    listener!!.onTopicClick(child, index)
                }
            }
        })
    }

    private class ClassifyClickListener constructor(item: SocialClassify, adapter: RecommendTopicAdapter, holder: BaseViewHolder) : View.OnClickListener {
        private var item: SocialClassify
        private var adapter: RecommendTopicAdapter
        private var holder: BaseViewHolder

        override fun onClick(v: View?) {
            // The category id is passed on before the listener hears of the click; the holder
            // stored above is not read here.
            AllTopicListActivity.selectClassify(item.socialClassifyId)
            if (null != adapter.listener) {
                adapter.listener!!.onClassifyClick(item)
            }
        }

        init {
            this.item = item
            this.adapter = adapter
            this.holder = holder
        }
    }
}
