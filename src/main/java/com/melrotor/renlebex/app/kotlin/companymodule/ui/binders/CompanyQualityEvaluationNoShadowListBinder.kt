/*
 * Binds one company review card in a multi-type list: avatar, nickname, work-status label, linked
 * text, date, media, rating, position line, comment count and a like button. Like state is held in
 * three places that must agree: the bean's likeCount, the ivPraise tag that showPraiseViewState
 * writes and the click handler reads, and clickedPraise, which takes over from the server's
 * ugcInterActionVO once a card has been tapped. A like tap changes the count locally, sends
 * praiseSome without waiting for its result, records the new state and redraws. Taps on the card,
 * comment icon or comment count go to review detail through toDetailActivity, and onExpose logs
 * one exposure per bean.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.analysis.RenleBexPointer
import com.melrotor.renlebex.app.kotlin.common.ktx.setLinkList
import com.melrotor.renlebex.app.kotlin.common.ktx.setUrl
import com.melrotor.renlebex.app.kotlin.common.ktx.textAndInVisible
import com.melrotor.renlebex.app.kotlin.common.ktx.textDefaultValue
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTrigger
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithTriggerLogin
import com.melrotor.renlebex.app.kotlin.common.router.KzRouter
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyEvaluationListBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.InterviewInteractResp
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewJumpSource
import com.melrotor.renlebex.app.network.ApiClient
import com.melrotor.renlebex.app.network.callback.HttpCallBack
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.utils.view.gone
import com.melrotor.renlebex.utils.view.inVisible
import com.melrotor.renlebex.utils.view.invisible
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.adapter.KZViewBinder
import com.melrotor.renlebex.view.image.CircleImageView
import com.willy.ratingbar.BaseRatingBar
import java.util.IdentityHashMap

/**
 * clickedPraise lives as long as this binder instance, and IdentityHashMap matches beans by
 * reference, so a reloaded list made of new bean objects falls back to ugcInterActionVO.
 */
class CompanyQualityEvaluationNoShadowListBinder :
    KZViewBinder<CompanyEvaluationListBean> {
    // Like state set by a click, per item, so a rebind keeps it instead of ugcInterActionVO.
    private val clickedPraise = IdentityHashMap<CompanyEvaluationListBean, Boolean>()

    override fun convert(
        item: CompanyEvaluationListBean?,
        holder: BaseViewHolder?,
        position: Int,
        adapter: KZMultiItemAdapter?,
    ) {
        with(holder!!.itemView) {
            item?.let { bean ->
                val ivUserAvatar = findViewById<CircleImageView>(R.id.ivUserAvatar)
                val avatarUrl = bean.user?.avatar
                ivUserAvatar.setUrl(avatarUrl)
                findViewById<TextView>(R.id.tvNickName).textDefaultValue(bean.user?.nickName)
                handleWorkTypeName(bean.workType, findViewById(R.id.stvWorkLabel))

                findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).apply {
                    visible(bean.linkContentList.isNotEmpty())
                    setLinkList(
                        bean.linkContentList,
                        "",
                        ContextCompat.getColor(context, R.color.color_00A382),
                        pageId = "company_home_review_tab"
                    )
                }
                findViewById<TextView>(R.id.tvDate).textAndInVisible(bean.publishTimeStr)
                val imageComposeView = findViewById<ImageAndVideoComposeView>(R.id.imageComposeView)
                imageComposeView.initData(bean.videoPhotoList)
                findViewById<ImageView>(R.id.ivPraise).clickWithTriggerLogin("登录后参与互动") {
                    //点赞数量
                    if (findViewById<ImageView>(R.id.ivPraise).tag != null) {
                        // The count stops at zero: a count of 0 stays 0 instead of becoming -1.
                        bean.likeCount = if (bean.likeCount - 1 >= 0) bean.likeCount - 1 else 0
                        praiseSome(bean.id, false)
                    } else {
                        bean.likeCount++
                        praiseSome(bean.id, true)
                    }
                    // The tag is read before showPraiseViewState redraws, so it still holds the
                    // old state and tag == null here means the new state is liked; the same holds
                    // for the argument passed below, so this line must not move after the redraw.
                    clickedPraise[bean] = findViewById<ImageView>(R.id.ivPraise).tag == null
                    showPraiseViewState(
                        findViewById<ImageView>(R.id.ivPraise).tag == null,
                        bean.likeCount,
                        findViewById(R.id.tvPraiseCount),
                        findViewById(R.id.ivPraise)
                    )
                }
                val ugcInterActionVO = bean.ugcInterActionVO
                // Every bind resets likeCount and the like icon from ugcInterActionVO until the
                // card is clicked; after that the count and state the click set are kept.
                val clicked = clickedPraise[bean]
                // Example: server count 12 and no tap yet gives likeCount 12; after a tap raises
                // it to 13, the next bind keeps 13 because clicked is no longer null.
                if (clicked == null) bean.likeCount = ugcInterActionVO?.count ?: 0
                // Without a recorded tap, the card shows liked only when hasInteract is true and
                // useFulType equals "1"; a null ugcInterActionVO shows unliked with a count of 0.
                showPraiseViewState(
                    clicked ?: (ugcInterActionVO?.hasInteract == true && ugcInterActionVO.useFulType == "1"),
                    bean.likeCount,
                    findViewById<TextView>(R.id.tvPraiseCount),
                    findViewById<ImageView>(R.id.ivPraise)
                )
                val tvQualityAuthLogo = findViewById<ImageView>(R.id.tvQualityAuthLogo)
                // The quality badge follows excellentFlag; any value other than 1 hides it.
                tvQualityAuthLogo.visible(bean.excellentFlag == 1)
                findViewById<BaseRatingBar>(R.id.ratingBar).setRating(bean.rating)

                // Only a count of exactly 0 hides the number; every other value, negative
                // included, is shown as digits.
                if (bean.commentCount == 0) {
                    findViewById<TextView>(R.id.tvCommentCount).invisible()
                } else {
                    findViewById<TextView>(R.id.tvCommentCount).visible()
                    findViewById<TextView>(R.id.tvCommentCount).text =
                        bean.commentCount.toString()
                }
                handlePositionView(bean.department, bean.positionName,findViewById(R.id.tvPosition))

                // This listener sits on the itemView itself, so a tap anywhere else on the card
                // opens detail without auto-scroll, while the comment icon and count below pass
                // true.
                clickWithTrigger {
                    toDetailActivity(bean, position)
                }

                findViewById<ImageView>(R.id.ivComment).clickWithTrigger {
                    toDetailActivity(bean, position, true)
                }
                findViewById<TextView>(R.id.tvCommentCount).clickWithTrigger {
                    toDetailActivity(bean, position, true)
                }
            }
        }
    }

    override fun onExpose(
        item: CompanyEvaluationListBean?,
        itemView: View?,
        position: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // isShow is stored on the bean, so the exposure event is sent once per bean object even
        // when the card scrolls away and back; P1 is 6 and P2 is the numeric id.
        item?.let { bean ->
            if (!bean.isShow) {
                bean.isShow = true
                //发送曝光埋点
                RenleBexPointer.builder()
                    .addAction("review_card_expose")
                    .addP1(6)
                    .addP2(bean.id)
                    .build()
                    .point()
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.company_quality_evaluation_list_item
    }

    private fun toDetailActivity(
        bean: CompanyEvaluationListBean,
        position: Int,
        isAutoScroll: Boolean = false
    ) {
        KzRouter.intentNewReviewDetail(
            ReviewJumpSource.COMPANY_SELECTED_REVIEW_LIST,
            companyId = bean.companyId,
            encCompanyId = bean.encCompanyId,
            encReviewId = bean.encId,
            position = position,
            auto = isAutoScroll
        )
        // The click event is logged after navigation starts and carries encId with P1 9, unlike
        // the exposure event, which uses the numeric id.
        RenleBexPointer.builder().addAction("review_card_click").addP1(9)
            .addP2(bean.encId)
            .build().point()
    }


    private fun handlePositionView(
        department: String?,
        positionName: String?,
        tvPosition: TextView
    ) {
        // Example: "Sales" and "Lead" give "Sales · Lead"; an empty or null department leaves the
        // builder empty, so no separator is added and only "Lead" remains.
        val positionStr = buildString {
            department?.apply {
                if (this.isNotEmpty()) {
                    append(this)
                }
            }
            if (isNotEmpty()) {
                append(" · ")
            }
            positionName?.apply {
                if (this.isNotEmpty()) {
                    append(this)
                }
            }
        }
        // An empty result removes the line with gone() rather than showing blank text.
        if (positionStr.isEmpty()) {
            tvPosition.gone()
        } else {
            tvPosition.visible()
            tvPosition.text = positionStr
        }
    }
    /***
     * 点赞view
     */
    fun showPraiseViewState(
        hasPraise: Boolean,
        prosCount: Long,
        tvPraise: TextView?,
        ivPraise: ImageView?,
    ) {
        // The "hasPraise" tag is the marker that convert's click handler tests to tell liked from
        // unliked, so it is set together with the icon and colour.
        if (hasPraise) {
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_select)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_00A382))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.mipmap.ic_praise_finger_normal)
            tvPraise?.setTextColor(ColorUtils.getColor(R.color.color_666666))
        }
        // Example: 998 shows "998", while 999 and above show "999+"; visibility follows prosCount
        // > 0.
        tvPraise?.text = if (prosCount > 998L) "999+" else prosCount.toString()
        tvPraise?.inVisible(prosCount > 0)
    }

    /**
     * 点赞/取消赞
     *
     * @param originId 点评id
     * @param praise   是否点赞
     */
    fun praiseSome(originId: Long, praise: Boolean) {
        // Sends a like (flag 1) or unlike (flag 0) for originId with fixed type 1 and sourceType
        // 2; both callbacks are empty, so the count and icon the caller already changed stay as
        // they are whatever the server answers.
        val params = Params<String, Any>()
        params.put("originId", originId)
        params.put("type", 1)
        params.put("sourceType", 2)
        params.put("flag", if (praise) 1 else 0)
        ApiClient.getInstance().post("user.interaction.v2",
            params,
            object : HttpCallBack<ApiResult<InterviewInteractResp>>() {
                override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>) {}
                override fun onHttpFail(code: Int, reason: String?) {}
            })
    }

    private fun handleWorkTypeName(workType: Int, stvWorkLabel: SuperTextView): String {
        // Only workType 1 and 0 restyle the label; any other value leaves the text and colours the
        // recycled view last had.
        when (workType) {
            1 -> {
                stvWorkLabel.setText("在职")
                stvWorkLabel.solid = ColorUtils.getColor(R.color.color_FFD0F3EC)
                stvWorkLabel.setTextColor(ColorUtils.getColor(R.color.color_00A382))
            }
            0 -> {
                stvWorkLabel.setText("工作过")
                stvWorkLabel.solid = ColorUtils.getColor(R.color.color_F4F6F9)
                stvWorkLabel.setTextColor(ColorUtils.getColor(R.color.color_7B7B7B))
            }
        }
        return "-"
    }
}
