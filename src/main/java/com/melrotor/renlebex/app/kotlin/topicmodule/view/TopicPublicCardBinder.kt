/*
 * Binds one topic post card in a multi-item list: topic icon and name, author avatar and nickname,
 * rich-text content, date, media, like and comment counts, with clicks wired to navigation,
 * analytics and a like request. Each bind copies the interaction count from ugcInterActionVO into
 * data.likeCount and draws the like state through updateLikeView. That function stores the liked
 * state in the praise icon's tag, which the like click reads to decide between like and unlike
 * before it adjusts the count, sends requestLike and redraws. onExpose logs each bean once through
 * its isShow flag, and sharing renders the card content to a bitmap that goes to the constructor's
 * shareCallback.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import analytics.ActiveLogRequest
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.loadRoundedUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.setClickListener
import com.melrotor.renlebex.app.kotlin.common.ktx.setLoginRequiredClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import app.model.CompanyEvaluationListBean
import app.model.InterviewInteractResp
import app.multiitem.ItemConverter
import app.velvovo.LinkTextBean
import util.screen.ScreenUtils
import app.ui.extensions.invisibleView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView

/**
 * Logs a whole-card click with post and topic ids, list position, interaction count (null when
 * ugcInterActionVO is absent) and comment count.
 */
private fun CompanyEvaluationListBean.trackCardClick(position: Int) {
    ActiveLogRequest.builder()
        .setAction("topic_public_card_click")
        .setParam1(encId)
        .setParam2(encSciId)
        .setParam3(topicName)
        .setParam4(position)
        .setParam5(ugcInterActionVO?.count)
        .setParam6(commentCount)
        .build()
        .send()
}

/**
 * Sent from both the comment icon and the comment count, with the same first four params as the
 * card click but no counts.
 */
private fun CompanyEvaluationListBean.trackCommentClick(position: Int) {
    ActiveLogRequest.builder()
        .setAction("topic_public_card_comment_click")
        .setParam1(encId)
        .setParam2(encSciId)
        .setParam3(topicName)
        .setParam4(position)
        .build()
        .send()
}

/**
 * convert passes 1 when the praise icon's tag is set (already liked) and 0 otherwise, so the value
 * describes the action the click performs.
 */
private fun CompanyEvaluationListBean.trackLikeClick(position: Int, likeAction: Int) {
    ActiveLogRequest.builder()
        .setAction("topic_public_card_like_click")
        .setParam1(encId)
        .setParam2(encSciId)
        .setParam3(topicName)
        .setParam4(position)
        .setParam5(likeAction) // 0 like, 1 unlike
        .build()
        .send()
}

private fun CompanyEvaluationListBean.trackShareClick(position: Int) {
    ActiveLogRequest.builder()
        .setAction("topic_public_card_share_click")
        .setParam1(encId)
        .setParam2(encSciId)
        .setParam3(topicName)
        .setParam4(position)
        .build()
        .send()
}

/**
 * shareCallback receives the post's encId, or "" when it is null, and a bitmap of the card's
 * content layout.
 */
class TopicPublicCardBinder(val shareCallback: (String, Bitmap) -> Unit) :
    ItemConverter<CompanyEvaluationListBean> {

    override fun getItemLayoutId() = R.layout.topic_square_list_item

    override fun convert(
        data: CompanyEvaluationListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // A null holder or bean leaves the recycled view showing whatever it was last bound to.
        holder ?: return
        data ?: return
        holder.itemView.apply {
            findViewById<ImageView>(R.id.ivTopicImage)
                .loadRoundedUrlDefault(data.topicIconUrl, 12, placeHolderResId = R.mipmap.ic_topic_placeholder)
            findViewById<TextView>(R.id.tvTopicName).text = "#${data.topicName}"
            val avatar = data.user?.avatar
            findViewById<CircleImageView>(R.id.ivUserAvatar).loadUrlCropped(avatar, R.mipmap.ic_avatar_default)
            // The profile opens only when a user is present and its userId is non-zero.
            findViewById<CircleImageView>(R.id.ivUserAvatar).setClickListener {
                data.user?.let {
                    if (it.userId != 0L) {
                        RouteNavigator.openUserProfile(it.userId)
                    }
                }
            }
            // Builds the header as the nickname link (style 1) followed by a plain suffix, drawn
            // in the gray tag color.
            val list: MutableList<LinkTextBean?> = mutableListOf()
            list.add(LinkTextBean(text = data.user?.nickName, style = 1))
            list.add(LinkTextBean(text = "  发布了"))
            findViewById<TextView>(R.id.tvNickName).also { tv ->
                tv.setRichTextWithClick(list, "", ContextCompat.getColor(context, R.color.tag_text_gray))
            }

            // getExtraLinks runs twice here; repeating it is harmless because the "#" prefix is
            // added only when missing.
            findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).also {
                it.setVisibleOrGone(data.getExtraLinks().isNotEmpty())
            }.setRichTextWithClick(data.getExtraLinks().toMutableList(), "", ContextCompat.getColor(context, R.color.text_green))

            findViewById<TextView>(R.id.tvDate).text = data.createTimeStr ?: ""

            findViewById<ImageAndVideoComposeView>(R.id.imageComposeView).apply {
                bindImages(data.videoPhotoList)
            }

            // A non-null tag means the card is currently liked, so this click unlikes; otherwise
            // it likes.
            findViewById<ImageView>(R.id.ivPraise).setLoginRequiredClick("登录后参与互动") {
                if (findViewById<ImageView>(R.id.ivPraise).tag != null) {
                    data.trackLikeClick(position, 1)
                    // Clamped at zero: a count of 0 would become -1 and is shown as 0.
                    data.likeCount = (data.likeCount - 1).let { if (it < 0) 0 else it }
                    requestLike(data.id, data.encId, false)
                } else {
                    data.trackLikeClick(position, 0)
                    data.likeCount = data.likeCount + 1
                    requestLike(data.id, data.encId, true)
                }
                // The tag is still the old state here, so "tag == null" is the new liked state;
                // for example liked with 5 becomes unliked with 4.
                data.updateLikeView(
                    findViewById<ImageView>(R.id.ivPraise).tag == null,
                    data.likeCount,
                    findViewById<TextView>(R.id.tvPraiseCount),
                    findViewById<ImageView>(R.id.ivPraise)
                )
            }
            val interactionViewInfo = data.ugcInterActionVO
            // Every bind resets likeCount from ugcInterActionVO.count (0 when absent), and later
            // like clicks adjust from that value.
            data.likeCount = interactionViewInfo?.count ?: 0
            data.updateLikeView(
                interactionViewInfo?.hasInteract ?: false,
                interactionViewInfo?.count ?: 0, findViewById<TextView>(R.id.tvPraiseCount),
                findViewById<ImageView>(R.id.ivPraise)
            )

            // Zero comments hide the count but keep its space; above 999 it shows "999+", so 1000
            // shows "999+" and 999 shows "999".
            if (data.commentCount == 0) {
                findViewById<TextView>(R.id.tvCommentCount).text = ""
                findViewById<TextView>(R.id.tvCommentCount).invisibleView()
            } else {
                findViewById<TextView>(R.id.tvCommentCount).visibleView()
                findViewById<TextView>(R.id.tvCommentCount).text =
                    if (data.commentCount > 999) "999+" else data.commentCount.toString()
            }

            findViewById<ImageView>(R.id.ivShare).setClickListener {
                data.trackShareClick(position)
                // The bitmap width comes from measuredWidth, so it relies on the card having been
                // laid out before the share tap.
                val bitmap = ScreenUtils.createBitmap(
                    null,
                    findViewById<KZConstraintLayout>(R.id.kzlTopicSquareContent),
                    findViewById<KZConstraintLayout>(R.id.kzlTopicSquareContent).measuredWidth
                )
                shareCallback.invoke(data.encId ?: "", bitmap)
            }

            // Whole-card click with source "2"; child views that set their own listeners handle
            // their own taps instead.
            setClickListener {
                data.trackCardClick(position)
                RouteNavigator.openTopicCard(data.encId, data.topicName, source = "2")
            }
            // Opens the topic detail scrolled to its comments; the comment count below does the
            // same.
            findViewById<ImageView>(R.id.ivComment).setClickListener {
                data.trackCommentClick(position)
                RouteNavigator.openTopicDetail(data.encId, data.topicName, sourcePointer = "2", isScroll2Comment = true)
            }
            findViewById<TextView>(R.id.tvCommentCount).setClickListener {
                data.trackCommentClick(position)
                RouteNavigator.openTopicDetail(data.encId, data.topicName, sourcePointer = "2", isScroll2Comment = true)
            }
            // The topic icon and the topic name both open the interview comment page keyed by
            // encSciId.
            findViewById<ImageView>(R.id.ivTopicImage).setClickListener {
                RouteNavigator.openTopicInterviewComment(encSciId = data.encSciId)
            }
            findViewById<TextView>(R.id.tvTopicName).setClickListener {
                RouteNavigator.openTopicInterviewComment(encSciId = data.encSciId)
            }

        }
    }

    /**
     * Flattens extraVOList into one link list: entries of type 3 or with null contentLinks are
     * skipped, and each kept entry is followed by a style-0 "\n" link. For two kept entries A and
     * B the result is [A…, "\n", B…, "\n"], so the last line also ends in a newline.
     */
    fun CompanyEvaluationListBean.getExtraLinks(): List<LinkTextBean> {
        val result: MutableList<LinkTextBean> = mutableListOf()
        extraVOList?.forEach { extraVOBean ->
            extraVOBean.contentLinks
                ?.takeIf { extraVOBean.type != 3 }
                ?.let { links ->
                    if (extraVOBean.type == 4) {
                        // For type 4, style-1 links get a leading "#" added in place on the bean
                        // itself, so the change stays on the data.
                        links.forEach { bean ->
                            val text = bean.text ?: ""
                            if (bean.style == 1 && !text.startsWith("#")) {
                                bean.text = "#$text"
                            }
                        }
                    }
                    result.addAll(links)
                    result.add(LinkTextBean("\n", style = 0))
                }
        }
        return result
    }

    override fun onExpose(data: CompanyEvaluationListBean?, view: View?, position: Int, adapter: KZMultiItemAdapter?) {
        data ?: return
        with(data) {
            // isShow lives on the bean, so each bean logs exposure once, however often it scrolls
            // back into view.
            if (isShow.not()) {
                isShow = true
                ActiveLogRequest.builder()
                    .setAction("topic_public_card_expose")
                    .setParam1(encId)
                    .setParam2(encSciId)
                    .setParam3(topicName)
                    .setParam4(position)
                    .setParam5(ugcInterActionVO?.count)
                    .setParam6(commentCount)
                    .build()
                    .send()
            }
        }
    }

    /**
     * Sends a like (flag true) or unlike (flag false) for the post: originId is left out when 0
     * and encOriginId when null. type 1 and sourceType 6 are fixed.
     */
    fun requestLike(originId: Long, encOriginId: String?, flag: Boolean) {
        val params = Params<String, Any>()
        if (originId != 0L) {
            params.put("originId", originId)
        }
        if (encOriginId != null) {
            params.put("encOriginId", encOriginId)
        }
        params.put("type", 1)
        params.put("sourceType", 6)
        params.put("flag", if (flag) 1 else 0)
        ApiClient.getInstance().postAsync(
            "user.interaction.v2",
            params,
            object : ApiCallback<ApiResult<InterviewInteractResp>>() {
                // Both callbacks are empty, so the response never changes the card; the view keeps
                // the state drawn at click time.
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>) {
                }

                override fun onHttpFail(_resultCode: Int, _message: String?) {
                }
            }
        )
    }

    /**
     * Sets the "hasPraise" tag that the like click reads, swaps the icon and count color, and
     * formats the count. For example, 1500 shows "999+" and 0 shows nothing.
     */
    fun CompanyEvaluationListBean.updateLikeView(
        isLiked: Boolean,
        likeCount: Long,
        tvPraise: TextView?,
        ivPraise: ImageView?
    ) {
        if (isLiked) {
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.mipmap.ic_topic_praise_liked)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.text_green))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.mipmap.ic_topic_praise_normal)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.text_hint_gray))
        }
        // The cut-off is 999, so only counts above 999 show "999+".
        tvPraise?.text = if (likeCount > 999L) "999+" else "$likeCount"
        // A count of 0 or below clears the text and makes the view invisible, keeping its layout
        // space.
        if (likeCount <= 0) {
            tvPraise?.text = ""
        }
        tvPraise?.setVisibleOrInvisible(likeCount > 0)
    }

}
