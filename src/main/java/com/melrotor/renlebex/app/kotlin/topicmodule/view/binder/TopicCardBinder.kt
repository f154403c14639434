/*
 * Binds one topic card inside a multi-type list adapter. convert first finds the
 * CompanyEvaluationListBean: on the topic page it is the row's kzTopicUgcCardVO, and on other
 * pages it is the row itself. It then fills the header, avatar, rich-text content, media, like,
 * comment and share views and wires their clicks. The like button keeps its on/off state in the
 * ImageView tag, which renderPraiseState writes and the click handler reads. tappedPraise carries
 * that state across rebinds of the same card object. Liking and deleting post async requests whose
 * callbacks ignore the reply, so the UI and list change locally right away.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view.binder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.BaseListItem
import com.melrotor.renlebex.app.kotlin.common.dp
import com.melrotor.renlebex.app.kotlin.common.ktx.ListDialogItem
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setCommentRichText
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setOnClickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrBlank
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.showBottomListDialog
import com.melrotor.renlebex.app.kotlin.common.ktx.showSimpleConfirmDialog
import com.melrotor.renlebex.app.kotlin.common.router.navigator
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import analytics.ActiveLogRequest
import app.api.ApiClient
import app.velvovo.LinkTextBean
import app.model.CompanyEvaluationListBean
import app.model.InterviewInteractResp
import app.multiitem.ItemConverter
import app.toast.TextMessageHolder
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.setMargins
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import com.melrotor.renlebex.app.kotlin.topicmodule.model.bean.TopicInterviewCommentBean
import util.screen.ScreenUtils
import java.util.IdentityHashMap
import kotlinx.android.synthetic.main.item_topic_card.view.*

/**
 * 话题卡片样式
 */
class TopicCardBinder(
    private val topicCardType: TopicPageType = TopicPageType.TOPIC_PAGE,
    val shareCallback: (encID: String?, bitmap: Bitmap) -> Unit,
    var sourcePage: String? = "",
    var ugcSource: String? = "",
) : ItemConverter<BaseListItem> {
    // The like state a tap set, by card. The card's ugcInterActionVO is read-only, so a rebind
    // takes the state from here and the count from likeCount; a reloaded list brings new cards.
    private val tappedPraise = IdentityHashMap<CompanyEvaluationListBean, Boolean>()

    override fun getItemLayoutId(): Int = R.layout.item_topic_card

    // holder is force-unwrapped, and topicCardType alone decides the cast: a TOPIC_PAGE binder
    // expects TopicInterviewCommentBean rows, and any other type expects CompanyEvaluationListBean
    // rows. A row of the other class throws ClassCastException.
    override fun convert(item: BaseListItem?, holder: BaseViewHolder?, position: Int, adapter: KZMultiItemAdapter?){
        val itemView = holder!!.itemView
        val topicCardBean: CompanyEvaluationListBean? = when (topicCardType) {
            TopicPageType.TOPIC_PAGE -> {
                val it = item as TopicInterviewCommentBean
                val comment = it.kzTopicUgcCardVO
                // On the topic page both vertical margins are -10dp, which pulls neighbouring
                // cards into each other's space. Other pages use a 6dp top margin instead; corner
                // and shadow radii are the same for both.
                itemView.setMargins(10.dp, (-10).dp, 10.dp, (-10).dp)
                itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.cornerRadius = 10.dp
                itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.shadowRadius = 16.dp
                comment
            }
            else -> {
                val it = item as CompanyEvaluationListBean
                itemView.setMargins(10.dp, 6.dp, 10.dp, (-10).dp)
                itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.cornerRadius = 10.dp
                itemView.findViewById<ShadowLayout>(R.id.slTopicLayout)?.shadowRadius = 16.dp
                it
            }
        }
        // When the topic-page row carries no kzTopicUgcCardVO, nothing below runs and no view is
        // touched.
        topicCardBean?.run {
            bindHeaderActions(this, holder, position, adapter)

            val userInfo = user
            val userAvatar = userInfo?.avatar
            //头像
            itemView.ivUserAvatar.loadUrlCropped(userAvatar, R.drawable.default_user_icon)
            itemView.ivUserAvatar.setOnClickWithInterval {
                // Avatar taps do nothing on either personal-center page. Elsewhere, this.user is
                // read at tap time, and the card opens only for a non-null user with a non-zero
                // id.
                if (topicCardType == TopicPageType.PERSONAL_CENTER_SELF || topicCardType == TopicPageType.PERSONAL_CENTER_OTHER) return@setOnClickWithInterval
                val user = this.user
                if (user != null && user.userId != 0L) {
                    navigator.openUserCard(user.userId)
                }
            }

            //用户名称
            itemView.tvNickName.setTextOrBlank(userInfo?.nickName)

            //评论
            itemView.tvCommentContent.setVisibleOrGone(buildContentLinks(this).isNotEmpty())
            // buildContentLinks runs twice per bind, once for visibility and once here. This is
            // stable because its "#" prefixing is skipped for text that already starts with "#".
            // Passing an empty originalContent leaves the links as the only content source.
            itemView.tvCommentContent.setCommentRichText(
                links = buildContentLinks(this),
                originalContent = "",
                highlightColor = ContextCompat.getColor(itemView.context, R.color.all_main_color),
                statName = getStatName()
            )

            //发布时间
            itemView.tvDate.text = createTimeStr ?: ""

            //图片或视频
            itemView.imageComposeView.bindImages(videoPhotoList)


            //点赞
            itemView.ivPraise.setLoginRequiredClick(hint = "登录后参与互动") {
                // A non-null tag means the card is currently shown as liked, because
                // renderPraiseState stores "hasPraise" there. Unliking lowers the count but clamps
                // it at zero: 5 becomes 4, and 0 stays 0.
                if (itemView.ivPraise.tag != null) {
                    likeCount = if (likeCount - 1 >= 0) likeCount - 1 else 0
                    if (topicCardType == TopicPageType.TOPIC_PAGE) {
                        ActiveLogRequest.builder().action("topic_home_card_like_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(position).commentCount(1).build().send()
                    }
                    tappedPraise[this] = false
                    sendUserInteraction(id, encId, false)
                } else {
                    if (topicCardType == TopicPageType.TOPIC_PAGE) {
                        ActiveLogRequest.builder().action("topic_home_card_like_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(position).commentCount(0).build().send()
                    }
                    this.likeCount = likeCount.plus(1)
                    tappedPraise[this] = true
                    sendUserInteraction(id,encId,true)

                }
                // The tag has not changed yet at this point, so tag == null means the card was
                // unliked before this tap. That value is exactly the new liked state to render.
                renderPraiseState(this, itemView.ivPraise.tag == null, this.likeCount, itemView.tvPraiseCount, itemView.ivPraise)
            }
            // Each bind resets likeCount from ugcInterActionVO, unless the card was tapped: then
            // it keeps the tapped state and count, so a rebind keeps the current like state.
            val tapped = tappedPraise[this]
            if (tapped == null) this.likeCount = ugcInterActionVO?.count ?: 0
            renderPraiseState(this, tapped ?: (ugcInterActionVO?.hasInteract == true), this.likeCount, itemView.tvPraiseCount, itemView.ivPraise)


            // A zero comment count hides the view as invisible, not gone, so it keeps its layout
            // space. Counts above 999 show "999+", so 1000 displays as "999+".
            if (commentCount == 0) {
                itemView.tvCommentCount.text = ""
                itemView.tvCommentCount.invisibleView()
            } else {
                itemView.tvCommentCount.visibleView()
                itemView.tvCommentCount.text = if (commentCount > 999) "999+" else "$commentCount"
            }

            // The work-experience line collapses when workExpDesc is null.
            itemView.tvPosition.setTextOrGone(userInfo?.workExpDesc)

            //分享
            itemView.ivShare.setOnClickWithInterval {
                // The share click is logged before the status check, so taps on cards not yet
                // approved are logged too.
                if (topicCardType == TopicPageType.TOPIC_PAGE) {
                    ActiveLogRequest.builder().action("topic_home_card_share_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(likeCount).commentCount(commentCount).build().send()
                }
                // Only cards with status 1 can be shared; any other status shows a toast and
                // stops.
                if (status != 1) {
                    TextMessageHolder.show("审核中的内容，暂不支持分享")
                    return@setOnClickWithInterval
                }
                // The shared bitmap is a snapshot of slTopicLayout taken at its current measured
                // width, so the card must already be laid out.
                shareCallback(encId, ScreenUtils.createBitmap(null, itemView.slTopicLayout, itemView.slTopicLayout.measuredWidth))
            }

            //跳转详情页
            itemView.setOnClickWithInterval {
                if (topicCardType == TopicPageType.TOPIC_PAGE) {
                    ActiveLogRequest.builder().action("topic_home_card_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(likeCount).commentCount(commentCount).build().send()
                }
                // A tap anywhere on the card opens the detail page. The comment icon and the
                // comment count add a fourth argument, true, to the same call.
                navigator.openTopicDetail(encId, topicName, "1")
            }

            //跳转评论区
            itemView.ivComment.setOnClickWithInterval {
                if (topicCardType == TopicPageType.TOPIC_PAGE) {
                    ActiveLogRequest.builder().action("topic_home_card_comment_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(position).build().send()
                }
                navigator.openTopicDetail(encId, topicName, "1", true)
            }
            itemView.tvCommentCount.setOnClickWithInterval {
                if (topicCardType == TopicPageType.TOPIC_PAGE) {
                    ActiveLogRequest.builder().action("topic_home_card_comment_click").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(position).build().send()
                }
                navigator.openTopicDetail(encId, topicName, "1", true)
            }
        }
    }

    // Uses the same type-driven cast as convert. isShow is stored on the bean, so each bean
    // instance is logged at most once, even if it scrolls out and back. The flag is set for every
    // page type, but only the topic page sends the exposure log.
    override fun onExpose(item: BaseListItem?, exposeView: View?, position: Int, adapter: KZMultiItemAdapter?) {
        val topicCardBean: CompanyEvaluationListBean? = when (topicCardType) {
            TopicPageType.TOPIC_PAGE -> {
                val it = item as TopicInterviewCommentBean
                it.kzTopicUgcCardVO
            }
            else -> {
                val it = item as CompanyEvaluationListBean
                it
            }
        }
        topicCardBean?.apply {
            if (!isShow) {
                isShow = true
                if (topicCardType == TopicPageType.TOPIC_PAGE) {
                    ActiveLogRequest.builder().action("topic_home_card_expose").encId(encId).type(2).source(sourcePage).topicName(topicName).likeCount(position).build().send()
                }
            }
        }
    }

    // Runs only when the context is a FragmentActivity. On confirm it sends the delete request, or
    // an empty encId when encId is null. It then removes the row at once without waiting for a
    // reply. The notified position adds headerLayoutCount because adapter positions count headers:
    // with one header, data index 2 is notified as 3.
    private fun showDeleteConfirm(item: CompanyEvaluationListBean, adapter: KZMultiItemAdapter?, context: Context) {
        if (context !is FragmentActivity) return
        showSimpleConfirmDialog("确定删除吗？", {
            deleteTopicUgc(item.encId ?: "")
            val indexOf = adapter?.data?.indexOf(item) ?: -1
            if (indexOf in 0 until (adapter?.data?.size ?: 0)) {
                adapter?.data?.removeAt(indexOf)
                if (adapter != null) {
                    adapter.notifyItemRemoved(indexOf + adapter.headerLayoutCount)
                }
            }
        }, context.supportFragmentManager)
    }

    // The when has no else branch, so it must name every TopicPageType; both personal-center types
    // share one stat name.
    private fun getStatName():String{
        return when (topicCardType) {
            TopicPageType.TOPIC_PAGE-> {
                "topic_home"
            }

            TopicPageType.PERSONAL_CENTER_SELF-> {
                "person_homepage"
            }

            TopicPageType.PERSONAL_CENTER_OTHER-> {
                "person_homepage"
            }
        }
    }

    // Sets header visibility per page type. The topic page shows the date and removes the menu
    // button. The own personal center hides the date but keeps its space and shows the menu.
    // Another user's center shows the date and hides the menu but keeps its space.
    private fun bindHeaderActions(
        item: CompanyEvaluationListBean,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        val itemView = holder?.itemView ?: return
        when (topicCardType) {
            TopicPageType.TOPIC_PAGE -> {
                itemView.tvDate.visibleView()
                itemView.ivThreePoint.goneView()
            }

            TopicPageType.PERSONAL_CENTER_SELF -> {
                itemView.tvDate.invisibleView()
                itemView.ivThreePoint.visibleView()
                // The menu captures the item from this bind, so the edit and delete actions act on
                // the card that was bound here.
                itemView.ivThreePoint.setOnClickWithInterval {
                    val context = it.context
                    if (context is FragmentActivity) {
                        val menuList = arrayListOf<ListDialogItem>()
                        // Edit is offered when status is not 1, or when the card is approved,
                        // rated and has no extras. For example, status 1 with rating 3 and an
                        // empty extra list shows edit, while status 1 with any extras shows only
                        // delete.
                        if (item.status != 1 || isRatedAndActive(item)) {
                            menuList.add(
                                ListDialogItem(
                                    "编辑",
                                    {
                                        navigator.openEditEvaluation(
                                            0,
                                            encId = item.encId
                                        )
                                    }
                                )
                            )
                        }
                        // Delete is always offered and is drawn in red; it goes through a
                        // confirmation dialog before anything is removed.
                        menuList.add(
                            ListDialogItem(
                                "删除",
                                { showDeleteConfirm(item, adapter, it.context) },
                                Color.RED
                            )
                        )
                        showBottomListDialog(menuList, {}, context.supportFragmentManager)
                    }
                }
            }

            TopicPageType.PERSONAL_CENTER_OTHER -> {
                itemView.tvDate.visibleView()
                itemView.ivThreePoint.invisibleView()
            }
        }
    }

    // Builds the link list from extraVOList in order. It skips entries whose contentLinks is null
    // and entries of type 3. Every kept entry adds its links and then one "\n" link, so a
    // non-empty result always ends with a newline link. An empty result hides the content view in
    // convert.
    fun buildContentLinks(item: CompanyEvaluationListBean): List<LinkTextBean> {
        val links = arrayListOf<LinkTextBean>()
        item.extraVOList?.forEach { extra ->
            if (extra.contentLinks != null && extra.type != 3) {
                // For type 4, style 1 links gain a leading "#" by changing the bean's own link
                // text. A later call therefore sees "#tag" and leaves it unchanged.
                if (extra.type == 4) {
                    extra.contentLinks.forEach { link ->
                        val text = link.text ?: ""
                        if (link.style == 1 && !text.startsWith("#")) {
                            link.text = "#$text"
                        }
                    }
                }
                links += extra.contentLinks
                links += LinkTextBean("\n", style = 0)
            }
        }
        return links
    }

    private fun isRatedAndActive(item: CompanyEvaluationListBean): Boolean {
        // The expression isEmpty() != false is true both for a null list and for an empty one. The
        // result requires a positive rating, no extras and status 1.
        return item.rating > 0 && (item.extraVOList?.isEmpty() != false) && item.status == 1
    }

    /**
     * 互动上报
     */
    private fun sendUserInteraction(originId: Long, encOriginId: String?, hasInteract: Boolean) {
        // originId is sent only when non-zero, and encOriginId only when non-null, so at least one
        // of them identifies the card. flag is 1 for a like and 0 for an unlike. The callbacks
        // ignore the reply, so the UI change made before this call stays as it is.
        val params = Params<String, Any>()
        if (0L != originId) params["originId"] = originId
        if (null != encOriginId) params["encOriginId"] = encOriginId
        params["type"] = 1
        params["sourceType"] = 6
        params["flag"] = if (hasInteract) 1 else 0
        ApiClient.getInstance()
            .postAsync("user.interaction.v2", params, object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {
                }

                override fun onHttpFail(code: Int, reason: String?) {
                }
            })
    }

    private fun renderPraiseState(
        item: CompanyEvaluationListBean,
        hasInteract: Boolean,
        count: Long,
        tvPraiseCount: TextView?,
        ivPraise: ImageView?
    ) {
        // The tag written here is the like state that the click handler reads back on the next
        // tap.
        if (hasInteract) {
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.drawable.ic_feed_praise_selected)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.all_main_color))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.drawable.ic_feed_praise)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.text_secondary))
        }
        // The cutoff matches the comment count, so 999 shows "999" and 1000 shows "999+".
        tvPraiseCount?.text = if (count > 999) "999+" else "$count"
        // Zero or a negative count clears the text and hides the view as invisible, so the like
        // count keeps its layout space.
        if (count <= 0) {
            tvPraiseCount?.text = ""
        }
        tvPraiseCount?.setVisibleOrInvisible(count > 0)
    }

    // Posts the card's encrypted id under encKzTopicUgcId; both callbacks ignore the outcome.
    private fun deleteTopicUgc(encId: String) {
        val params = Params<String, Any>()
        params.put("encKzTopicUgcId", encId)
        ApiClient.getInstance()
            .postAsync("topic.ugc.delete", params, object : ApiCallback<ApiResult<Any>>() {
                override fun onHttpSuccess(result: ApiResult<Any>) {
                }

                override fun onHttpFail(code: Int, reason: String) {
                }

            })
    }

}
