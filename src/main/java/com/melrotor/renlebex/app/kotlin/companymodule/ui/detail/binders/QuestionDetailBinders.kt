package com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.binders

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.FooterItem
import com.melrotor.renlebex.app.kotlin.common.router.CommentNavigator
import com.melrotor.renlebex.app.kotlin.companymodule.model.ReplyBean
import com.melrotor.renlebex.app.kotlin.companymodule.viewmodel.QuestionDetailViewModel
import com.melrotor.renlebex.app.kotlin.homemodule.bean.HomeRecommendRootBean
import com.melrotor.renlebex.utils.view.visibleOrGone
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder

// The rows of a content detail's list (a question's answers and the recommendations below them).
// Each shows its texts in the detail row layout; sourceType tells which detail page holds them.

private fun BaseViewHolder.texts(title: CharSequence?, content: CharSequence?, info: CharSequence?) {
    getView<TextView>(R.id.tvTitle).apply { text = title; visibleOrGone(!title.isNullOrEmpty()) }
    getView<TextView>(R.id.tvContent).apply { text = content; visibleOrGone(!content.isNullOrEmpty()) }
    getView<TextView>(R.id.tvInfo).apply { text = info; visibleOrGone(!info.isNullOrEmpty()) }
}

/** No answer yet: the button asks for the answer editor through [writeEvent]. */
class StateBinder(private val writeEvent: MutableLiveData<Boolean>) : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId() = R.layout.qa10_detail_state_item
    override fun convert(item: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.getView<View>(R.id.tvWriteAnswer)?.setOnClickListener { writeEvent.value = true }
    }
}

class DividerBinder : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId() = R.layout.qa10_detail_divider_item
}

class SpaceBinder(private val heightPx: Int) : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId() = R.layout.common_heigh_item
    override fun convert(item: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder?.getView<View>(R.id.vHeight)?.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx)
    }
}

/** The answers' footer: a tap loads the next page of answers while there is one. */
class ActionBinder(private val viewModel: QuestionDetailViewModel) : KZViewBinder<FooterItem> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: FooterItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder ?: return
        holder.texts(null, null, item?.text?.ifEmpty { null } ?: holder.itemView.context.getString(R.string.qa10_more_answers))
        holder.itemView.visibleOrGone(item?.hasMore == true)
        holder.itemView.setOnClickListener { if (item?.hasMore == true) viewModel.loadMoreReplies() }
    }
}

/** An answer (the page's own, or a recommended one); a tap opens the answer's detail. */
class ReplyBinder(private val entityId: Long, private val sourceType: Int) : KZViewBinder<MultiItemEntity> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: MultiItemEntity?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        holder ?: return
        when (item) {
            is ReplyBean -> {
                holder.texts(item.user.nickName, item.content, listOf(item.pubTimeDesc, item.commentCountDesc).filter { it.isNotEmpty() }.joinToString(" · "))
                holder.itemView.setOnClickListener { CommentNavigator.openAnswer(item.replyId, item.questionId, false, "") }
            }
            is HomeRecommendRootBean -> item.replyCardVO?.let { reply ->
                holder.texts(reply.title, reply.content, reply.pubCommentDesc)
                holder.itemView.setOnClickListener { CommentNavigator.openAnswer(reply.ugcId, 0, false, item.rcmdUgcId) }
            }
        }
    }
}

/** A recommended question; a tap opens it. */
class QuestionBinder(private val entityId: Long, private val sourceType: Int) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val question = item?.questionCardVO ?: return
        holder?.texts(question.title, question.content, question.commentCountDesc)
        holder?.itemView?.setOnClickListener { CommentNavigator.openQuestion(it.context, question.ugcId, item.rcmdUgcId) }
    }
}

/** A recommended card of companies. */
class RecommendCompanyBinder(private val entityId: Long, private val sourceType: Int) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val card = item?.companyListCardVO ?: return
        holder?.texts(card.content, card.companyList?.joinToString("、") { it.companyName ?: "" }, card.moreContent)
    }
}

/** A recommended card of any other content. */
class RecommendUniversalBinder(private val entityId: Long, private val sourceType: Int) : KZViewBinder<HomeRecommendRootBean> {
    override fun getItemLayoutId() = R.layout.qa10_detail_row_item
    override fun convert(item: HomeRecommendRootBean?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?) {
        val card = item?.currencyCardVO ?: return
        holder?.texts(card.title, card.desc, card.pubTimeStr)
    }
}
