/*
 * Binds a work-feel review row from a CompanyWorkTasteBean. It fills the avatar, nickname, tenure,
 * title, images, date, label list, quality badge and position, and wires a like button. A tap on
 * the row or on a label logs a click and opens the review detail, and the first exposure of each
 * bean logs once through its isShow flag. The like flow keeps its state in two places:
 * bindPraiseState writes the liked state into the praise icon's tag, which the click handler reads
 * back. A click stores the new state in clickedLike so later binds keep it instead of the server
 * values, and sendInteraction posts the change without acting on the response.
 */
package com.melrotor.renlebex.app.kotlin.companymodule.ui.binders

import analytics.ActiveLogRequest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiClient
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.melrotor.renlebex.app.R
import com.melrotor.renlebex.app.kotlin.common.DimenUtils
import com.melrotor.renlebex.app.kotlin.common.ktx.loadUrlCropped
import com.melrotor.renlebex.app.kotlin.common.ktx.onClick
import com.melrotor.renlebex.app.kotlin.common.ktx.onLoginClick
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrDefault
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrGone
import com.melrotor.renlebex.app.kotlin.common.ktx.setTextOrHide
import com.melrotor.renlebex.app.kotlin.common.router.RouteNavigator
import com.melrotor.renlebex.app.kotlin.common.view.image.ThreeColumnGridImageLayout
import com.melrotor.renlebex.app.kotlin.companymodule.ui.detail.DetailSourceType
import com.melrotor.renlebex.app.network.callback.ApiCallback
import com.melrotor.renlebex.app.network.parmas.Params
import com.melrotor.renlebex.app.network.result.ApiResult
import com.melrotor.renlebex.view.adapter.KZMultiItemAdapter
import com.melrotor.renlebex.view.refresh.v2.QRecyclerviewV2
import decoration.SpaceItemDecoration
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.model.CompanyWorkTasteBean
import app.model.InterviewInteractResp
import app.multiitem.ItemConverter
import java.util.IdentityHashMap

class CompanyReviewFeelBinder : ItemConverter<CompanyWorkTasteBean> {

    // Like state set by a click, per item, so a rebind keeps it instead of the server values.
    private val clickedLike = IdentityHashMap<CompanyWorkTasteBean, Boolean>()

    override fun convert(item: CompanyWorkTasteBean?, holder: BaseViewHolder?, i: Int, adapter: KZMultiItemAdapter?) {
        // The force-unwrap throws on a null holder even before the null-item check.
        val itemView = holder!!.itemView
        item ?: return
        with(itemView) {
            /*加载用户头像*/
            val ivUserAvatar: ImageView = holder.itemView.findViewById(R.id.ivUserAvatar)
            loadUrlCropped(ivUserAvatar, item.userAvatar, R.drawable.ic_default_avatar)
            /*用户昵称*/
            val tvNickName: TextView = holder.itemView.findViewById(R.id.tvNickName)
            tvNickName.setTextOrDefault(item.nickName)
            /*入职工作时长*/
            val stvWorkLabel: SuperTextView = holder.itemView.findViewById(R.id.stvWorkLabel)
            stvWorkLabel.setTextOrHide(item.hiredateStr)
            /*处理标题*/
            val tvExperienceTitle: TextView = holder.itemView.findViewById(R.id.tvExperienceTitle)
            tvExperienceTitle.setTextOrGone(item.title)
            /*加载图片*/
            val llImagesThreeEvaluation: ThreeColumnGridImageLayout = findViewById(R.id.llImagesThreeEvaluation)
            // The grid is hidden only when picList is null; an empty list keeps it visible.
            llImagesThreeEvaluation.setVisibleOrGone(item.picList != null)
            llImagesThreeEvaluation.setPictures(
                item.picList ?: emptyList(),
                item.picList?.size ?: 0,
            )
            /*工作感受日期*/
            val tvDate: TextView = holder.itemView.findViewById(R.id.tvDate)
            tvDate.setTextOrHide(item.publishTimeStr)
            /*处理标签*/
            val rvLabel: QRecyclerviewV2 = findViewById(R.id.rvLabel)
            // A new layout manager and label adapter are created on every bind.
            rvLabel.layoutManager = LinearLayoutManager(context)
            val labelAdapter = CompanyWorkExperienceListLabelAdapter()
            rvLabel.adapter = labelAdapter
            // The row view is reused, so the spacing decoration is added only once; adding it on
            // every bind would stack the spacing.
            if (rvLabel.itemDecorationCount <= 0) {
                rvLabel.addItemDecoration(SpaceItemDecoration(0, 0, 0, DimenUtils.dp2px(4)))
            }
            labelAdapter.setNewData(TextLineCounter.buildLimitedList(item))
            /*点赞事件处理*/
            val ivPraise: ImageView = findViewById(R.id.ivPraise)
            // A non-null tag means the row is currently liked. Unliking clamps the count at 0, so
            // 0 stays 0. The request is fired without waiting for its result.
            ivPraise.onLoginClick("登录后参与互动") {
                if (ivPraise.tag != null) {
                    item.likeCount = if (item.likeCount - 1 >= 0) item.likeCount - 1 else 0
                    sendInteraction(item.encId, false)
                } else {
                    item.likeCount += 1
                    sendInteraction(item.encId, true)
                }
                // This reads the tag before bindPraiseState flips it. A null tag (not liked)
                // records true, meaning now liked.
                clickedLike[item] = ivPraise.tag == null
                bindPraiseState(ivPraise.tag == null, item.likeCount, findViewById(R.id.tvPraiseCount), findViewById(R.id.ivPraise))
            }

            // likeCount is re-seeded from the server count on every bind until the row is clicked;
            // after that the count and state the click set are kept.
            val clicked = clickedLike[item]
            // For example, a server count of 5 with hasInteract false shows 5, not liked. A click
            // records true and raises the count to 6, and a rebind keeps 6 and the liked state.
            if (clicked == null) item.likeCount = item.ugcInterActionVO?.count ?: 0
            bindPraiseState(clicked ?: (item.ugcInterActionVO?.hasInteract == true), item.likeCount, findViewById(R.id.tvPraiseCount), findViewById(R.id.ivPraise))
            /*是否优质内容*/
            val tvQuality = findViewById<ImageView>(R.id.tvQualityAuthLogo)
            tvQuality.setVisibleOrGone(item.quality == 1)
            /*职位名称*/
            val tvPosition: TextView = findViewById(R.id.tvPosition)
            tvPosition.setTextOrGone(item.positionName)

            /*查看详情*/
            onClick {
                ActiveLogRequest.builder().action("company_review_feel_click").companyParam(item.encCompanyId).contentParam(item.encId).build().send()
                RouteNavigator.openDetail(DetailSourceType.COMPANY_REVIEW, encOriginCompanyId = item.encCompanyId, encOriginId = item.encId, position = i)
            }
            // A label child tap logs and navigates exactly as a row tap does.
            labelAdapter.setOnItemChildClickListener { adapter, view, position -> onFeelChildClick(item, i, adapter, view, position) }
        }
    }

    private fun onFeelChildClick(feelInfo: CompanyWorkTasteBean, i: Int, adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActiveLogRequest.builder().action("company_review_feel_click").companyParam(feelInfo.encCompanyId).contentParam(feelInfo.encId).build().send()
        RouteNavigator.openDetail(DetailSourceType.COMPANY_REVIEW, encOriginCompanyId = feelInfo.encCompanyId, encOriginId = feelInfo.encId, position = i)
    }

    private fun sendInteraction(encOriginId: String, isLiked: Boolean) {
        val params = Params<String, Any>()
        params.put("encOriginId", encOriginId)
        params.put("type", 1)
        params.put("sourceType", 5)
        params.put("flag", if (isLiked) 1 else 0)
        // Both callbacks are empty, so a failed request leaves the local count and icon as the
        // click set them.
        ApiClient.getInstance().postAsync("user.interaction.v2", params, object : ApiCallback<ApiResult<InterviewInteractResp>>() {
            override fun onHttpSuccess(result: ApiResult<InterviewInteractResp>) {}
            override fun onHttpFail(code: Int, message: String) {}
        })
    }

    private fun bindPraiseState(isPraised: Boolean, count: Long, tvPraiseCount: TextView?, ivPraise: ImageView?) {
        if (isPraised) {
            // The tag is the only liked flag the click handler reads.
            ivPraise?.tag = "hasPraise"
            ivPraise?.setImageResource(R.drawable.ic_side_praised)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.rank_detail_interact_cancel_text_color))
        } else {
            ivPraise?.tag = null
            ivPraise?.setImageResource(R.drawable.ic_side_praise)
            tvPraiseCount?.setTextColor(ColorUtils.getColor(R.color.text_d1))
        }
        // The cut-off is 998, so both 999 and 1000 show "999+". A count of 0 makes the text
        // invisible while it still keeps its space.
        tvPraiseCount?.text = if (count > 998) "999+" else count.toString()
        tvPraiseCount?.setVisibleOrInvisible(count > 0)
    }

    override fun onExpose(item: CompanyWorkTasteBean?, view: View?, i: Int, adapter: KZMultiItemAdapter?) {
        // Because isShow lives on the bean, each bean logs its exposure once however often it is
        // rebound.
        item?.run { if (!isShow) {
            isShow = true
            ActiveLogRequest.builder().action("company_review_feel_expose").companyParam(encCompanyId).contentParam(encId).build().send()
        } }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_company_work_feel
    }
}
