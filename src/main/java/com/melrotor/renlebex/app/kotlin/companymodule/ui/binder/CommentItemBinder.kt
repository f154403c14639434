package com.melrotor.renlebex.app.kotlin.companymodule.ui.binder

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.multiitem.ItemConverter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView
import com.melrotor.renlebex.app.kotlin.companymodule.bean.CommentBean
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.KZClickLoadMoreView

/**
 * An answer's comments. The first row (the default item) is their heading: the count, the order
 * (a tap switches it and asks for the comments again) and the prompt to write one. A tap on a
 * comment makes it the one the input replies to. The last comment shown carries the control that
 * loads the next page while there is one.
 */
class CommentItemBinder : ItemConverter<CommentBean> {
    val writeCommentLiveData = MutableLiveData<Boolean>()
    val refreshCommentLiveData = MutableLiveData<Boolean>()
    val replyNameLiveData = MutableLiveData<String?>()
    val clearInputLiveData = MutableLiveData<Boolean>()

    /** 0 by popularity, 1 latest first. */
    var sortType = 0
    /** The comments shown so far (the heading row not counted). */
    var loadCommentCount = 0
    /** The comment last tapped to reply to; touches on it do not close the keyboard. */
    var clickedView: View? = null
    var replyCommentId = 0L
    var replyUserId = 0L

    private var commentCountDesc = ""
    private var loadMoreDesc = ""
    private var loadMoreSuccess = true
    private var hasNext = false
    private var loadMoreClickListener: KZClickLoadMoreView.OnClickLoadMoreListener? = null
    private var adapter: KZMultiItemAdapter? = null

    fun setLoadMoreClickListener(listener: KZClickLoadMoreView.OnClickLoadMoreListener) {
        loadMoreClickListener = listener
    }

    fun setCommentCountDesc(desc: String) {
        commentCountDesc = desc
    }

    fun setLoadMoreState(desc: String, success: Boolean, hasNext: Boolean) {
        loadMoreDesc = desc
        loadMoreSuccess = success
        this.hasNext = hasNext
        adapter?.notifyDataSetChanged()
    }

    override fun getItemLayoutId() = R.layout.answer_detail_comment_item

    override fun convert(item: CommentBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        if (item == null || holder == null) {
            return
        }
        this.adapter = adapter
        val view = holder.itemView
        view.findViewById<View>(R.id.llCommentHead).visibility = if (item.defaultItem) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.llCommentBody).visibility = if (item.defaultItem) View.GONE else View.VISIBLE
        val tvLoadMore = view.findViewById<TextView>(R.id.tvCommentLoadMore)
        tvLoadMore.visibility = View.GONE
        if (item.defaultItem) {
            view.findViewById<TextView>(R.id.tvCommentCount).text = "评论 $commentCountDesc"
            view.findViewById<TextView>(R.id.tvCommentSort).apply {
                text = if (sortType == 0) "按热度" else "按时间"
                setOnClickListener {
                    sortType = if (sortType == 0) 1 else 0
                    refreshCommentLiveData.value = true
                }
            }
            view.findViewById<TextView>(R.id.tvWriteComment).setOnClickListener {
                replyCommentId = 0L
                replyUserId = 0L
                writeCommentLiveData.value = true
            }
            return
        }
        view.findViewById<CircleAvatarView>(R.id.ivCommentAvatar).setAvatar(item.avatar, 0)
        view.findViewById<TextView>(R.id.tvCommentUser).text =
            if (item.replyNickName.isNullOrEmpty()) item.nickName else "${item.nickName} 回复 ${item.replyNickName}"
        view.findViewById<TextView>(R.id.tvCommentText).text = item.content
        view.findViewById<TextView>(R.id.tvCommentTime).text = item.pubTimeDesc
        view.findViewById<View>(R.id.llCommentBody).setOnClickListener {
            // A new reply target drops what was typed for the previous one.
            if (replyCommentId != item.commentId) {
                clearInputLiveData.value = true
            }
            clickedView = it
            replyCommentId = item.commentId
            replyUserId = item.userId
            replyNameLiveData.value = item.nickName
        }
        // The heading row is index 0, so the last comment shown is at index loadCommentCount.
        if (hasNext && adapter?.data?.indexOf(item) == loadCommentCount) {
            tvLoadMore.visibility = View.VISIBLE
            tvLoadMore.text = if (loadMoreSuccess) loadMoreDesc else "加载失败，点击重试"
            tvLoadMore.setOnClickListener {
                tvLoadMore.text = "加载中..."
                loadMoreClickListener?.onLoadMore(!loadMoreSuccess)
            }
        }
    }
}
