/*
 * Binds topic-square feed cards from CompanyEvaluationListBean data to list item views and wires
 * their taps to routing, tracking events and a praise request. convert fills the topic header,
 * author, linked text, media, praise and comment counts, and installs new click handlers on each
 * bind; onExpose sends one expose event per bean. A praise tap reads the ivPraise tag to learn the
 * current state, changes likeCount locally, posts praiseSome without waiting for its result, and
 * records the new state in clickedPraise. showPraiseViewState is where the icon, tag, color and
 * count are drawn, and the tag it leaves is what the next tap reads.
 */
package com.melrotor.renlebex.app.kotlin.topicmodule.view

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkText
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsCircle
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrlAsRound
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.topicmodule.home.LinkTextBean
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import util.screen.ScreenUtils
import java.util.IdentityHashMap
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import kotlinx.android.synthetic.main.topic_square_list_item.view.*

class TopicSquareBinder(
    val shareClick: ((encId: String, bitmap: Bitmap) -> Unit)
) : KZViewBinder<CompanyEvaluationListBean> {
    // Praise state set by a tap, per item, so a rebind keeps it instead of ugcInterActionVO.
    private val clickedPraise = IdentityHashMap<CompanyEvaluationListBean, Boolean>()

    override fun getItemLayoutId(): Int {
        return com.melrotor.renlebex.app.R.layout.topic_square_list_item
    }

    override fun onExpose(
        item: CompanyEvaluationListBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (item == null) {
            return
        }
        // The isShow flag lives on the bean, so rebinding or re-exposing the same bean does not
        // send the event again, while a different bean object for the same card would.
        if (!item.isShow) {
            item.isShow = true
            RenleBexPointer.builder()
                .addAction("topic_public_card_expose")
                .addP1(item.encId)
                .addP2(item.encSciId)
                .addP3(item.topicName)
                .addP4(position)
                .addP5(item.ugcInterActionVO?.count)
                .addP6(item.commentCount)
                .build()
                .point()
        }
    }

    private fun topicCardClickPointer(item: CompanyEvaluationListBean, position: Int) {
        RenleBexPointer.builder()
            .addAction("topic_public_card_click")
            .addP1(item.encId)
            .addP2(item.encSciId)
            .addP3(item.topicName)
            .addP4(position)
            .addP5(item.ugcInterActionVO?.count)
            .addP6(item.commentCount)
            .build()
            .point()
    }

    // The praise argument is the state before the tap: the click handler passes 1 when the card
    // was praised (un-praising) and 0 when it was not.
    internal fun topicCardLikeClickPointer(item: CompanyEvaluationListBean, position: Int, praise: Int) {
        RenleBexPointer.builder()
            .addAction("topic_public_card_like_click")
            .addP1(item.encId)
            .addP2(item.encSciId)
            .addP3(item.topicName)
            .addP4(position)
            .addP5(praise)
            .build()
            .point()
    }

    private fun topicCardCommentClickPointer(item: CompanyEvaluationListBean, position: Int) {
        RenleBexPointer.builder()
            .addAction("topic_public_card_comment_click")
            .addP1(item.encId)
            .addP2(item.encSciId)
            .addP3(item.topicName)
            .addP4(position)
            .build()
            .point()
    }

    private fun topicCardShareClickPointer(item: CompanyEvaluationListBean, position: Int) {
        RenleBexPointer.builder()
            .addAction("topic_public_card_share_click")
            .addP1(item.encId)
            .addP2(item.encSciId)
            .addP3(item.topicName)
            .addP4(position)
            .build()
            .point()
    }

    override fun convert(
        item: CompanyEvaluationListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter
    ) {
        // With a null holder or item nothing is bound, so the view keeps whatever the previous
        // bind left in it.
        val itemView = holder?.itemView
        if (itemView == null || item == null) {
            return
        }
        itemView.ivTopicImage.setUrlAsRound(
            item.topicIconUrl,
            12,
            placeHolder = com.melrotor.renlebex.app.R.mipmap.ic_topic_empty
        )
        itemView.tvTopicName.text = "#${item.topicName}"
        val userAvatar = item.user?.avatar

        itemView.ivUserAvatar.setUrlAsCircle(
            userAvatar,
            com.melrotor.renlebex.app.R.mipmap.ic_default_avatar
        )
        itemView.ivUserAvatar.clickWithTrigger {
            // A userId of 0 is treated as no user, so tapping the avatar then does nothing.
            item.user?.takeIf { it.userId != 0L }?.also {
                KzRouter.intentOtherUserHomePage(it.userId)
            }
        }

        itemView.tvNickName.setLinkText(
            arrayListOf(
                LinkTextBean(item.user?.nickName, type = 1),
                LinkTextBean("  发布了")
            ), "", ContextCompat.getColor(itemView.context, com.melrotor.renlebex.app.R.color.color_333333)
        )

        // topicLinkContentList builds a fresh list on every access, so it is built once for this
        // visibility check and again for setLinkList.
        itemView.tvCommentContent.visible(item.topicLinkContentList.isNotEmpty())
        itemView.tvCommentContent.setLinkList(
            item.topicLinkContentList,
            "",
            ContextCompat.getColor(itemView.context, com.melrotor.renlebex.app.R.color.color_00A382),
            objId = "topic_public_moment"
        )

        // A null createTimeStr shows as empty text rather than a stale date from a reused view.
        itemView.tvDate.text = item.createTimeStr ?: ""

        itemView.imageComposeView.initData(item.videoPhotoList)
        // Listeners are set again on every bind, so each lambda captures the item and position of
        // the latest bind.
        itemView.ivPraise.clickWithTriggerLogin("登录后参与互动") {
            // A non-null tag on the praise icon means the card is already praised
            if (itemView.ivPraise.tag != null) {
                topicCardLikeClickPointer(item, position, 1)
                // The count is kept from going below zero: a likeCount of 0 stays 0 when
                // un-praising.
                item.likeCount = if (item.likeCount - 1 >= 0) item.likeCount - 1 else 0
                praiseSome(item.id, item.encId, false)
            } else {
                topicCardLikeClickPointer(item, position, 0)
                item.likeCount = item.likeCount + 1
                praiseSome(item.id, item.encId, true)
            }
            // The tag still holds the pre-tap state here, so tag == null means the card was not
            // praised and is now drawn as praised; this call then updates the tag.
            item.showPraiseViewState(
                itemView.ivPraise.tag == null,
                item.likeCount,
                itemView.tvPraiseCount,
                itemView.ivPraise
            )
            // This must run after showPraiseViewState, because only then does the tag reflect the
            // new state that later binds restore.
            clickedPraise[item] = itemView.ivPraise.tag != null
        }
        // Each bind reloads likeCount and the praise state from ugcInterActionVO until the card
        // is tapped; after that the count and state the tap set are kept.
        val clicked = clickedPraise[item]
        // For example, a null ugcInterActionVO gives a likeCount of 0 and an unpraised icon on an
        // untapped card.
        if (clicked == null) item.likeCount = item.ugcInterActionVO?.count ?: 0
        item.showPraiseViewState(
            clicked ?: (item.ugcInterActionVO?.hasInteract == true),
            item.likeCount,
            itemView.tvPraiseCount,
            itemView.ivPraise
        )
        // A count of 999 shows "999", 1000 shows "999+", and 0 clears and hides the view.
        if (item.commentCount == 0) {
            itemView.tvCommentCount.text = ""
            itemView.tvCommentCount.invisible()
        } else {
            itemView.tvCommentCount.visible()
            itemView.tvCommentCount.text =
                if (item.commentCount > 999) "999+" else "${item.commentCount}"
        }
        // The bitmap is taken from kzlTopicSquareContent at tap time, using its measured width,
        // and handed to shareClick together with encId.
        itemView.ivShare.clickWithTrigger {
            topicCardShareClickPointer(item, position)
            shareClick.invoke(
                item.encId, ScreenUtils.createBitmap(
                    null,
                    itemView.kzlTopicSquareContent,
                    itemView.kzlTopicSquareContent.measuredWidth
                )
            )
        }
        // The whole card opens the comment detail; the comment icon and count below open the same
        // screen with an extra true argument.
        itemView.clickWithTrigger {
            topicCardClickPointer(item, position)
            KzRouter.intentTopicCommentDetail(
                item.encId,
                item.topicName,
                "2"
            )
        }

        itemView.ivComment.clickWithTrigger {
            topicCardCommentClickPointer(item, position)
            KzRouter.intentTopicCommentDetail(item.encId, item.topicName, "2", true)
        }

        itemView.tvCommentCount.clickWithTrigger {
            topicCardCommentClickPointer(item, position)
            KzRouter.intentTopicCommentDetail(item.encId, item.topicName, "2", true)
        }

        // The topic image and the topic name both open the same screen, keyed only by encSciId.
        itemView.ivTopicImage.clickWithTrigger {
            KzRouter.intentTopicInterViewComment(
                encSciId = item.encSciId
            )
        }
        itemView.tvTopicName.clickWithTrigger {
            KzRouter.intentTopicInterViewComment(
                encSciId = item.encSciId
            )
        }
    }

    // Entries with type 3 or with null contentLinks are skipped; each included entry adds its
    // links and then a "\n" LinkTextBean, so a non-empty list always ends with a line break.
    val CompanyEvaluationListBean.topicLinkContentList: MutableList<LinkTextBean>
        get() {
            val subList = arrayListOf<LinkTextBean>()
            extraVOList?.forEach {
                it.contentLinks?.let { links ->
                    if (it.type != 3) {
                        // For type 4 entries, links with style 1 get a "#" prefix by changing the
                        // LinkTextBean objects in place; the startsWith check keeps repeated calls
                        // from adding it again, e.g. "abc" becomes "#abc" once and stays so, and a
                        // null text becomes "#".
                        if (it.type == 4) {
                            links.forEach {
                                val textContent = it.text ?: ""
                                if (it.style == 1 && !textContent.startsWith("#")) {
                                    it.text = "#$textContent"
                                }
                            }
                        }
                        subList.addAll(links)
                        subList.add(LinkTextBean("\n", type = 0))
                    }
                }
            }
            return subList
        }

    // The receiver bean is not read; the state comes only from the arguments. A true hasPraise
    // sets the "hasPraise" tag, which the click handler treats as praised.
    fun CompanyEvaluationListBean.showPraiseViewState(
        hasPraise: Boolean,
        prosCount: Long,
        tvPraise: TextView?,
        ivPraise: ImageView?
    ) {
        if (hasPraise) {
            ivPraise?.setTag("hasPraise")
            ivPraise?.setImageResource(com.melrotor.renlebex.app.R.mipmap.ic_praise_finger_select)
            tvPraise?.setTextColor(ColorUtils.getColor(com.melrotor.renlebex.app.R.color.color_00A382))
        } else {
            ivPraise?.setTag(null)
            ivPraise?.setImageResource(com.melrotor.renlebex.app.R.mipmap.ic_praise_finger_normal)
            tvPraise?.setTextColor(ColorUtils.getColor(com.melrotor.renlebex.app.R.color.color_666666))
        }
        // The praise count, like the comment count, keeps 999 as a number and shows "999+" only
        // above it.
        tvPraise?.text = if (prosCount > 999) "999+" else "$prosCount"
        // A zero or negative count replaces the text set above with empty text and passes false to
        // inVisible, e.g. 0 shows nothing while 1500 shows "999+".
        if (prosCount <= 0) {
            tvPraise?.text = ""
        }
        tvPraise?.inVisible(prosCount > 0)
    }

    // originId is sent only when non-zero and encOriginId only when non-null; flag is 1 to praise
    // and 0 to un-praise.
    fun praiseSome(originId: Long, encOriginId: String?, praise: Boolean) {
        val params = Params<String, Any>()
        if (0L != originId) {
            params.put("originId", originId)
        }
        if (encOriginId != null) {
            params.put("encOriginId", encOriginId)
        }
        params.put("type", 1)
        params.put("sourceType", 6)
        params.put("flag", if (praise) 1 else 0)
        // The callbacks do nothing, so a failed request does not undo the local likeCount, icon or
        // clickedPraise state set by the tap.
        ApiClient.getInstance().post("user.interaction.v2", params,
            object : HttpCallBack<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>?) {

                }

                override fun onHttpFail(code: Int, reason: String) {

                }

            })
    }

}
