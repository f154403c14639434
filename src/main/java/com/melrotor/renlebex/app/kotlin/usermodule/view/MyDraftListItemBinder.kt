/*
 * Renders one answer-draft row and the tag chips inside it. The outer binder casts each adapter
 * item to DraftItemEntity and fills the row from its questionDraftVO: question title, draft text,
 * update time, an optional tag list, and a divider above every row but the first. Tapping the row
 * or its add-answer button opens the question through CompanyRouterHub. The nested adapter binds
 * each QuestionTag to a name label and an optional icon, and opens the tag's labelUrl on tap.
 */
package com.melrotor.renlebex.app.kotlin.usermodule.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.extension.bind
import com.melrotor.renlebex.app.kotlin.common.router.CompanyRouterHub
import com.melrotor.renlebex.app.kotlin.common.view.list.SpacingItemDecoration
import com.melrotor.renlebex.app.kotlin.homemodule.data.bean.QuestionTag
import com.melrotor.renlebex.app.kotlin.usermodule.bean.DraftItemEntity
import com.melrotor.renlebex.app.module.webview.WebRouter
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.ItemBinder
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter

class MyDraftListItemBinder :
    ItemBinder<Any> {
    override fun getItemLayoutId(): Int {
        return R.layout.my_answer_draft_list_item
    }

    override fun convert(item: Any?, helper: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        // The cast assumes that every item routed to this binder is a DraftItemEntity. A null item
        // passes through the cast and is then skipped by bindItem.
        bindItem(item as DraftItemEntity?, helper, position, adapter)
    }

    open fun bindItem(item: DraftItemEntity?, helper: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?){
        // Nothing is bound when the item, the holder or its questionDraftVO is null.
        if (item != null && helper != null) {
            val data = item.questionDraftVO
            if(data!==null) {
                // A null or empty questionMarks list hides the tag row instead of leaving an empty
                // strip.
                if (data.questionMarks == null || data.questionMarks.isEmpty()) {
                    helper.itemView.findViewById<RecyclerView>(R.id.rlvTags).gone()
                } else {
                    helper.itemView.findViewById<RecyclerView>(R.id.rlvTags).visible()
                    // A recycled item view already carries the decoration from an earlier bind
                    if (helper.itemView.findViewById<RecyclerView>(R.id.rlvTags).itemDecorationCount == 0) {
                        helper.itemView.findViewById<RecyclerView>(R.id.rlvTags).addItemDecoration(
                            SpacingItemDecoration(
                                18f,
                                10f
                            )
                        )
                    }
                    // A new adapter is created on every bind, so a recycled row shows this draft's
                    // tags rather than the ones from its earlier bind.
                    helper.itemView.findViewById<RecyclerView>(R.id.rlvTags).adapter =
                        InviteReplyTagAdapter(data.questionMarks)
                }
                // Position 0 hides the divider, so the first row has no line above it; every later
                // row shows one.
                if (position == 0) {
                    helper.itemView.findViewById<View>(R.id.divider).gone()
                } else {
                    helper.itemView.findViewById<View>(R.id.divider).visible()
                }
                helper.itemView.findViewById<TextView>(R.id.tvTitle).bind(data.title)
                helper.itemView.findViewById<TextView>(R.id.tvContent).bind(data.draftContent)
                // tvInterestNum is used here to display the draft's updateTime text.
                helper.itemView.findViewById<TextView>(R.id.tvInterestNum).text = data.updateTime
                // The button and the whole row share the same action, opening the question by its
                // id and title.
                helper.itemView.findViewById<TextView>(R.id.tvAddAnswer).setOnClickListener {
                    CompanyRouterHub.openQuestion(data.questionId, data.title)
                }
                helper.itemView.setOnClickListener {
                    CompanyRouterHub.openQuestion(data.questionId, data.title)
                }
            }
        }
    }




    class InviteReplyTagAdapter(tags: List<QuestionTag>) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.question_detail_tag_list_item, tags) {

        private var tags: List<QuestionTag>

        init {
            this.tags = tags
        }

        override fun convert(helper: BaseViewHolder, item: Any?) {
            bindTag(helper, item as QuestionTag?)
        }

        /**
         * Only a tag whose tagType equals 4 shows the ivTag icon. Any other value hides it, so a
         * recycled tag view never keeps an earlier icon. A null item leaves the view untouched.
         */
        protected fun bindTag(helper: BaseViewHolder, item: QuestionTag?) {
            item?.let { item ->
                if (item.tagType != 4) {
                    helper.itemView.findViewById<ImageView>(R.id.ivTag).gone()
                } else {
                    helper.itemView.findViewById<ImageView>(R.id.ivTag).visible()
                }
                helper.itemView.findViewById<TextView>(R.id.tvTagName).text = item.name
                helper.itemView.setOnClickListener {
                    WebRouter.openUrl(item.labelUrl)
                }
            }
        }

    }
}
