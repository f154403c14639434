/*
 * Binds the company home rating card in a multi-item list. convert first decides whether the item
 * has enough review data; if not, it shows only an empty star bar that invites a rating. Otherwise
 * it fills a score summary and reviewer avatars, and then makes two separate choices: a compact
 * single-rating prompt or the full score, and either a list of tag ratings or one featured review
 * card. bindPositionText and bindWorkTypeLabel format parts of that review card, and the nested
 * adapter draws the tag rows. Clicks open the rating detail page or a review list, or post a
 * tab-switch event through the two action classes. Each view's visibility is set again on every
 * bind, because view holders are reused and would otherwise keep the state left by the previous
 * item.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.ktx.clickWithInterval
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlPlainDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setRichTextWithSpanUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.ReviewPageType
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.image.CircleImageView
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout
import com.melrotor.renlebex.view.refresh.QRecyclerView
import com.willy.ratingbar.BaseRatingBar
import decoration.DividerDecoration
import com.melrotor.renlebex.utils.view.gone
import app.ui.extensions.setVisibleOrGone
import com.melrotor.renlebex.utils.view.visible
import com.melrotor.renlebex.app.kotlin.companymodule.model.BalaTagBean
import com.melrotor.renlebex.app.kotlin.companymodule.model.CompanyHomeTypeBean
import app.multiitem.ItemConverter
import analytics.ActiveLogRequest

class CompanyHomeRateBinder : ItemConverter<CompanyHomeTypeBean> {

    /**
     * Bound to the empty-state star bar. It opens the rating detail page with the company's
     * encrypted id and the chosen rating cut to an Int, so 3.5 stars become type 3. A null item
     * still navigates, with a null id.
     */
    private fun reportRatingChange(item: CompanyHomeTypeBean?, bar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        RouteNavigator.openRatingDetail(
            item?.itemBean?.encCompanyId,
            ratingType = rating.toInt()
        )
    }

    /**
     * Same navigation as reportRatingChange, but bound to the single-rating prompt's star bar,
     * where the item is known to be non-null.
     */
    private fun reportSingleRatingChange(item: CompanyHomeTypeBean, bar: BaseRatingBar, rating: Float, fromUser: Boolean) {
        RouteNavigator.openRatingDetail(
            item.itemBean?.encCompanyId,
            ratingType = rating.toInt()
        )
    }

    /**
     * An empty result hides the view. The " · " separator is added only between a non-empty
     * department and a non-empty position name, so neither one alone gets a stray dot. For
     * example, department "A" and position "B" give "A · B".
     */
    private fun bindPositionText(department: String?, positionName: String?, tvPosition: android.widget.TextView) {
        var sb = ""
        if (!department.isNullOrEmpty()) sb += department
        if (sb != "" && !positionName.isNullOrEmpty()) sb += " · "
        if (!positionName.isNullOrEmpty()) sb += positionName
        if (sb == "") {
            tvPosition.gone()
        } else {
            tvPosition.visible()
            tvPosition.text = sb
        }
    }

    /**
     * workType 0 gives a gray background with primary text, and 1 gives the work-label background
     * with green text. Any other value leaves the label's text and colors as they were from the
     * last bind.
     */
    private fun bindWorkTypeLabel(workType: Int, stvWorkLabel: SuperTextView): String {
        val preText = "-"
        when (workType) {
            0 -> {
                stvWorkLabel.text = "工作过"
                stvWorkLabel.setSolid(ColorUtils.getColor(R.color.gray_bg))
                stvWorkLabel.setTextColor(ColorUtils.getColor(R.color.text_primary))
            }
            1 -> {
                stvWorkLabel.text = "在职"
                stvWorkLabel.setSolid(ColorUtils.getColor(R.color.work_label_bg))
                stvWorkLabel.setTextColor(ColorUtils.getColor(R.color.text_green))
            }
        }
        return preText
    }

    override fun convert(item: CompanyHomeTypeBean?, holder: BaseViewHolder?, position: Int, data: KZMultiItemAdapter?) {
        // A null holder has no views to bind, so nothing is done.
        if (holder == null) return
        val itemView = holder.itemView ?: return
        // The empty state applies only when there is no featured review card, no tag ratings and
        // fewer than 3 reviews. A missing companyTabBalaVO counts as empty with a count of 0. For
        // example, a count of 5 with no card and no tags gives false, so the filled summary is
        // shown.
        val emptyApplyRating = item?.itemBean?.companyTabBalaVO?.balaCard == null &&
                item?.itemBean?.companyTabBalaVO?.balaTagList.isNullOrEmpty() &&
                (item?.itemBean?.companyTabBalaVO?.count ?: 0) < 3
        // The empty prompt and all the filled-state views are switched as opposite groups, so
        // exactly one of the two states is visible after this block.
        itemView.findViewById<BaseRatingBar>(R.id.ratingBarEmpty).setVisibleOrGone(emptyApplyRating)
        itemView.findViewById<android.widget.TextView>(R.id.tvEmptyText)
            .setVisibleOrGone(emptyApplyRating)
        itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEvaluationCard)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<LinearLayout>(R.id.llCompanyHomeRating)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<android.widget.TextView>(R.id.tvCompanyHomeRatingHint)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<android.widget.TextView>(R.id.tvDetail)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<CircleImageView>(R.id.ivAvatar1)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<CircleImageView>(R.id.ivAvatar2)
            .setVisibleOrGone(!emptyApplyRating)
        itemView.findViewById<CircleImageView>(R.id.ivAvatar3)
            .setVisibleOrGone(!emptyApplyRating)
        // In the empty state the card must not react to clicks, so a listener left by an earlier
        // bind of this holder is removed.
        if (emptyApplyRating) {
            itemView.findViewById<KZConstraintLayout>(R.id.clSingleRatingEmpty).gone()
            itemView.setOnClickListener(null)
        }
        // This listener is attached on every bind, but its bar is visible only in the empty state.
        itemView.findViewById<BaseRatingBar>(R.id.ratingBarEmpty).setOnRatingChangeListener { bar, rating, fromUser ->
            reportRatingChange(item, bar, rating, fromUser)
        }
        if (item != null) {
            val companyInfoVo = item.itemBean?.companyTabBalaVO
            if (companyInfoVo != null) {
                // Tag rows replace the review card only when there are at least 3 tags. A null or
                // empty list gives true, so 2 tags give true (review card) and 3 tags give false
                // (tag list).
                val isGoneChildRating = if (!companyInfoVo.balaTagList.isNullOrEmpty()) (companyInfoVo.balaTagList?.size ?: 0) < 3 else true
                // With fewer than 3 reviews the score summary is replaced by the single-rating
                // prompt, for example a count of 2.
                val isGoneSingleRating = companyInfoVo.count < 3
                if (!emptyApplyRating) {
                    itemView.findViewById<android.widget.TextView>(R.id.tvCompanyHomeRating).text = companyInfoVo.rating.toString()
                    itemView.findViewById<BaseRatingBar>(R.id.companyHomeRatingBar).rating = companyInfoVo.rating
                    itemView.findViewById<android.widget.TextView>(R.id.tvDetail)
                        .text = "${companyInfoVo.count}条点评"
                    itemView.findViewById<android.widget.TextView>(R.id.tvCompanyHomeRatingHint)
                        .text = companyInfoVo.ratingDes
                    // The list is reversed so the last avatar goes into ivAvatar3. For [a, b, c],
                    // ivAvatar3 gets c, ivAvatar2 gets b and ivAvatar1 gets a.
                    val avatarList = companyInfoVo.avatorList?.reversed()
                    // These three calls override the blanket visibility set above: ivAvatar3 needs
                    // at least 1 avatar, ivAvatar2 at least 2 and ivAvatar1 at least 3.
                    itemView.findViewById<CircleImageView>(R.id.ivAvatar3)
                        .setVisibleOrGone(!companyInfoVo.avatorList.isNullOrEmpty())
                    itemView.findViewById<CircleImageView>(R.id.ivAvatar2)
                        .setVisibleOrGone(companyInfoVo.avatorList?.isNotEmpty() == true && (companyInfoVo.avatorList?.size ?: 0) > 1)
                    itemView.findViewById<CircleImageView>(R.id.ivAvatar1)
                        .setVisibleOrGone(companyInfoVo.avatorList?.isNotEmpty() == true && (companyInfoVo.avatorList?.size ?: 0) > 2)
                    if (companyInfoVo.avatorList?.isNotEmpty() == true) {
                        itemView.findViewById<CircleImageView>(R.id.ivAvatar3)
                            .loadUrlPlainDefault(avatarList!![0])
                    }
                    if (companyInfoVo.avatorList?.isNotEmpty() == true && (companyInfoVo.avatorList?.size ?: 0) > 1) {
                        itemView.findViewById<CircleImageView>(R.id.ivAvatar2)
                            .loadUrlPlainDefault(avatarList!![1])
                    }
                    if (companyInfoVo.avatorList?.isNotEmpty() == true && (companyInfoVo.avatorList?.size ?: 0) > 2) {
                        itemView.findViewById<CircleImageView>(R.id.ivAvatar1)
                            .loadUrlPlainDefault(avatarList!![2])
                    }
                    // In the filled state, a tap on the whole card posts the tab-switch event;
                    // clickWithInterval limits repeated taps.
                    itemView.clickWithInterval {
                        SwitchTabClickAction.invoke(it)
                    }
                }
                // The filled state with few reviews shows the rating prompt in place of the score
                // line and hint, and its star bar reports through reportSingleRatingChange.
                if (isGoneSingleRating && !emptyApplyRating) {
                    itemView.findViewById<LinearLayout>(R.id.llCompanyHomeRating).gone()
                    itemView.findViewById<android.widget.TextView>(R.id.tvCompanyHomeRatingHint).gone()
                    itemView.findViewById<KZConstraintLayout>(R.id.clSingleRatingEmpty).visible()
                    itemView.findViewById<BaseRatingBar>(R.id.ratingBarSingleEmpty).setOnRatingChangeListener { bar, rating, fromUser ->
                        reportSingleRatingChange(item, bar, rating, fromUser)
                    }
                } else if (!emptyApplyRating) {
                    // Both branches set clSingleRatingEmpty and the summary views explicitly, so a
                    // reused holder never shows both.
                    itemView.findViewById<KZConstraintLayout>(R.id.clSingleRatingEmpty).gone()
                    itemView.findViewById<LinearLayout>(R.id.llCompanyHomeRating).visible()
                    itemView.findViewById<android.widget.TextView>(R.id.tvCompanyHomeRatingHint).visible()
                }
                // With 3 or more tags, the tag list takes the review card's place.
                if (!isGoneChildRating && !emptyApplyRating) {
                    itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEvaluationCard).gone()
                    itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).visible()
                    // A new adapter is made on each bind, carrying both company ids for the row
                    // click's log event and navigation.
                    val adapter = CompanyHomeRateChildAdapter(item.itemBean?.encCompanyId, item.itemBean?.companyId)
                    itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).layoutManager = LinearLayoutManager(itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).context)
                    // The RecyclerView is reused across binds, so the divider is added only once;
                    // without this check the dividers would stack up on each rebind.
                    if (itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).itemDecorationCount <= 0) {
                        itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).addItemDecoration(DividerDecoration(dividerHeight = 32, dividerColor = R.color.white_bg))
                    }
                    itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).adapter = adapter
                    adapter.setNewData(companyInfoVo.balaTagList)
                }
                // Without a review card the card area stays hidden, even though the tag list is
                // also gone.
                if (isGoneChildRating && !emptyApplyRating) {
                    itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEvaluationCard).setVisibleOrGone(companyInfoVo.balaCard != null)
                    itemView.findViewById<QRecyclerView>(R.id.rvCompanyHomeChildRating).gone()
                    itemView.findViewById<ImageView>(R.id.ivUserAvatar)
                        .loadUrlDefault(companyInfoVo.balaCard?.user?.avatar)
                    itemView.findViewById<TextView>(R.id.tvNickName)
                        .setTextOrDefault(companyInfoVo.balaCard?.user?.nickName)
                    itemView.findViewById<ImageView>(R.id.tvQualityAuthLogo)
                        .setVisibleOrGone(companyInfoVo.balaCard?.excellentFlag == 1)
                    val department = companyInfoVo.balaCard?.department
                    val positionName = companyInfoVo.balaCard?.positionName
                    bindPositionText(department, positionName, itemView.findViewById(R.id.tvPosition))
                    // A missing card or work type falls back to 0, which gives the gray label
                    // style.
                    val workType = companyInfoVo.balaCard?.workType ?: 0
                    bindWorkTypeLabel(workType, itemView.findViewById(R.id.stvWorkLabel))
                    // The comment text is shown only when collectContentLinks returns a non-empty
                    // result. A null card makes the comparison false, so the view is hidden.
                    itemView.findViewById<com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView>(R.id.tvCommentContent)
                        .setVisibleOrGone(companyInfoVo.balaCard?.collectContentLinks()?.isEmpty() == false)
                    itemView.findViewById<com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView>(R.id.tvCommentContent)
                        .setRichTextWithSpanUtils(companyInfoVo.balaCard?.collectContentLinks()?.toMutableList(), "", ContextCompat.getColor(itemView.context, R.color.text_green))
                    itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation)
                        .setVisibleOrGone(companyInfoVo.balaCard?.photoList?.isNotEmpty() ?: false)
                    itemView.findViewById<BaseRatingBar>(R.id.ratingBar)
                        .rating = companyInfoVo.balaCard?.rating ?: 0f
                    // The picture grid gets the photo list and its size, or an empty list and 0
                    // when there is no card.
                    itemView.findViewById<ThreeColumnGridImageLayout>(R.id.llImagesThreeEvaluation).setPictures(
                        companyInfoVo.balaCard?.photoList ?: listOf(),
                        companyInfoVo.balaCard?.photoList?.size ?: 0
                    )
                    // The handler holds this item and its bala data, so a tap logs the click and
                    // opens the review list at this card's review.
                    itemView.findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.clEvaluationCard).clickWithInterval {
                        val action = ReviewDetailClickAction(item, companyInfoVo)
                        action.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Layout inflated for each rating card that this binder handles.
     */
    override fun getItemLayoutId(): Int =
            R.layout.item_company_home_rate

    /**
     * Draws one tag row per BalaTagBean, showing its rating and word description. Both ids are
     * kept only for the click handler.
     */
    class CompanyHomeRateChildAdapter(private val encCompanyId: String?, private val companyId: Long?) :
        BaseQuickAdapter<BalaTagBean, BaseViewHolder>(R.layout.item_company_home_rate_child_comment) {
        override fun convert(holder: BaseViewHolder, item: BalaTagBean?) {
            val itemView = holder.itemView
            itemView.findViewById<android.widget.TextView>(R.id.tvRating).text = "${item?.rating}"
            itemView.findViewById<android.widget.TextView>(R.id.tvRatingDesc).text = "${item?.wordDes}"
            // A row tap logs short_review_click with the company id and the tag id, then opens the
            // company's selected review list at the tag's encId.
            itemView.clickWithInterval {
                ActiveLogRequest.builder().setAction("short_review_click")
                    .setParam1(companyId)
                    .setParam2(item?.id)
                    .build().send()
                RouteNavigator.openReviewList(
                    ReviewPageType.COMPANY_SELECTED_REVIEW_LIST,
                    encCompanyId = encCompanyId,
                    encId = item?.encId
                )
            }
        }
    }
}
