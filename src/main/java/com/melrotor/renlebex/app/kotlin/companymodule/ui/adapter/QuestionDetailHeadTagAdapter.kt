/*
 * Binds the QuestionMark tags in a question detail header. Each row shows the tag name and shows
 * the ivTag icon only for type 4. Tapping a row sends a tracking event and then opens the mark's
 * url. The event carries the mark's questionId and id, plus a style code that getTagStyle derives
 * from the mark's type.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analytics.EventTracker
import com.melrotor.renlebex.app.kotlin.companymodule.model.QuestionMark
import com.melrotor.renlebex.app.module.router.UrlRouter
import com.melrotor.renlebex.utils.view.ViewUtils

/**
 * 问题详情头部标签adapter
 */
class QuestionDetailHeadTagAdapter constructor(var questionId: Long = 0) : BaseQuickAdapter<QuestionMark, BaseViewHolder>(R.layout.question_detail_tag_list_item) {

    override fun convert(holder: BaseViewHolder?, item: QuestionMark?) {
        // The holder is force-unwrapped, so a null holder throws; a null item is handled inside
        // bindTag.
        bindTag(holder!!, item)
    }

    /**
     * A nested class, not an inner one, so it reaches the adapter through the passed reference.
     * Kotlin still lets it call the outer class's private getTagStyle.
     */
    class TagClickListener constructor(private val mark: QuestionMark, private val adapter: QuestionDetailHeadTagAdapter, private val holder: BaseViewHolder ) : View.OnClickListener {

        override fun onClick(v: View?) {
            EventTracker.builder().track("question-detail-click-label").bizId(mark.questionId)
                    .pointTwo(adapter.getTagStyle(mark.type))
                    .pointThree(mark.id)
                    .commit().send()
            UrlRouter.open(mark.url)
        }
    }

    protected fun bindTag(holder: BaseViewHolder, item: QuestionMark?) {
        if (item === null) {
            return
        }

        // Every type other than 4 hides the icon, including type 1.
        if (item.type != 4){
            ViewUtils.gone(holder.itemView.findViewById(R.id.ivTag))
        } else {
            ViewUtils.visible(holder.itemView.findViewById(R.id.ivTag))
        }

        holder.itemView.findViewById<TextView>(R.id.tvTagName).text = item.name
        // A fresh listener is set on each bind, so a recycled row always reports the item
        // currently bound to it.
        holder.itemView.setOnClickListener(TagClickListener(item, this, holder))
    }

    /**
     * Maps type 1 to 2, type 4 to 1, and anything else to 0; for example, type 3 gives 0.
     */
    private fun getTagStyle(type: Int): Int{
        var style = 0
        when (type){
            1 -> style = 2
            4 -> style = 1
        }
        return style
    }
}
