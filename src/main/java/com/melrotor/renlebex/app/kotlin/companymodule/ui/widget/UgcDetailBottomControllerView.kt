/*
 * Bottom bar for a UGC detail page that shows a share icon, a comment entry and an embedded
 * UsefulView, and passes clicks to callbacks supplied by the host. The host calls setListeners to
 * replace the no-op default callbacks and bind to load the content id, key and counts. The click
 * handlers read the id and key fields at click time, so they report whatever the most recent bind
 * stored. Raw counts are kept in view tags and read back through getCommentCount and
 * getPraiseCount.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.toast.TextMessageHolder
import com.melrotor.renlebex.app.databinding.UgcDetailBottomControllerViewBinding
import com.melrotor.renlebex.app.kotlin.common.ktx.onViewClick

/**
 * UGC详情页底部交互
 */
class UgcDetailBottomControllerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var contentId: Long = 0
    private var contentKey: String? = ""
    private val binding = UgcDetailBottomControllerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The defaults are empty lambdas, so a click before setListeners does nothing instead of
     * failing.
     */
    private var commentClickListener: (Long, String?) -> Unit = { contentId: Long, contentKey: String? ->
    }
    private var shareClickListener: (Long, String?) -> Unit = { contentId: Long, contentKey: String? ->
    }
    private var usefulClickListener: (Long, String?, Int, Boolean) -> Unit = { contentId: Long, contentKey: String?, status: Int, checked: Boolean ->
    }

    init {
        // Skipped in the layout editor preview, so no click wiring runs there.
        if (!isInEditMode) {
            binding.ivBottomShare.onViewClick {
                shareClickListener.invoke(contentId, contentKey)
            }
            binding.tvBottomComment.onViewClick {
                TextMessageHolder.showMessage("功能维护中，不再支持新发评论")
            }
            // Adds the current content id and key to UsefulView's status and checked flag before
            // passing them on.
            binding.usefulView.clickListener = { status: Int, checked: Boolean ->
                usefulClickListener.invoke(contentId, contentKey, status, checked)
            }
        }
    }

    fun setListeners(commentIconClickListener: (Long, String?) -> Unit,
                     shareIconClickListener: (Long, String?) -> Unit,
                     usefulClickListener: (Long, String?, Int, Boolean) -> Unit) {
        this.commentClickListener = commentIconClickListener
        this.shareClickListener = shareIconClickListener
        this.usefulClickListener = usefulClickListener
    }

    fun bind(contentId: Long, contentKey: String?, commentCount: Long, usefulCount: Int, usefulType: Int, checked: Boolean) {
        this.contentId = contentId
        this.contentKey = contentKey
        // Caps the label: 1500 becomes "999+", 42 stays "42", and 0 or a negative count shows an
        // empty label.
        binding.tvBottomComment.text = when {
            commentCount > 999L -> "999+"
            commentCount in 1L until 1000L -> commentCount.toString()
            else -> ""
        }
        // The tag keeps the uncapped Long count, which getCommentCount returns as Any?, or null
        // before the first bind.
        binding.tvBottomComment.tag = commentCount
        binding.usefulView.tag = usefulCount
        binding.usefulView.bind(usefulCount, usefulType, checked)
    }

    /**
     * Uses the same capping as bind but changes only the text, not the tag.
     */
    fun setCommentCount(commentCount: Int) {
        binding.tvBottomComment.text = when {
            commentCount > 999 -> "999+"
            commentCount in 1 until 1000 -> commentCount.toString()
            else -> ""
        }
    }

    fun getCommentCount(): Any? = binding.tvBottomComment.tag

    fun getPraiseCount(): Any? = binding.usefulView.tag
}
