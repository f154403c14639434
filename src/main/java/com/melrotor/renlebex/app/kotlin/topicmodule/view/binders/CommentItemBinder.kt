package com.melrotor.renlebex.app.kotlin.topicmodule.view.binders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicComment
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView

/**
 * The comments of a topic post's detail: the heading row (TopicComment(true)) with the comment
 * count and the sort order, then one row per comment. The last loaded comment carries the "more
 * comments" row while the server has more.
 */
class CommentItemBinder : ItemConverter<TopicComment> {

    private var socialId = 0L
    private var dynamicId = 0L
    private var loadedCount = 0
    private var sortType = 0
    private var reviewCount = 0
    private var loadMoreText: String? = ""
    private var loadMoreSuccess = true
    private var hasMore = false
    private var loadMoreClickListener: KZClickLoadMoreView.OnClickLoadMoreListener? = null
    private var replyListView: View? = null
    private val replyClickData = MutableLiveData<Boolean>()
    private val sortChangeData = MutableLiveData<Boolean>()

    fun setSocialId(socialId: Long) {
        this.socialId = socialId
    }

    fun setDynamicId(dynamicId: Long) {
        this.dynamicId = dynamicId
    }

    fun setLoadMoreClickListener(listener: KZClickLoadMoreView.OnClickLoadMoreListener) {
        loadMoreClickListener = listener
    }

    /** Posted when a comment's reply is tapped. */
    fun getReplyClickData(): MutableLiveData<Boolean> = replyClickData

    /** Posted when the sort order is switched. */
    fun getSortChangeData(): MutableLiveData<Boolean> = sortChangeData

    /** The row of the comment last replied to. */
    fun getReplyListView(): View? = replyListView

    fun getSortType() = sortType

    fun setSortType(sortType: Int) {
        this.sortType = sortType
    }

    fun getLoadedCount() = loadedCount

    fun setLoadedCount(count: Int) {
        loadedCount = count
    }

    fun setReviewCount(count: Int) {
        reviewCount = count
    }

    /** The "more comments" row's text, whether the last page came and whether more follow. */
    fun updateLoadMore(text: String?, success: Boolean, hasNext: Boolean) {
        loadMoreText = text
        loadMoreSuccess = success
        hasMore = hasNext
    }

    override fun getItemLayoutId() = R.layout.item_topic_dynamic_comment

    override fun convert(item: TopicComment?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        val view = holder.itemView
        view.findViewById<View>(R.id.llCommentTitle).visibility = if (item.isTitle) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.llCommentBody).visibility = if (item.isTitle) View.GONE else View.VISIBLE
        if (item.isTitle) {
            view.findViewById<TextView>(R.id.tvCommentTitle).text = if (reviewCount > 0) "评论 $reviewCount" else "评论"
            view.findViewById<TextView>(R.id.tvCommentSort).apply {
                text = if (sortType == 0) "按热度" else "按时间"
                setOnClickListener {
                    sortType = if (sortType == 0) 1 else 0
                    sortChangeData.value = true
                }
            }
            return
        }
        view.findViewById<TextView>(R.id.tvCommentUser).text = item.nickName
        view.findViewById<TextView>(R.id.tvCommentContent).text = item.content
        view.findViewById<TextView>(R.id.tvCommentReply).setOnClickListener {
            replyListView = view
            replyClickData.value = true
        }
        // The heading row is the list's first item, so the last loaded comment stands at loadedCount.
        val isLast = adapter?.data?.indexOf(item) == loadedCount
        view.findViewById<TextView>(R.id.tvCommentLoadMore).apply {
            visibility = if (isLast && hasMore) View.VISIBLE else View.GONE
            text = if (!loadMoreSuccess) "加载失败，点击重试" else if (loadMoreText.isNullOrEmpty()) "查看更多评论" else loadMoreText
            setOnClickListener {
                loadMoreClickListener?.onLoadMore(!loadMoreSuccess)
            }
        }
    }
}
