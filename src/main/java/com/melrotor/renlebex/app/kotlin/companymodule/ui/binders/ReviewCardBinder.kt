/*
 * Binds a company review card: the author's avatar, name and work label, rich-text content, date,
 * media, rating, quality badge, position line, comment count and a praise toggle. Praise is
 * updated locally on tap. The tap flips the icon's tag, adjusts item.likeCount, posts an
 * interaction request and records the new state in clickedPraise. Later binds prefer that recorded
 * state over ugcInterActionVO. Tapping the card opens the review list, and the comment icon or
 * count opens the same list in comment mode; every open is logged. onExpose logs each bean once,
 * using the bean's isShow flag.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ApiClient
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithLoginCheck
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.Navigator
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import com.willy.ratingbar.BaseRatingBar
import app.ui.extensions.goneView
import app.ui.extensions.invisibleView
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.ui.extensions.visibleView
import app.model.CompanyEvaluationListBean
import app.model.InterviewInteractResp
import app.multiitem.ItemConverter
import java.util.IdentityHashMap

class ReviewCardBinder : ItemConverter<CompanyEvaluationListBean> {
    // Praise state set by a click, per item, so a rebind keeps it instead of ugcInterActionVO.
    private val clickedPraise = IdentityHashMap<CompanyEvaluationListBean, Boolean>()

    override fun getItemLayoutId(): Int {
        return 2131558813
    }

    override fun convert(
        item: CompanyEvaluationListBean?,
        holder: BaseViewHolder?,
        pos: Int,
        adapter: KZMultiItemAdapter?
    ) {
        // holder is dereferenced with !!, so callers must always pass a non-null holder here.
        val mView = holder!!.itemView
        if (item != null) {
            val user = item.user
            val avatar = if (user != null) user.avatar else null
            mView.findViewById<CircleImageView>(R.id.ivUserAvatar).loadUrlPlainDefault(avatar)

            val nickName = item.user?.nickName
            mView.findViewById<TextView>(R.id.tvNickName).setTextOrDefault(nickName)

            bindWorkLabel(item.workType, mView.findViewById(R.id.stvWorkLabel))

            // The content view is hidden when collectContentLinks yields nothing for the item. The
            // same call is made again below to build the rich text.
            mView.findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent).setVisibleOrGone(collectContentLinks(item).isNotEmpty())
            mView.findViewById<QMUISpanTouchFixTextView>(R.id.tvCommentContent)
                .setRichTextWithClick(
                    collectContentLinks(item), "",
                    ContextCompat.getColor(mView.context, 2131099723),
                    pageName = "company_home_review_tab"
                )

            mView.findViewById<TextView>(R.id.tvDate).setTextOrHide(item.publishTimeStr)

            mView.findViewById<ImageAndVideoComposeView>(R.id.imageComposeView)
                .bindImages(item.videoPhotoList)

            mView.findViewById<ImageView>(R.id.ivPraise).clickWithLoginCheck(
                failedHint = "登录后参与互动"
            ) {
                // A non-null tag on the praise icon means the user has already praised
                if (mView.findViewById<ImageView>(R.id.ivPraise).tag != null) {
                    // Un-praising lowers the count but clamps it at 0. For example, a likeCount of
                    // 0 stays 0 rather than becoming -1.
                    item.likeCount = (if (item.likeCount - 1 >= 0) item.likeCount - 1 else 0).toLong()
                    postPraiseRequest(item.id, false)
                } else {
                    item.likeCount = (item.likeCount + 1).toLong()
                    postPraiseRequest(item.id, true)
                }
                // The tag still holds the pre-click state here, so tag == null means the user is
                // now praising. updatePraiseView then sets or clears the tag, which flips it for
                // the next tap.
                updatePraiseView(
                    mView.findViewById<ImageView>(R.id.ivPraise).tag == null,
                    item.likeCount,
                    mView.findViewById(R.id.tvPraiseCount),
                    mView.findViewById(R.id.ivPraise)
                )
                // This is read after updatePraiseView, so the stored value is the new state: true
                // after praising and false after un-praising.
                clickedPraise[item] = mView.findViewById<ImageView>(R.id.ivPraise).tag != null
            }
            // likeCount is reset from the interaction count on every bind until the row is clicked;
            // after that the count and state the click set are kept. The click handler above
            // reads it only when tapped, so it starts from this value.
            val clicked = clickedPraise[item]
            val ugcInterActionVO1 = item.ugcInterActionVO
            // For example, a first bind with ugcInterActionVO.count 12 sets likeCount to 12. If a
            // tap then raised it to 13 and stored a state, a rebind skips this line and keeps 13.
            if (clicked == null) item.likeCount = if (ugcInterActionVO1 != null) ugcInterActionVO1.count else 0L
            var ugcInterActionVO = item.ugcInterActionVO
            // Without a stored click, the icon is highlighted only when the viewer has interacted
            // and useFulType is "1".
            val b = clicked ?: (ugcInterActionVO != null && ugcInterActionVO.hasInteract
                    && ugcInterActionVO.useFulType == "1")
            ugcInterActionVO = item.ugcInterActionVO
            val printCount = item.likeCount
            updatePraiseView(b, printCount, mView.findViewById(R.id.tvPraiseCount),
                mView.findViewById(R.id.ivPraise)
            )
            // The quality badge shows only when excellentFlag is exactly 1.
            mView.findViewById<ImageView>(R.id.tvQualityAuthLogo).setVisibleOrGone(item.excellentFlag == 1)
            mView.findViewById<BaseRatingBar>(R.id.ratingBar).setRating(item.rating)
            // A zero comment count makes the view invisible rather than gone, so its space in the
            // layout is kept.
            if (item.commentCount == 0) {
                mView.findViewById<TextView>(R.id.tvCommentCount).invisibleView()
            } else {
                mView.findViewById<TextView>(R.id.tvCommentCount).visibleView()
                mView.findViewById<TextView>(R.id.tvCommentCount).text = item.commentCount.toString()
            }

            val department = item.department
            val positionName = item.positionName
            mView.findViewById<TextView>(R.id.tvPosition).bindPositionText(department, positionName)

            // Handlers are reassigned on every bind so they capture this item and pos, not those
            // of the row the holder showed before.
            mView.clickWithInterval {
                navigateToReviewList(item, pos, false)
            }
            mView.findViewById<ImageView>(R.id.ivComment).clickWithInterval {
                navigateToReviewList(item, pos, true)
            }
            mView.findViewById<TextView>(R.id.tvCommentCount).clickWithInterval {
                navigateToReviewList(item, pos, true)
            }
        }
    }

    override fun onExpose(
        bean: CompanyEvaluationListBean?,
        view: View?,
        pos: Int,
        adapter: KZMultiItemAdapter?
    ) {
        if (bean != null) {
            // isShow is set before sending, so a repeated onExpose for the same bean cannot log
            // twice.
            if (!bean.isShow) {
                bean.isShow = true
                ActiveLogRequest.builder()
                    .action("review_card_expose")
                    .p1(6)
                    .p2(bean.id)
                    .build()
                    .send()
            }
        }
    }

    /**
     * Joins department and position with " · " only when both are non-empty. For example, "Sales"
     * and "Manager" give "Sales · Manager", and a null department with "Manager" gives "Manager".
     * When both are null or empty, the view is gone.
     */
    private  fun TextView.bindPositionText(department: String?, positionName: String?) {
        var result = ""
        if (department != null && "" != department) {
            result += department
        }
        if ("" != result && positionName != null && "" != positionName) {
            result += " · "
        }
        if (positionName != null && "" != positionName) {
            result += positionName
        }
        if (result == "") {
            goneView()
        } else {
            this.visibleView()
            this.text = result
        }
    }

    /**
     * Only workType 1 and 0 set the label. Any other value leaves the text and colours from the
     * holder's previous bind.
     */
    private fun bindWorkLabel(workType: Int, workLabel: SuperTextView): String {
        when (workType) {
            1 -> {
                workLabel.text = "在职"
                workLabel.setSolid(ColorUtils.getColor(2131100020))
                workLabel.setTextColor(ColorUtils.getColor(2131099723))
            }

            0 -> {
                workLabel.text = "工作过"
                workLabel.setSolid(ColorUtils.getColor(2131099963))
                workLabel.setTextColor(ColorUtils.getColor(2131099850))
            }
        }
        return "-"
    }

    /**
     * Sends praise (flag 1) or un-praise (flag 0) for the review with the given id. The card's
     * count and icon have already been changed locally before this call, and neither callback
     * touches them.
     */
    private fun postPraiseRequest(id: Long, isPraise: Boolean) {
        val params = Params<String, Any>()
        params.put("originId", id)
        params.put("type", 1)
        params.put("sourceType", 2)
        params.put("flag", if (isPraise) 1 else 0)
        ApiClient.getInstance().postAsync(
            "user.interaction.v2",
            params,
            object : ApiCallback<ApiResult<InterviewInteractResp?>?>() {
                override fun onHttpSuccess(apiResult: ApiResult<InterviewInteractResp?>?) {

                }

                override fun onHttpFail(code: Int, message: String?) {

                }
            })
    }

    private fun updatePraiseView(
        b: Boolean,
        printCount: Long,
        textView: TextView?,
        imageView: ImageView?
    ) {
        // The tag doubles as the praised marker that the click handler in convert reads.
        if (b) {
            imageView?.tag = "hasPraise"
            imageView?.setImageResource(2131690319)
            textView?.setTextColor(ColorUtils.getColor(2131099723))
        } else {
            imageView?.tag = null
            imageView?.setImageResource(2131690317)
            textView?.setTextColor(ColorUtils.getColor(2131099842))
        }
        // Counts above 998 print as "999+", so 999 itself shows "999+". A count of 0 makes the
        // text invisible while keeping its space.
        textView?.setText(if (printCount > 998) "999+" else printCount.toString())
        textView?.setVisibleOrInvisible(printCount > 0)
    }

    /**
     * Opens the selected-review list at this card's position. isCommentList is true for the
     * comment icon and count and false for the card itself. Every open is logged with p1 set to 9
     * and the review's encId.
     */
    private fun navigateToReviewList(
        item: CompanyEvaluationListBean,
        pos: Int,
        isCommentList: Boolean
    ) {
        Navigator.openReviewListPage(
            pageType = ReviewPageType.COMPANY_SELECTED_REVIEW_LIST,
            companyId = item.companyId,
            encCompanyId = item.encCompanyId,
            encId = item.encId,
            position = pos,
            isCommentList = isCommentList
        )
        ActiveLogRequest.builder()
            .action("review_card_click")
            .p1(9)
            .p2(item.encId)
            .build()
            .send()
    }
}
