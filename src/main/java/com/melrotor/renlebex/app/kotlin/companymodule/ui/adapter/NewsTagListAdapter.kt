/*
 * Renders news tags, each row with a name and an image. A tap on a row does two things in order:
 * the tag's labelUrl goes to PushRouter.handleScheme, then any registered OnTagClickListener
 * receives the tag's targetId.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import android.widget.TextView
import app.push.PushRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.network.result.NewsTag
import com.melrotor.renlebex.view.image.FastImageView

class NewsTagListAdapter protected constructor() : BaseQuickAdapter<NewsTag, BaseViewHolder>(0) {//信息标签

    /**
     * Stays null until setOnTagClickListener is called; a tap without a listener still routes the
     * scheme.
     */
    private var tagClickListener: OnTagClickListener? = null

    override fun convert(helper: BaseViewHolder, item: NewsTag) {
        // Both views are looked up as nullable, so a row layout that lacks tvTag or fivTag skips
        // that view instead of failing.
        val tvTag: TextView? = helper.itemView.findViewById(R.id.tvTag)
        tvTag?.text = item.name
        val fivTag: FastImageView? = helper.itemView.findViewById<FastImageView>(R.id.fivTag)
        fivTag?.setUrl(item.pic)
        helper.itemView.setOnClickListener { handleTagClick(item, this, it) }
    }

    private fun handleTagClick(
        item: NewsTag,
        adapter: NewsTagListAdapter,
        it: View
    ) {
        PushRouter.handleScheme(item.labelUrl)
        adapter.tagClickListener?.onTagClick(item.targetId)

    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        this.tagClickListener = listener
    }

    interface OnTagClickListener {
        fun onTagClick(targetId: Long)
    }
}
